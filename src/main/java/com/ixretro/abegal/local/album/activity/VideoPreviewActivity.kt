/*
 * Shows local video paths as horizontal, snapping pages that start at a given index, each page
 * holding a Tvd player, with a postponed shared-element enter transition. onCreate injects the
 * extras, sets the bar colors, postpones the transition, registers the transition callback and
 * builds the list, which restarts the transition. Playback is handled through Tvd's static
 * members: pause, resume and back presses are passed to them, and all videos are released when the
 * page playing the current player's URL leaves the window.
 */
package com.ixretro.abegal.local.album.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.ixretro.abegal.local.R
import com.ixretro.abegal.local.album.adapter.LocalVideoPreviewAdapter
import com.ixretro.abegal.local.databinding.LocalVideoPreviewActivityBinding
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABFileShareUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.localplayer.Tvd
import java.io.File

class VideoPreviewActivity : LibBindingActivity<LocalVideoPreviewActivityBinding, LibViewModel>() {

    lateinit var mVideoArr: ArrayList<String>

    lateinit var mCurrentPosition: String

    lateinit var linearLayoutManager: LinearLayoutManager

    val pagerSnapHelper by lazy { PagerSnapHelper() }
    /**
     * Lazy, so it is first built in initRecycleView after injection has set mVideoArr.
     */
    private val mVideoPreviewAdapter by lazy {
        LocalVideoPreviewAdapter(R.layout.local_item_video_preview, mVideoArr)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        ABBarUtil.setNavBarImmersive(this)
        // Set after ABBarUtil.setNavBarImmersive, so this white color is the one applied last.
        window.navigationBarColor = ABResourcesUtil.getColor(R.color.colorWhite)

        //入场动画
        supportPostponeEnterTransition()

        initShareCallback()
        initRecycleView()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.local_video_preview_activity
    }

    private fun initShareCallback() {
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                // Looks up the start page by the adapter's item id for that index rather than by
                // adapter position; if no holder is found, the map is left as passed in.
                var view = binding.rvVideoPreview.findViewHolderForItemId(mVideoPreviewAdapter.getItemId(mCurrentPosition.toInt()))
                if (view != null && view.itemView != null) {
                    sharedElements[names[0]] = view.itemView.findViewById<View>(R.id.v_video_preview)!!
                }
            }
        })
    }

    private fun initRecycleView() {
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvVideoPreview.run {
            layoutManager = linearLayoutManager
            adapter = mVideoPreviewAdapter
        }
        pagerSnapHelper.attachToRecyclerView(binding.rvVideoPreview)
        // Puts the start page at offset 0 after the snap helper is attached, so the list opens on
        // that whole page.
        linearLayoutManager.scrollToPositionWithOffset(mCurrentPosition.toInt(), 0)
        //入场动画
        supportStartPostponedEnterTransition()

        //正在播放的条目移出窗口时释放视频
        binding.rvVideoPreview.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            // Releases playback only when the detached page's data source contains the URL the
            // current player is playing, and only while that player's screen value is not 1.
            override fun onChildViewDetachedFromWindow(view: View) {
                val tvd = view.findViewById<Tvd>(R.id.v_video_preview)
                if (tvd != null && Tvd.MCurrentTvd != null && tvd.mTDataSource.containsTheUrl(Tvd.MCurrentTvd!!.mTDataSource.getCurrentUrl())) {
                    if (Tvd.MCurrentTvd != null && Tvd.MCurrentTvd!!.screen != 1) {
                        Tvd.releaseAllVideos()
                    }
                }
            }
        })

        //点击事件
        mVideoPreviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view != null && view.id == com.ixretro.localplayer.R.id.iv_normal_back) {
                onBackPressed()
            } else if (view != null && view.id == com.ixretro.localplayer.R.id.iv_share) {
                ABFileShareUtil.share(this,File(mVideoPreviewAdapter.data[position]),"","video/*")
            }
        }
    }

    override fun onBackPressed() {
        // A true result means Tvd consumed the back press, so the activity stays open and the
        // cover is not updated.
        if (Tvd.backPress()) return
        val position = linearLayoutManager.findFirstVisibleItemPosition()
        if (position != RecyclerView.NO_POSITION)
            // Stores the visible page's path in LocalAlbumActivity.mCurClickCover before
            // finishing.
            LocalAlbumActivity.mCurClickCover = mVideoArr[position]
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Passes the pause on to Tvd's shared playback state.
        Tvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        // Passes the resume on to Tvd's shared playback state.
        Tvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the list on every destroy, not only when the activity is finishing.
        mVideoArr.clear()
    }

}
