/*
 * Shows the system message list, lets the user accept or refuse device-share invitations row by
 * row, and clears all messages behind a confirmation dialog. onCreate connects the view model's
 * LiveData to the adapter before asking for the list, so results and errors reach the screen only
 * through those observers. The toolbar's right text is the clear button, and it stays hidden while
 * there are no messages. Each resume clears stored push messages, and opening the screen resets
 * the read flags.
 */
package com.ixretro.abegal.message.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.message.R
import com.ixretro.abegal.message.databinding.MessageSystemBinding
import com.ixretro.abegal.message.ui.adapter.MessagSystemAdapter
import com.ixretro.abegal.message.ui.viewmodel.MessageViewModel
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.database.wrapper.ABPMWrapper

class MessageSystemActivity : LibBindingActivity<MessageSystemBinding, MessageViewModel>() {
    // Larger item layout when the aged-friendly display mode is on
    private val mMessageSystemAdapter: MessagSystemAdapter by lazy {
        if (SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false))
            MessagSystemAdapter(R.layout.message_system_max_item, mutableListOf())
        else
            MessagSystemAdapter(R.layout.message_system_item, mutableListOf())

    }

    override fun initContextLayout(): Int = R.layout.message_system
    override fun initVariableId() = 0

    /**
     * Order matters here: observers and the adapter are set up before initMessage starts the load
     * that feeds them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        settingAgednessMode(binding.clParentView)
        setCenterTitle(getString(R.string.menu_system_message))
        initLiveData()
        initRecycleView()
        initMessage()
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes back to the front, not only on first launch.
        ABPMWrapper.getInstance().clearAllPushMessage()
    }

    private fun initLiveData() {
        viewModel.messageData.observe(this, Observer {
            // This is checked before setNewData, so data.size still counts the previous list. An
            // empty reply after a list of 3 keeps the clear button visible.
            if (it.isEmpty() && mMessageSystemAdapter.data.size <= 0)
                mToolBarRight.visibility = View.GONE
            else
                mToolBarRight.visibility = View.VISIBLE
            mMessageSystemAdapter.setNewData(it)
        })
        viewModel.success.observe(this, Observer {
        })
        viewModel.exception.observe(this, Observer {
            // A failed request replaces the no-data placeholder set in initRecycleView with
            // whatever the exception LiveData carries.
            mMessageSystemAdapter.setEmptyView(it)
        })
    }

    override fun initRightTextView(rightText: TextView?) {
        super.initRightTextView(rightText)
        rightText!!.text = getString(R.string.clear)
        rightText.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack))
        // Starts hidden; the messageData observer shows it once messages arrive.
        rightText.visibility = View.GONE
        rightText.setOnClickListener {
            // The dialog's cancel slot carries the confirm label and runs the clear, calling both
            // clearMessage and clearMessageGrpc, while the confirm slot, labelled cancel, does
            // nothing. The current time in milliseconds serves as the fragment tag.
            ABTipsDialog.build()
                .setTitle("")
                .setCancelText(R.string.confirm)
                .setComfirmText(R.string.cancel)
                .setCancelInvoke {
                    viewModel.clearMessage(supportFragmentManager)
                    viewModel.clearMessageGrpc(supportFragmentManager)
                }.setConfirmInvoke {}
                .setContent(getString(R.string.message_system_clear_tips))
                .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                .show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun initMessage() {
        viewModel.obtainSystemMessageList(supportFragmentManager)
        // Resets the stored read flag and posts false to isReadDot, so observers of that LiveData
        // see the change.
        SPUtils.getInstance().put("is_read", false)
        ABPMWrapper.getInstance().isReadDot.postValue(false)
    }

    private fun initRecycleView() {
        binding.rvMessageSystem.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.rvMessageSystem.adapter = mMessageSystemAdapter
        mMessageSystemAdapter.setEmptyView(getString(R.string.no_data))
        mMessageSystemAdapter.setOnItemChildClickListener { _, view, position ->

            when (view.id) {

                R.id.btn_message_system_status -> {
                    // Rows with an empty share token ignore the accept button, whatever their
                    // status.
                    if (mMessageSystemAdapter.data[position].metadata.shareToken.isEmpty())
                        return@setOnItemChildClickListener
                    // Status 2 rows go through bindShareDeviceGrpc with action 1 for accept, and
                    // the refuse button sends 2 for the same row. Other statuses use the id and
                    // token calls instead.
                    if (mMessageSystemAdapter.data[position].status == 2) {
                        viewModel.bindShareDeviceGrpc(mMessageSystemAdapter.data[position].id.toInt(),1, supportFragmentManager)
                    } else {
                        viewModel.bindShareDevice(
                            mMessageSystemAdapter.data[position].id,
                            mMessageSystemAdapter.data[position].metadata.shareToken,
                            supportFragmentManager)
                    }
                }

                // Unlike accept, refusing does not require a share token.
                R.id.btn_message_system_refuse -> {
                    if (mMessageSystemAdapter.data[position].status == 2) {
                        viewModel.bindShareDeviceGrpc(mMessageSystemAdapter.data[position].id.toInt(),2, supportFragmentManager)
                    } else {
                        viewModel.refuseMessage(mMessageSystemAdapter.data[position].id, supportFragmentManager)
                    }
                }
            }
        }
    }
}
