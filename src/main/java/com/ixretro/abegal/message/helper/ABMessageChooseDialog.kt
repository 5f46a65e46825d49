/*
 * A dialog that lists the user's devices with checkboxes and returns the ids of the checked ones.
 * The caller passes preselected ids through show. initDeviceData observes every device, rebuilds
 * the list behind a leading "all devices" row, restores the preselection and hands the list to the
 * adapter. Each row click toggles flags and then calls initButtonStatus to recolor the submit
 * button. Submit collects the trimmed ids of checked rows, passes them to mOnDeviceChooseListener
 * and dismisses the dialog.
 */
package com.ixretro.abegal.message.helper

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.R
import com.ixretro.common.databinding.LocalDialogDeviceChooseBinding
import com.ixretro.common.dialog.adapter.ABDeviceAdapter
import com.ixretro.database.data.local.DeviceItemBean
import com.ixretro.database.wrapper.ABDeviceWrapper

import org.reactivestreams.Subscription

class ABMessageChooseDialog: DialogFragment(){
    lateinit var mContext : Context
    var mBinding: LocalDialogDeviceChooseBinding? = null
    internal var mDeviceSubscriber: Subscription? = null
    lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Receives the trimmed ids of the checked rows when submit is pressed;
     * setOnDeviceChooseListener assigns it.
     */
    var mOnDeviceChooseListener: ((ArrayList<String>) -> Unit)? = null
    private val mAGDeviceAdapter by lazy {
        ABDeviceAdapter(R.layout.common_local_item_device_choose, ArrayList())
    }
    /**
     * initButtonStatus counts checked flags on these beans, while clicks toggle the adapter's
     * rows. The button therefore follows clicks only while the adapter holds these same bean
     * objects.
     */
    var mDeviceItemBeans: ArrayList<DeviceItemBean> = ArrayList()
    /**
     * Ids to check when the device list arrives; show replaces this with the caller's list
     * reference.
     */
    private var mSelectedDevice = ArrayList<String>()


    override fun onAttach(context: Context) {

        super.onAttach(context)

        mContext = context
        // Built here because it needs the context; onCreateView attaches it to the RecyclerView.
        mLinearLayoutManager = LinearLayoutManager(mContext)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DeviceChooseDialog)
        mDeviceItemBeans = ArrayList()
        initSubscriber()
        initDeviceData()

