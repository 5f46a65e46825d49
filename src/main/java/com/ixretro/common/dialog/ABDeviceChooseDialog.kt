/*
 * Shows a dialog listing devices from the shared device wrapper, with a leading all-devices row,
 * and lets the user tick several devices before confirming. Data flows from the wrapper's LiveData
 * into mDeviceItemBeans and then into the adapter. The adapter's items hold the checked state that
 * the click handlers flip. show must be called with the previously selected ids so the observer
 * can pre-check them when data arrives. On submit, ids of the checked real devices go to
 * mOnDeviceChooseListener and the dialog closes; the submit button is greyed whenever nothing is
 * checked.
 */
package com.ixretro.common.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.common.R
import com.ixretro.common.databinding.LocalDialogDeviceChooseBinding
import com.ixretro.common.dialog.adapter.ABDeviceAdapter
import com.ixretro.database.data.local.DeviceItemBean
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import org.reactivestreams.Subscription

class ABDeviceChooseDialog : DialogFragment() {
    var mBinding: LocalDialogDeviceChooseBinding? = null
    lateinit var mContext: Context
    /**
     * Ids passed to show, matched against each item's deviceCsId when device data loads, so they
     * must be set before the observer fires.
     */
    private var mSelectedDevice = arrayListOf<String>()
    var mDeviceItemBeans = arrayListOf<DeviceItemBean>()
    /**
     * Created in onAttach because onCreateView assigns it to the list; touching it before attach
     * throws, as it is lateinit.
     */
    lateinit var mLinearLayoutManager: LinearLayoutManager
    private val mAGDeviceAdapter by lazy {
        ABDeviceAdapter(R.layout.common_local_item_device_choose, arrayListOf())
    }
    internal var mDeviceSubscriber: Subscription? = null

    /**
     * Receives trimmed deviceCsId values of checked rows whose deviceCsId and deviceId are both
     * non-empty, so the all-devices row, built with empty fields, is never passed on.
     */
    var mOnDeviceChooseListener: ((devices: ArrayList<String>) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mLinearLayoutManager = LinearLayoutManager(mContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DeviceChooseDialog)
        mDeviceItemBeans = arrayListOf()
        initSubscriber()
        initDeviceData()
        mAGDeviceAdapter.setOnItemClickListener { _, _, position ->
            // Position 0 is the "all devices" entry, device type "1" marks a real device
            if (position == 0) {
                // Tapping row 0 sets every row, itself included, to the opposite of row 0's old
                // state.
                val all = mAGDeviceAdapter.data[0].isChecked
                mAGDeviceAdapter.data.forEach {
                    it.isChecked = !all
                }
            } else {
                mAGDeviceAdapter.data[position].isChecked =
                    !mAGDeviceAdapter.data[position].isChecked
                // Row 0 follows the real rows. With 3 real devices and 2 checked, tapping the
                // third makes the counts 3 == 3 and ticks row 0; unticking any real row clears it
                // again.
                mAGDeviceAdapter.data[0].isChecked = mAGDeviceAdapter.data.count { de -> de.deviceType == "1" && de.isChecked } == mAGDeviceAdapter.data.count { da -> da.deviceType == "1" }
            }
            mAGDeviceAdapter.notifyDataSetChanged()
            initButtonStatus()
        }
    }

    private fun initDeviceData() {
        val deviceLiveData = ABDeviceNewWrapper.getInstance().obtainAllDevice()
        if (deviceLiveData != null) {
            deviceLiveData.observe(this, {
                // A null or empty emission is ignored, leaving the previous list on screen.
                if (!it.isNullOrEmpty()) {
                    mDeviceItemBeans.clear()
                    // Each emission rebuilds the list from scratch, so ticks made earlier in the
                    // dialog are replaced by those derived from mSelectedDevice.
                    mDeviceItemBeans.add(0, DeviceItemBean(getString(R.string.all_device), "2", "", "", false))
                    it.forEach { ds ->
                        mDeviceItemBeans.add(DeviceItemBean(ds.remark, "1", ABTimeUtil.timeToDefaultTimeZone(ds.createTime * 1000), ds.deviceToken, ds.did.toString(), false))
                    }
                    for (stringVar in mSelectedDevice) {
                        // Only the first row with a matching id is checked; ids with no matching
                        // row are skipped.
                        mDeviceItemBeans.firstOrNull { i -> i.deviceCsId == stringVar }?.isChecked = true
                    }
                    // If every real device was preselected, the all-devices row is ticked too,
                    // following the same rule as the click handler.
                    val allDevice = mDeviceItemBeans.count { (it.isChecked && it.deviceType == "1") } == mDeviceItemBeans.count { (it.deviceType == "1") }
                    if (allDevice) {
                        mDeviceItemBeans.forEach { deviceItem ->
                            deviceItem.isChecked = true
                        }
                    }
                    // Runs before setNewData but reads mDeviceItemBeans, so the button reflects
                    // the new checks. While the view is not yet created, mBinding is null and
                    // these calls do nothing.
                    initButtonStatus()
                    mAGDeviceAdapter.setNewData(mDeviceItemBeans)
                }
            })
        }
    }

