/*
 * Screen for adding a new address or editing an existing one, opened through the ARouter path
 * above with an optional address record injected in onCreate. With a record, its fields are copied
 * into the view model's observable fields and the Save button alters that record; without one, a
 * location prompt opens straight away and Save adds a new address. The location flow runs from the
 * prompt to requestPermissions to obtainLocation, and a denial routes to a blocking tips dialog.
 * mLocationSuccess is shared across these callbacks and controls dialog wording and error
 * colouring. A success emission from the view model closes the screen.
 */
package com.ixretro.abegal.address.ui

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixretro.abegal.address.BR
import com.ixretro.abegal.address.R
import com.ixretro.abegal.address.databinding.AddressEditActivityBinding
import com.ixretro.abegal.address.ui.viewmodel.AddressViewModel
import com.ixretro.abegal.utils.ABLocationUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.listener.OnResultListener
import com.ixretro.core.widget.listener.ObtainLocationListener
import com.ixretro.database.data.address.ABAddressBean
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmField

/**
 * 添加编辑地址
 */
@Route(path = "/address/AddressEditActivity")
class AddressEditActivity: LibBindingActivity<AddressEditActivityBinding, AddressViewModel>(), OnResultListener,
    ObtainLocationListener {

    /**
     * Set by the ARouter inject call from the extra named ADDRESS_EDIT; non-null means edit mode,
     * null means a new address.
     */
    @JvmField
    @Autowired(name = "ADDRESS_EDIT")
    var mABAddressBean: ABAddressBean? = null

    /**
     * Created in onCreate; later methods dereference it with !!, so they depend on onCreate having
     * run first.
     */
    var mRxPermissions: com.tbruyelle.rxpermissions2.RxPermissions? = null

    val mLoadview: ABLoadingDialog by lazy { ABLoadingDialog() }

    /**
     * Holds the dialog most recently built by initDialog; each call replaces it.
     */
    private var agLocationDialog: ABTipsDialog? = null
    /**
     * True only after an existing record was loaded; cleared when permission is denied. It picks
     * the prompt text and whether cancelling marks the auto-address text red.
     */
    private var mLocationSuccess = false

    override fun initContextLayout(): Int {
        return R.layout.address_edit_activity
    }

    override fun initVariableId(): Int {
        return BR.viewmodel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before mABAddressBean is read below, or the screen would always
        // take the new-address branch.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        initToolBar()
        // Must exist before initDialog runs in the else branch, because that dialog's callbacks
        // call isGranted and request on it.
        mRxPermissions = com.tbruyelle.rxpermissions2.RxPermissions(this)
        binding.viewmodel = viewModel
        initLiveData()
        initView()
        initInsertPanel()
        initAlterPanel()
        mABAddressBean?.apply {
            viewModel.mCityAdd.set(this.city)
            viewModel.mCountryAdd.set(this.country)
            viewModel.mDetailAdd.set(this.detail)
            viewModel.mPostal.set(this.postalCode)
            mLocationSuccess = true
            setCenterTitle(getString(R.string.address_edit))
        } ?: apply {
            mLocationSuccess = false
            setCenterTitle(getString(R.string.configure_setting_device_address))
            initDialog()
        }
    }

    private fun initInsertPanel() {
    }

    private fun initLiveData() {
        // The same observer serves both add and alter, so either successful save closes the
        // screen.
        viewModel.success.observe(this, Observer {
            finish()
        })
        viewModel.exception.observe(this, Observer {

        })
    }

    private fun initView() {
        binding.btnEditAddressSave.setOnClickListener {

            // Edit mode passes the existing record's addrno; new mode requires non-empty detail
            // text and otherwise only shows a toast.
            mABAddressBean?.apply {
                viewModel.alterAddress(addrno, supportFragmentManager);
            } ?: apply {
                if(viewModel.mDetailAdd.get()!!.isEmpty()){
                    com.ixretro.core.widget.toast.ABToast.showShort(ABResourcesUtil.getString(R.string.address_detailed_input))
                }
                else viewModel.addAddress(supportFragmentManager)
            }
        }
        // Lets the user reopen the location prompt after cancelling it.
        binding.tvConfigureAddressAutoAddress.setOnClickListener {
            initDialog()
        }
        binding.tvEditAddressDetail.setOnClickListener {
            if (!mLocationSuccess) {
                mDisposable?.let {
                    it.dispose()
                }
                binding.clAddressEdit.post {

                }

            } else binding.clAddressEdit.post {

            }
        }
    }

    private fun obtainLocation() {
        mLoadview.show(supportFragmentManager, (AddressEditActivity::class.java::getName).toString())

        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Asks only for coarse location. A grant goes to obtainLocation; a denial clears the flag and
     * shows the GPS error text.
     */
    override fun onSuccess() {
        mRxPermissions!!.request(Manifest.permission.ACCESS_COARSE_LOCATION)
            .`as`(com.rxjava.rxlife.RxLife.`as`<Boolean>(this))
            .subscribe(Consumer<Boolean> { aBoolean: Boolean? ->
                if (aBoolean!!) {
                    obtainLocation()
                } else {
                    mLocationSuccess = false
                    binding.tvConfigureAddressAutoAddress.setText(getString(R.string.address_by_gps_error))
                }
            })
    }

    override fun onFail() {
        binding?.tvConfigureAddressAutoAddress?.setText(getString(R.string.address_by_auto_error))
    }

    /**
     * Needs at least two values: for ("A", "B") the city becomes A and the detail B, while a
     * single value is ignored. The grey colour replaces any red set by the error paths.
     */
    override fun onResult(vararg `object`: Any) {
        if (`object`.size > 1) {
            viewModel.mCityAdd.set(`object`[0].toString())
            viewModel.mDetailAdd.set(`object`[1].toString())
            binding.tvConfigureAddressAutoAddress.setTextColor(ABResourcesUtil.getColor(R.color.colorGray8c))
        }
    }

    /**
     * Location services are checked first; if they are off, the method shows a toast and red hint
     * text and returns without asking for permissions.
     */
    fun requestPermissions(){
        if (!ABLocationUtil.isLocationEnabled()) {
            com.ixretro.core.widget.toast.ABToast.showShort(R.string.configure_open_location_server)
            binding?.run {
                tvConfigureAddressAutoAddress.setText(getString(R.string.configure_open_location_server))
                tvConfigureAddressAutoAddress.setTextColor(ABResourcesUtil.getColor(R.color.colorRed))
            }
            return
        }
        // Coarse and fine are requested together, so the single emitted Boolean is true only when
        // both are granted; RxLife ties the subscription to this activity's lifecycle.
        mRxPermissions!!.request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
            .`as`(com.rxjava.rxlife.RxLife.`as`<Boolean>(this))
            .subscribe(Consumer<Boolean> { aBoolean: Boolean ->
                if (aBoolean) {
                    obtainLocation()
                } else {
                    mLocationSuccess = false
                    confLocationTips()
                }
            })
    }

    /**
     * Cannot be dismissed: cancel finishes the activity and confirm retries requestPermissions, so
     * the user repeats the request or leaves the screen.
     */
    private fun confLocationTips() {
        val builder = ABTipsDialog.build()
        builder.setContent(getString(R.string.configure_open_location_server))
        builder.setCancelInvoke {
            finish()
        }
        builder.setConfirmInvoke {
            requestPermissions()
        }
        builder.setCanceled(false)
        // The current-time tag gives each shown dialog a distinct fragment tag.
        builder.build(
                R.drawable.bg_theme_stroke,
                R.color.setting_line_press_color,
                R.drawable.bg_tips_confirm
            )
            .show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    private fun initDialog() {
        val builder = ABTipsDialog.build()
        // Wording switches to "re-obtain" once a location is already known, as in edit mode.
        builder.setContent(if (mLocationSuccess) getString(R.string.configure_re_obtain_location) else getString(
            R.string.configure_obtain_location
        ))
        builder.setCancelInvoke {
            binding?.let {
                // The failure text is shown only when no location exists yet, so cancelling in
                // edit mode leaves the field unchanged.
                if (!mLocationSuccess) {
                    binding?.tvConfigureAddressAutoAddress?.setText(getString(R.string.address_by_auto_error))
                    binding?.tvConfigureAddressAutoAddress?.setTextColor(
                        ABResourcesUtil.getColor(
                            R.color.colorRed
                        )
                    )
                }
            }
            // Cancelling while coarse permission is still missing escalates to the blocking tips
            // dialog.
            if (!mRxPermissions!!.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                confLocationTips()
            }
        }
        builder.setConfirmInvoke { requestPermissions() }
        builder.setCanceled(false)
        builder.setTitle("")
        agLocationDialog = builder.build(
            R.drawable.bg_theme_stroke,
            R.color.setting_line_press_color,
            R.drawable.bg_tips_confirm
        )
        agLocationDialog!!.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    private fun initAlterPanel() {
    }
}