        mAGDeviceAdapter.setOnItemClickListener { _, _, position ->
            // The first entry is "all devices": it toggles every entry, and is checked only when every device is
            if (position == 0) {
                val status = mAGDeviceAdapter.data[0].isChecked
                mAGDeviceAdapter.data.forEach {
                    it.isChecked = !status
                }
            } else {
                mAGDeviceAdapter.data[position].isChecked = !mAGDeviceAdapter.data[position].isChecked
                // Only rows of type "1" are counted, so the "all" row is left out. With three
                // devices and two checked, 2 != 3 and the "all" row clears; checking the third
                // gives 3 == 3 and sets it.
                mAGDeviceAdapter.data[0].isChecked = mAGDeviceAdapter.data.count { it.deviceType == "1" && it.isChecked } == mAGDeviceAdapter.data.count { it.deviceType == "1" }
            }
            mAGDeviceAdapter.notifyDataSetChanged()
            initButtonStatus()
        }
    }


    private fun initDeviceData() {
        // When the wrapper returns null, the list stays empty and no rows are shown.
        val observer = ABDeviceWrapper.getInstance().obtainAllDevice() ?: return
        observer.observe(this, Observer { t ->
            if (t == null || t.isEmpty()) {
                // A null or empty result leaves the previously built list untouched.
                return@Observer
            }
            mDeviceItemBeans.clear()
            // Kept at index 0 with type "2", which the click handler and the type-"1" counts rely
            // on.
            mDeviceItemBeans.add(0, DeviceItemBean(getString(R.string.all_device), "2", "", "", false))
            t.forEach {
                // An empty device name falls back to a value derived from cs_did, and the creation
                // date is converted from the zero time zone to the default one.
                mDeviceItemBeans.add(DeviceItemBean(
                        if (it.metadata.deviceName == "") ABUtil.obtainCSid(it.device.deviceMetadata.cs_did) else it.metadata.deviceName,
                        "1",
                        ABTimeUtil.zeroTimeZoneToDefaultTimeZone(it.deviceCreatedDate),
                        it.device.deviceMetadata.cs_did,
                        it.id,
                        false
                ))
            }


            // Preselected ids are matched against deviceId; an id with no matching row is ignored.
            mSelectedDevice.forEach { i ->
                mDeviceItemBeans.find { it.deviceId == i }?.isChecked = true
            }
            // When every device row is preselected, the "all" row is checked as well, e.g. 2 of 2
            // selected sets all three rows.
            if (mDeviceItemBeans.count {
                        it.isChecked && it.deviceType == "1"
                    } == mDeviceItemBeans.count { it.deviceType == "1" }) {
                mDeviceItemBeans.forEach {
                    it.isChecked = true
                }
            }
            // Runs before setNewData and reads mDeviceItemBeans directly.
            initButtonStatus()
            mAGDeviceAdapter.setNewData(mDeviceItemBeans)
        })


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.local_dialog_device_choose, container, false)
        mBinding = DataBindingUtil.bind(view)
        mBinding?.apply {
            rvLocalDiaogDeviceChoose.layoutManager = mLinearLayoutManager
            rvLocalDiaogDeviceChoose.adapter = mAGDeviceAdapter
            (rvLocalDiaogDeviceChoose.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            btnLocalDialogDeviceSubmit.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback, so the resize below runs once instead of on
                    // every later layout pass.
                    btnLocalDialogDeviceSubmit.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    btnLocalDialogDeviceSubmit.post {
                        // A negative top margin of half the button's height lifts it by half its
                        // height, e.g. 100 px gives -50. The width becomes half the app screen
                        // width.
                        val h = btnLocalDialogDeviceSubmit.measuredHeight / 2
                        val lp = btnLocalDialogDeviceSubmit.layoutParams as RelativeLayout.LayoutParams
                        lp.width = ScreenUtils.getAppScreenWidth() / 2
                        lp.setMargins(0, -h, 0, 0)
                        btnLocalDialogDeviceSubmit.layoutParams = lp
                    }
                }
            })
            btnLocalDialogDeviceSubmit.setOnClickListener {
                val list = mAGDeviceAdapter.data

                val deviceList = ArrayList<String>()

                // With nothing checked, the click does nothing and the dialog stays open.
                if (mAGDeviceAdapter.data.size == 0 || mAGDeviceAdapter.data.count { it.isChecked } == 0) {
                    return@setOnClickListener
                }
                list.filter { it.isChecked }.forEach {
                    // Rows lacking either a cs id or a device id add nothing to the result.
                    if (it.deviceCsId.isNotEmpty() && it.deviceId.isNotEmpty()) {
                        deviceList.add(it.deviceId.trim())
                    }
                }

                mOnDeviceChooseListener?.invoke(deviceList)
                this@ABMessageChooseDialog.dismiss()
            }
        }
        return view
    }

    private fun initButtonStatus() {
        if (mDeviceItemBeans.count { it.isChecked } > 0 ) {
            mBinding?.btnLocalDialogDeviceSubmit?.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorTheme))
            mBinding?.btnLocalDialogDeviceSubmit?.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorTheme))
            mBinding?.btnLocalDialogDeviceSubmit?.setIsShadowed(true)
        } else {
            mBinding?.btnLocalDialogDeviceSubmit?.setButtonStartColor(Color.parseColor("#BDF1F1"))
            mBinding?.btnLocalDialogDeviceSubmit?.setButtonEndColor(Color.parseColor("#BDF1F1"))
            mBinding?.btnLocalDialogDeviceSubmit?.setIsShadowed(false)
        }
    }


    override fun dismiss() {
        super.dismiss()
        // The subscription is nullable, so nothing is cancelled when it was never set.
        mDeviceSubscriber?.cancel()
    }


    fun show(manager: FragmentManager, tag: String?, selectedDevice: ArrayList<String>) {
        // Assigned before super.show so the ids are in place when the device observer first
        // delivers data.
        this.mSelectedDevice = selectedDevice
        super.show(manager, tag)
    }



    override fun onStart() {
        super.onStart()
        // The dialog takes the screen height minus the action, status and navigation bars, and 85%
        // of the width, e.g. 1080 px gives 918.
        val height = ScreenUtils.getScreenHeight() - BarUtils.getActionBarHeight() - BarUtils.getStatusBarHeight() - BarUtils.getNavBarHeight()
        val width: Double = ScreenUtils.getScreenWidth() * 0.85
        // onStart runs after the dialog exists, which the non-null assertions depend on.
        dialog!!.window!!.setLayout(width.toInt(), height)
        dialog!!.setCanceledOnTouchOutside(false)
    }

    private fun initSubscriber() {

    }

    /**
     * Must be set before submit is pressed; otherwise the dialog dismisses without reporting a
     * choice.
     */
    fun setOnDeviceChooseListener(chooseListener: (ArrayList<String>) -> Unit) {
        this.mOnDeviceChooseListener = chooseListener

    }



}