    private fun initButtonStatus() {
        if (mDeviceItemBeans.any { it.isChecked }) {
            mBinding?.btnLocalDialogDeviceSubmit?.setButtonStartColor(
                ABResourcesUtil.getColor(
                    R.color.colorTheme
                )
            )
            mBinding?.btnLocalDialogDeviceSubmit?.setButtonEndColor(
                ABResourcesUtil.getColor(
                    R.color.colorTheme
                )
            )
            mBinding?.btnLocalDialogDeviceSubmit?.setIsShadowed(true)
        } else {
            mBinding?.btnLocalDialogDeviceSubmit?.setButtonStartColor(Color.parseColor("#E3E3E3"))
            mBinding?.btnLocalDialogDeviceSubmit?.setButtonEndColor(Color.parseColor("#E3E3E3"))
            mBinding?.btnLocalDialogDeviceSubmit?.setIsShadowed(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val localDialogDeviceChooseView =
            inflater.inflate(R.layout.local_dialog_device_choose, container, false)
        mBinding = DataBindingUtil.bind(localDialogDeviceChooseView)
        // Uses the layout manager made in onAttach, which has already run by this point.
        mBinding!!.rvLocalDiaogDeviceChoose.layoutManager = mLinearLayoutManager
        mBinding!!.rvLocalDiaogDeviceChoose.adapter = mAGDeviceAdapter
        (mBinding!!.rvLocalDiaogDeviceChoose.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        mBinding!!.btnLocalDialogDeviceSubmit.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback so the resize below runs once rather than after
                // every relayout.
                mBinding!!.btnLocalDialogDeviceSubmit.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                mBinding!!.btnLocalDialogDeviceSubmit.post {
                    val mHeight = mBinding!!.btnLocalDialogDeviceSubmit.measuredHeight / 2
                    val mLayoutParams =
                        mBinding!!.btnLocalDialogDeviceSubmit.layoutParams as RelativeLayout.LayoutParams
                    mLayoutParams.width = ScreenUtils.getAppScreenWidth() / 2
                    // A negative top margin of half the button's measured height lifts it over the
                    // content above; e.g. a 120 px button gets -60. The width is set to half the
                    // app screen width.
                    mLayoutParams.setMargins(0, -mHeight, 0, 0)
                    mBinding!!.btnLocalDialogDeviceSubmit.layoutParams = mLayoutParams
                }
            }
        })
        mBinding!!.btnLocalDialogDeviceSubmit.setOnClickListener {
            // Clicks with nothing checked do nothing, matching the greyed-out button state.
            if (mAGDeviceAdapter.data.none { it.isChecked }) {
                return@setOnClickListener
            } else {
                val selectedDevices = arrayListOf<String>()
                val selectedItems = mAGDeviceAdapter.data.filter { it.isChecked }
                selectedItems.forEach {
                    if (it.deviceCsId.isNotEmpty() && it.deviceId.isNotEmpty()) {
                        selectedDevices.add(it.deviceCsId.trim())
                    }
                }
                mOnDeviceChooseListener?.invoke(selectedDevices)
                dismiss()
            }
        }
        return localDialogDeviceChooseView
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels mDeviceSubscriber only when one has been assigned; otherwise the null-safe call
        // skips it.
        mDeviceSubscriber?.cancel()
    }

    fun show(manager: FragmentManager, tag: String?, selectedDevice: ArrayList<String>) {
        // Stored before super.show so the observer registered in onCreate sees it when data is
        // delivered.
        mSelectedDevice = selectedDevice
        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        // Height is the screen height minus the action, status and navigation bar heights. Width
        // is 85% of the screen width, e.g. 1080 px gives 918.
        val height =
            ScreenUtils.getScreenHeight() - BarUtils.getActionBarHeight() - BarUtils.getStatusBarHeight() - BarUtils.getNavBarHeight()
        val width = (ScreenUtils.getScreenWidth() * 0.85).toInt()
        dialog!!.window!!.setLayout(width, height)
        // Taps outside the dialog window do not close it.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    private fun initSubscriber() {

    }

    /**
     * Has the same effect as assigning mOnDeviceChooseListener directly.
     */
    fun setOnDeviceChooseListener(chooseListener: (ArrayList<String>) -> Unit) {
        mOnDeviceChooseListener = chooseListener
    }
}
