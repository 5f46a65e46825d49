/*
 * Shows the saved addresses in a list that works in two modes, chosen by the integer read into
 * mRequestCode from the launch extras. When it is zero, the user can manage addresses: an edit
 * action toggles checkboxes, a select-all box and a batch delete panel, and an icon opens the edit
 * screen. When it is nonzero, tapping a row returns that address to the caller and the screen
 * closes. Rows come from the ABAddressWrapper LiveData, and the view model's success signal ends
 * edit mode after a delete. mEditModel and each bean's isChecked flag are shared by the click
 * handlers.
 */
package com.ixretro.abegal.address.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixretro.abegal.address.R
import com.ixretro.abegal.address.databinding.AddressManagerActivityBinding
import com.ixretro.abegal.address.ui.adapter.AddressManagerAdapter
import com.ixretro.abegal.address.ui.viewmodel.AddressViewModel
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.arouter.ARouterUtils as ABActivityUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.database.data.address.ABAddressBean
import com.ixretro.database.wrapper.ABAddressWrapper

@Route(path = "/address/AddressManagerActivity")
class AddressManagerActivity : LibBindingActivity<AddressManagerActivityBinding, AddressViewModel>() {
    private val TAG = this.javaClass.name
    /**
     * Zero means manage mode and any other value means picking mode; it stays zero unless onCreate
     * finds the extra.
     */
    var mRequestCode = 0
    private val mAddressManagerAdapter: AddressManagerAdapter by lazy {
        AddressManagerAdapter()
    }
    internal var mEditModel = false
    /**
     * Lazy so one instance can be detached and reattached by the row click handler; checking or
     * unchecking select-all sets every row the same and redraws the whole list.
     */
    private val mChangeListener: CompoundButton.OnCheckedChangeListener by lazy {
        CompoundButton.OnCheckedChangeListener { _, checked ->
            mAddressManagerAdapter.data.forEach {
                it.isChecked = checked
            }
            mAddressManagerAdapter.notifyDataSetChanged()
        }
    }

    override fun initContextLayout(): Int {
        return R.layout.address_manager_activity
    }

    override fun initRightTextView(rightText: TextView) {
        super.initRightTextView(rightText)
        // Only manage mode gets the edit action.
        if (mRequestCode == 0) {
            rightText.text = getString(R.string.edit)
            rightText.setTextColor(ABResourcesUtil.getColor(R.color.colorLightGray))
            rightText.setOnClickListener {
                val data = mAddressManagerAdapter.data
                // The action does nothing on an empty list, so edit mode cannot be entered with no
                // rows.
                if (data!!.size == 0)
                    return@setOnClickListener
                if (mEditModel) {
                    data.forEach {
                        it.isChecked = false
                    }
                }
                toggleEditModel()
            }
        }
    }

