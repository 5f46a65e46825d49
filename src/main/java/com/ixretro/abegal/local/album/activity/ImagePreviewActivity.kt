/*
 * Shows local image paths as horizontal, snapping full pages, opened at a given index, with a
 * shared-element enter transition. onCreate injects the intent extras, postpones the enter
 * transition, then registers the transition callback, builds the list, adds the scroll listener
 * and sets up the toolbar. initRecycleView scrolls to the start index and then restarts the
 * postponed transition. When a scroll settles on a new page, that page's zoom is reset. Back
 * navigation stores the visible page's path in LocalAlbumActivity.mCurClickCover.
 */
package com.ixretro.abegal.local.album.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.ixretro.abegal.local.R
import com.ixretro.abegal.local.album.adapter.LocalImagePreviewAdapter
import com.ixretro.abegal.local.databinding.LocalImagePreviewActivityBinding
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABFileShareUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.core.LibViewModel
import com.ixretro.core.widget.ABPhotoView
import java.io.File

class ImagePreviewActivity : LibBindingActivity<LocalImagePreviewActivityBinding, LibViewModel>() {
    private val TAG = javaClass.name

    lateinit var mImageArr: ArrayList<String>

    /**
     * A string index, such as "3"; a non-numeric value makes every toInt() call on it throw
     * NumberFormatException.
     */
    lateinit var mCurrentPosition: String

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Lazy, so the adapter is first built inside initRecycleView, after injection has set
     * mImageArr.
     */
    private val mImagePreviewAdapter by lazy {
        LocalImagePreviewAdapter(R.layout.local_item_image_preview, mImageArr)
    }

    val pagerSnapHelper by lazy { PagerSnapHelper() }
    /**
     * Index of the last page a scroll settled on. It starts at 0 whatever mCurrentPosition is, so
     * if the preview opens at index 3, the first settle on page 3 counts as a change.
     */
    var lastPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because every later step reads the lateinit fields that injection fills.
        ARouter.getInstance().inject(this)

        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        ABBarUtil.setNavBarImmersive(this)

        //共享元素的入场动画
        supportPostponeEnterTransition()

        initShareCallback()
        // Assigns linearLayoutManager, which the scroll listener, the share menu item and
        // onBackPressed all read; a read before this assignment throws.
        initRecycleView()
        initScrollConflict()
        initView()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContextLayout(): Int {
        return R.layout.local_image_preview_activity
    }

    private fun initView() {
        setSupportActionBar(binding.tlImageviewPerview)
        binding.tlImageviewPerview.setNavigationOnClickListener {
            onBackPressed()
        }
        //状态栏适配
        val layoutParams: ConstraintLayout.LayoutParams = binding.tlImageviewPerview.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
    }

    private fun initShareCallback() {
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                // Looks up the start page, not the page currently shown; if that holder is not
                // laid out yet, the map is left as the framework passed it.
                val view = binding.rvImagePreview.findViewHolderForAdapterPosition(mCurrentPosition.toInt())
                if (view != null && view.itemView != null) {
                    // Binds the first transition name to the preview image view so that the
                    // transition animates into it.
                    sharedElements[names[0]] = view.itemView.findViewById<View>(R.id.iv_image_preview)!!
                }
            }
        })
    }

    private fun initRecycleView() {
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvImagePreview.run {
            layoutManager = linearLayoutManager
            adapter = mImagePreviewAdapter
        }
        // The snap helper is attached before the jump, so paging settles on whole items from the
        // start index onward.
        pagerSnapHelper.attachToRecyclerView(binding.rvImagePreview)
        // Offset 0 puts the start page at the leading edge, for example index 3 with its left edge
        // at the list's left edge.
        linearLayoutManager.scrollToPositionWithOffset(mCurrentPosition.toInt(), 0)
        //共享元素的入场动画
        supportStartPostponedEnterTransition()
        mImagePreviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view != null && view.id == R.id.iv_image_back) {
                onBackPressed()
            } else if (view != null && view.id == R.id.iv_image_share) {
                ABFileShareUtil.share(this, File(mImagePreviewAdapter.data[position]), "", "image/*")
            }
        }
    }

    private fun initScrollConflict() {
        binding.rvImagePreview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Acts only once scrolling has fully stopped, not during drags or flings.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView gives null when no child is laid out, and the listener then
                    // does nothing.
                    val view = pagerSnapHelper.findSnapView(linearLayoutManager) ?: return
                    var curPosition = linearLayoutManager.getPosition(view)
                    // Settling back on the same page keeps its zoom.
                    if (lastPosition == curPosition) return
                    lastPosition = curPosition
                    // lastPosition now holds the new page, so the reset below applies to the page
                    // just settled on, not the one left.
                    val holder = binding.rvImagePreview.findViewHolderForAdapterPosition(lastPosition)

                    if (holder!!.itemView == null)
                        return
                    // The reset, animated, runs only when the photo is zoomed away from scale 1.
                    if (holder.itemView.findViewById<ABPhotoView>(R.id.iv_image_preview)!!.scale != 1.0f)
                        holder.itemView.findViewById<ABPhotoView>(R.id.iv_image_preview)!!.setScale(1.0f, true)
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.share_button) {
            // With page snapping, the first visible item is taken as the current page.
            var position = linearLayoutManager.findFirstVisibleItemPosition()
            ABLogUtil.LOGI(TAG, mImagePreviewAdapter.data[position], false)
            ABFileShareUtil.share(this, File(mImagePreviewAdapter.data[position]), "", "image/*")
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onBackPressed() {
        var position = linearLayoutManager.findFirstVisibleItemPosition()
        // NO_POSITION comes back when nothing is laid out, for example with an empty list; the
        // cover is then left unchanged.
        if (position != RecyclerView.NO_POSITION)
            LocalAlbumActivity.mCurClickCover = mImageArr[position]
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the list only when the activity is really finishing, not when it is destroyed for
        // recreation.
        if (isFinishing) mImageArr.clear()
    }
}
