/*
 * Shows the guests sharing a device, lets the user switch into edit mode, delete a guest after a
 * confirmation panel, and open a guest's detail screen to change its remark name. onCreate runs
 * the ARouter injection first, then the toolbar setup, then initData, initView, initLiveData and
 * initListener in that order: initData fills results from the injected bundle before initView
 * hands results to the adapter. The click handlers record chosePosition and choseDeletePosition.
 * The delete-result observer and onActivityResult later act on those recorded indexes.
 */
package com.ixretro.abegal.main.ui.share

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainShareMembersActivityBinding
import com.ixretro.abegal.main.ui.main.adapter.ShareMembersNewAdapter
import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.lib_grpcapi.GuestListRes

class ShareMembersNewActivity : LibBindingActivity<MainShareMembersActivityBinding, ShareViewModel>() {
    private lateinit var linerLayoutManger: LinearLayoutManager
    private lateinit var shareMembersAdapter: ShareMembersNewAdapter
    /**
     * Filled only by initData from the bundle. An entry is removed after each delete result
     * arrives, and the title count shown is its size.
     */
    var results: ArrayList<GuestListRes.GuestRow> = ArrayList()
    /**
     * Index of the row whose detail screen was opened, recorded at tap time. onActivityResult
     * writes the returned remark at this index. It stays -1 until a row is tapped.
     */
    var chosePosition = -1
    /**
     * Set by the adapter's delete click just before the confirmation panel appears. While it is -1
     * the confirm handler makes no call.
     */
    var choseDeletePosition = -1
    /**
     * These three are set by the ARouter injector from intent extras, and reading one whose extra
     * was absent throws UninitializedPropertyAccessException.
     */
    lateinit var mDeviceToken: String
    lateinit var mDeviceName: String
    lateinit var mBundle: Bundle


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initData and the click handlers, because mBundle and mDeviceToken are
        // only assigned here.
        ARouter.getInstance().inject(this)
        settingAgednessMode(binding.clParentView)
        initToolBar()
        setToolBarBackground(resources.getColor(R.color.C0004))
        setCenterTitle(String.format(getString(R.string.S0829), "0"))
        ABBarUtil.setStatusBar(this, resources.getColor(R.color.C0004))
        setCenterSubheading(getString(R.string.edit), resources.getColor(R.color.black_color))
        // Position 0 switches into edit mode, showing the done label and putting the adapter in
        // edit status. Position 1 switches back to the edit label and normal status.
        setCenterSubheading { position: Int ->
            when (position) {
                0 -> {
                    setCenterSubheading(getString(R.string.configure_done), resources.getColor(R.color.colorTheme))
                    shareMembersAdapter.setEditStatus(true)
                }
                1 -> {
                    setCenterSubheading(getString(R.string.edit), resources.getColor(R.color.black_color))
                    shareMembersAdapter.setEditStatus(false)
                }
            }
        }
        initData()
        initView()
        initLiveData()
        initListener()
    }

    /**
     * Shows the empty-members panel only when the flag is true.
     */
    private fun isEmpty(isEmpty: Boolean) {
        if (!isEmpty) {
            binding.llEmptyMembers.visibility = View.GONE
        } else {
            binding.llEmptyMembers.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        binding.deleteCancel.setOnClickListener {
            binding.rlDialog.visibility = View.GONE
        }
        //删除成员
        binding.deleteConfirm.setOnClickListener {
            binding.rlDialog.visibility = View.GONE
            // Skips the request when the list is empty or no row was chosen. mDeviceToken.toInt()
            // throws NumberFormatException if the token is not numeric.
            if (results.size > 0 && choseDeletePosition != -1) {
                viewModel.unbindMutilShareDeviceMemberGrpc(mDeviceToken.toInt(), results[choseDeletePosition].uid, this.supportFragmentManager)
            }
        }
    }

    private fun initLiveData() {
        viewModel.mDeleteResult.observe(this, Observer { status: Int? ->
            ABLogUtil.LOGI("mChangeMark", "mChangeMark====$status", false)
            // Removes the row recorded when delete was tapped, whatever status value arrives. For
            // example, with 3 rows and choseDeletePosition 1, results drops to 2 rows and the
            // title shows 2.
            results.removeAt(choseDeletePosition)
            shareMembersAdapter.notifyDataSetChanged()
            setCenterTitle(String.format(getString(R.string.S0829), results.size.toString() + ""))
        })
    }

    private fun initData() {
        if (mBundle != null) {
            // The "results" entry holds each GuestRow as serialized protobuf bytes, and parseFrom
            // throws on a malformed entry.
            val data = mBundle.getSerializable(
                "results"
            ) as ArrayList<ByteArray>
            for (entry in data) {
                results.add(GuestListRes.GuestRow.parseFrom(entry))
            }
            if (results.size > 0) {
                ABLogUtil.LOGI("listData", "listData" + results.size + "" + "name====" + results[0].image, false)
            }
        }
        if (results.size == 0) {
            isEmpty(true)
        } else {
            isEmpty(false)
        }
        setCenterTitle(String.format(getString(R.string.S0829), results.size.toString() + ""))
    }

    private fun initView() {
        val screenWidth = ScreenUtils.getScreenWidth()
        // The aged-mode preference selects the larger row layout.
        val isElderly = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false)
        val resource: Int
        if (isElderly) { // 是老年模式
            resource = R.layout.main_item_share_members_max
        } else {
            resource = R.layout.main_item_share_members
        }
        shareMembersAdapter = ShareMembersNewAdapter(resource, results, screenWidth)
        linerLayoutManger = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = linerLayoutManger
        binding.recyclerview.adapter = shareMembersAdapter
        shareMembersAdapter.setDeleteOnClickLisetner { position: Int ->
            choseDeletePosition = position
            binding.rlDialog.visibility = View.VISIBLE
        }
        shareMembersAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.cd_item_member -> {
                    ABLogUtil.LOGI("setOnItemChildClickListener", "position = $i", false)
                    chosePosition = i
                    // Request code 10089 is matched in onActivityResult. The row is passed as its
                    // protobuf bytes along with the device token.
                    ARouter.getInstance().build("/main/ShareMembersInfoNewActivity")
                            .withString("SETTING_DEVICETOKEN", mDeviceToken)
                            .withByteArray("MEMBERS_INFO",results[i].toByteArray()).navigation(this, 10089)
                }
            }
        }
        shareMembersAdapter.setNewData(results)
        shareMembersAdapter.notifyDataSetChanged()

    }

    override fun initContextLayout(): Int {
        return R.layout.main_share_members_activity
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Protobuf rows are immutable, so the row is rebuilt with the new remark, put back at
     * chosePosition, and only that item is redrawn. The count in the title does not change because
     * the size stays the same.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10089 && data != null) {
            val newMark = data.getStringExtra("newMark")
            val item = shareMembersAdapter.data.get(chosePosition).toBuilder().setRemarkName(newMark).build()
            shareMembersAdapter.getData().set(chosePosition, item)
            shareMembersAdapter.notifyItemChanged(chosePosition)
            setCenterTitle(String.format(getString(R.string.S0829), shareMembersAdapter.data.size.toString() + ""))
        }
    }
}