    /**
     * Back always closes the screen; in edit mode it first resets the checks and the panels.
     */
    override fun onBackPressed() {
        if (mEditModel) {
            toggleEditModel()
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        setCenterTitle(getString(R.string.address_manage_device))
        if (intent.extras != null) {
            val bundle = intent.extras
            mRequestCode = bundle!!.getInt(ABConstant.TEMP_ASSIGNMENTID, 0)
        }
        initLiveData()
        initRecyclerView()
        initAddressList()
        initDeletePanel()
        // Picking mode offers no add button.
        if (mRequestCode != 0) {
            binding.btnAddressAdd.visibility = View.GONE
        }
        // Called after the observers are registered, so the results it triggers reach the
        // handlers.
        viewModel.obtainAddressList()
    }

    private fun initDeletePanel() {
        binding.cbAddressManagerSelected.setOnCheckedChangeListener(mChangeListener)
        binding.tvAddressManagerDelete.setOnClickListener {
            // Only checked rows are deleted; with none checked, no dialog is shown.
            var data = mAddressManagerAdapter.data?.filter {
                it.isChecked
            }
            if (data!!.isNotEmpty()) {
                ABTipsDialog.build()
                    .setComfirmText(R.string.confirm)
                    .setCancelText(R.string.cancel)
                    .setTitle(R.string.confirm_delete)
                    .setContent(getString(R.string.address_delete_tips))
                    .setConfirmInvoke {
                        // Joins addrno values with commas and no trailing comma, e.g. three items
                        // 5, 9 and 12 give "5,9,12".
                        var i = 0
                        val sb = StringBuffer()
                        for (item in data) {
                            sb.append(item.addrno)
                            if (i != data.size - 1) {
                                sb.append(",")
                            }
                            i++
                        }
                        viewModel.deleteAddress(sb.toString(), supportFragmentManager)
                    }
                    .setCancelInvoke {}
                    .build(
                        R.drawable.bg_theme_stroke,
                        R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm
                    )
                    .show(supportFragmentManager, javaClass.name)
            }
        }

    }

    private fun initLiveData() {
        // Each success flips edit mode, so after a delete the screen leaves edit mode.
        viewModel.success.observe(this, {
            toggleEditModel()
        })
    }

    private fun initRecyclerView() {
        mAddressManagerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mRequestCode != 0) {
                return@setOnItemChildClickListener
            }
            when (view?.id) {
                R.id.iv_address_manager_item_edit -> {
                    // The edit icon opens the editor only outside edit mode, passing the tapped
                    // bean as "ADDRESS_EDIT".
                    if (!mEditModel) {
                        ARouter.getInstance().build("/address/AddressEditActivity")
                            .withSerializable(
                                "ADDRESS_EDIT",
                                mAddressManagerAdapter.data!![position]
                            )
                            .navigation(this)
                    }
                }
            }
        }
        mAddressManagerAdapter.setOnItemClickListener { adapter, view, position ->
            // Picking mode: hand the tapped address back to the caller
            if (mRequestCode != 0) {
                val bundle = Bundle()
                bundle.putSerializable("ADDRESS", mAddressManagerAdapter.data?.get(position))
                val intent = Intent()
                intent.putExtras(bundle)
                // The caller receives result code 1 and the bean under "ADDRESS".
                setResult(1, intent)
                finish()
                return@setOnItemClickListener
            }
            if (mEditModel) {
                // The listener is detached so that syncing select-all below does not recheck or
                // uncheck every row; it is restored afterwards.
                binding.cbAddressManagerSelected.setOnCheckedChangeListener(null)
                mAddressManagerAdapter.data?.get(position)!!.isChecked =
                    !mAddressManagerAdapter.data!![position].isChecked
                var selectSize = 0
                mAddressManagerAdapter.data?.forEach {
                    if (it.isChecked) {
                        selectSize++
                    }
                }
                // Select-all is checked only when every row is checked, e.g. tapping the third of
                // three rows with two already checked gives 3 == 3, so true.
                val selectAll = (selectSize == mAddressManagerAdapter.data.size)
                binding.cbAddressManagerSelected.isChecked = selectAll
                adapter.notifyItemChanged(position)
                binding.cbAddressManagerSelected.setOnCheckedChangeListener(mChangeListener)
            }
        }
        // Shown in place of rows when the list is empty.
        mAddressManagerAdapter.setEmptyView("" + "${getString(R.string.no_data)}")
        binding.rvAddressManager.adapter = mAddressManagerAdapter


        binding.btnAddressAdd.setOnClickListener {
            ABActivityUtil.navigation("/address/AddressEditActivity")
        }
    }

    /**
     * Switching in either direction clears every check, so a new selection always starts empty.
     */
    private fun toggleEditModel() {
        mEditModel = !mEditModel
        mAddressManagerAdapter.data?.forEach {
            it.isChecked = false
        }
        mAddressManagerAdapter.setEditModel(mEditModel)
        binding.clAddressManagerDeletePanel.visibility =
            if (mEditModel) View.VISIBLE else View.GONE
        mToolBarRight.text =
            if (mEditModel) getString(R.string.cancel) else getString(R.string.edit)
        binding.btnAddressAdd.visibility = if (mEditModel) View.GONE else View.VISIBLE
    }

    private fun initAddressList() {
        ABAddressWrapper.getInstance().obtainAddress().observe(this, Observer {
            // Hides the edit action while there are no addresses.
            if (it.isEmpty()) {
                mToolBarRight.visibility = View.GONE
            } else {
                mToolBarRight.visibility = View.VISIBLE
            }
            mAddressManagerAdapter.setNewData(it)
        })
    }

    override fun initVariableId(): Int {
        return 0
    }
}
