/*
 * Lets the user confirm or change the service country before adding a device, then opens the
 * network-setup web page. The device token comes from the launching intent. The country shown
 * starts from the saved SERVICE_REGION_CODE preference or the device country, and a picker dialog
 * can replace it. On Next, the chosen or saved country is mapped to a region with
 * getReflectionRegion. If that region matches the saved one, the page opens at once; otherwise
 * toggleCountryService asks the view model to switch region, and the callback registered in
 * initLiveData stores the new pair, resets service connections and opens the same page.
 */
package com.ixretro.abegal.main.ui.main.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.ActivityInsertDeviceReadBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.citydialog.ABCountryCodeDialog;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_tocolink.TocoLinkUtils;

public class InsertDeviceReadActivity extends LibBindingActivity<ActivityInsertDeviceReadBinding, MainViewModel> implements View.OnClickListener {
    ABCountryCodeDialog mABCountryCodeDialog;
    private static final String TAG = InsertDeviceReadActivity.class.getName();
    /**
     * region is set only by toggleCountryService and read by the live-data callback. chooseCountry
     * is set by the picker or by toggleCountryService. deviceToken and deviceRegionCode come from
     * the intent extras.
     */
    private String deviceToken, region, chooseCountry, deviceRegionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        mToolbar.setTitle(getString(R.string.S0904));
        // initData runs before the click handlers are installed, so deviceToken is already filled
        // whenever a navigation passes it on as ABWEBVIEW_QR_CODE.
        initData();
        initView();
        initClick();
        initCountry();
        initLiveData();
    }

    private void initData() {
        // A missing key yields an empty string rather than null, so the token forwarded later is
        // never null.
        deviceToken = getIntent().getExtras().getString("ABWEBVIEW_QR_CODE", "");
        deviceRegionCode = getIntent().getExtras().getString("SERVICE_REGION_CODE", "");
    }

    private void initLiveData() {

        // This fires only after toggleCountryService has called setRegionCopy, so region and
        // chooseCountry hold the values set there. On failure nothing happens and the user stays
        // on this screen.
        viewModel.setServiceListInfoBeanMutableLiveData(success -> {
            if (success) {

                // The new region and country are saved as a pair, so a later Next on this screen
                // sees matching saved values and navigates directly. They are written before
                // ServiceRegionConfig is reinitialized and the gRPC channel is shut down with its
                // URL.
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", region);
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", chooseCountry);
                ServiceRegionConfig.getInstance().InitService();
                GrpcUtil.getInstance().shutDownChannel(getApplicationContext(), ServiceRegionConfig.getInstance().getGrpcUrl(), AppUtils.getAppVersionName());
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                TocoLinkUtils.getInstance().exit();
                viewModel.getTocoLinkAddr();
                viewModel.uploadAppReport(chooseCountry);
                // The page receives chooseCountry, the country just switched to, not the
                // previously saved code.
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withInt("ABWEBVIEW_URL_INDEX", 5)
                        .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                        .withString("ABWEBVIEW_QR_CODE", deviceToken)
                        .withString("SERVICE_REGION_CODE", chooseCountry)
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
                finishAnim();
            }
        });
    }

    private void initCountry() {
        // The dialog height is the screen height minus the navigation bar height.
        mABCountryCodeDialog = new ABCountryCodeDialog(ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight(), true, true);
        mABCountryCodeDialog.setOnResultListener(result -> {
            // result[0] is treated as the country code and drives both chooseCountry and the
            // displayed name; result[1] is only logged.
            ABLogUtil.LOGI(TAG, String.format(" country : %s , num : %s", result[0], result[1]), false);
            chooseCountry = (String) result[0];
            binding.tvCountryName.setText(ServiceRegionConfig.getInstance().getCountryName((String) result[0]));
        });
    }

    private void initView() {
        // SPUtils getString returns an empty string for an absent key, which TextUtils.isEmpty
        // catches.
        String serviceRegionCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
        // If nothing is saved, the device country is shown. chooseCountry stays unset, and the
        // next button falls back to the same default.
        String currentRegionCode = TextUtils.isEmpty(serviceRegionCode) ? ABUtil.getCountryCode() : serviceRegionCode;
        String countryName = ServiceRegionConfig.getInstance().getCountryName(currentRegionCode);
        binding.tvCountryName.setText(countryName);
    }

    private void initClick() {
        binding.clChooseCountry.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    /**
     * When the country maps to a non-empty region, the switch is requested for the current user's
     * mobile number and completes in the initLiveData callback. When the mapping is empty, no
     * switch is attempted and the setup page opens with countryCode directly.
     */
    private void toggleCountryService(String countryCode) {
        chooseCountry = countryCode;
        region = ServiceRegionConfig.getInstance().getReflectionRegion(countryCode);
        ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
        if (!TextUtils.isEmpty(region)) {
            viewModel.setRegionCopy(user.getMobile(), region, countryCode);
        } else {
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                    .withString("ABWEBVIEW_QR_CODE", deviceToken)
                    .withString("SERVICE_REGION_CODE", countryCode)
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
            finishAnim();
        }
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_insert_device_read;
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Tapping the country row opens the picker; its listener updates chooseCountry and the
        // label, not the saved preferences.
        if (view.getId() == R.id.cl_choose_country) {
            if (mABCountryCodeDialog != null) {
                mABCountryCodeDialog.show(getSupportFragmentManager(), "agCountryAndCityDialog");
            }
        } else if (view.getId() == R.id.btn_next) {

            // Both reads return an empty string when unset, so the equals calls below cannot be
            // made on null.
            String savedCountryCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
            String savedRegion = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");

            if (!TextUtils.isEmpty(chooseCountry)) {
                String reflectionRegion = ServiceRegionConfig.getInstance().getReflectionRegion(chooseCountry);
                // Example: saved code "US" with region R, and "US" chosen again, which also maps
                // to R, so the page opens at once. Choosing "DE" with a different mapped region,
                // or any saved pair that no longer matches, shows the confirmation dialog instead.
                if (savedCountryCode.equals(chooseCountry) && savedRegion.equals(reflectionRegion)) {
                    //跳转配网webview
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 5)
                            .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                            .withString("ABWEBVIEW_QR_CODE", deviceToken)
                            .withString("SERVICE_REGION_CODE", savedCountryCode)
                            .withString("ABWEBVIEW_URL", "")
                            .navigation();

                    finish();

                } else {
                    // The chosen country's name is inserted into the S1157 text, and the colour
                    // span covers its first occurrence, found with indexOf.
                    String tips = String.format(getString(R.string.S1157), ServiceRegionConfig.getInstance().getCountryName(chooseCountry));
                    SpannableStringBuilder ss = new SpannableStringBuilder(tips);
                    ss.setSpan(new ForegroundColorSpan(getColor(R.color.colorTheme5)), tips.indexOf(ServiceRegionConfig.getInstance().getCountryName(chooseCountry)), tips.indexOf(ServiceRegionConfig.getInstance().getCountryName(chooseCountry)) + ServiceRegionConfig.getInstance().getCountryName(chooseCountry).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The secondary text names both the saved country and the newly chosen one.
                    ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(ss, String.format(getString(R.string.S1158), ServiceRegionConfig.getInstance().getCountryName(savedCountryCode), ServiceRegionConfig.getInstance().getCountryName(chooseCountry)));
                    abFenceDialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean select) {
                            //切换服务
                            toggleCountryService(chooseCountry);
                        }

                        @Override
                        public void onCancel() {
                            abFenceDialog.dismiss();
                        }
                    });
                    abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                    abFenceDialog.setImageResourceId(R.drawable.ic_region_map);
                    // Touching outside does not close the dialog, so only the two buttons decide
                    // the outcome.
                    abFenceDialog.setCancelOnTouchOutside(false);
                    abFenceDialog.setTitleSize(20f);
                    abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.color_gray4));
                    abFenceDialog.setBtnSureText(getString(R.string.configure_content14));
                    abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                    abFenceDialog.show(getSupportFragmentManager(), TAG);
                }
            } else {
                // If no country was picked in the dialog, the saved country (or the device country
                // when none is saved) is rechecked against its mapped region.
                insertDevice(TextUtils.isEmpty(savedCountryCode) ? ABUtil.getCountryCode() : savedCountryCode, savedRegion);
            }

        }
    }

    /**
     * The saved region is compared with the region mapped from the country. A mismatch switches
     * service without a confirmation dialog, and a match opens the setup page. Example: nothing
     * saved and the device country maps to a non-empty region, so "" differs from it and
     * toggleCountryService runs.
     */
    private void insertDevice(String currentCountryCode, String currentRegion) {

        String reflectionRegion = ServiceRegionConfig.getInstance().getReflectionRegion(currentCountryCode);
        // If the mapping is null, the comparison is always false and toggleCountryService runs;
        // with an empty mapping, that method then navigates directly.
        if (!currentRegion.equals(reflectionRegion)) {
            ABLogUtil.LOGI(TAG, "nowRegion======" + currentRegion + "  reflectionRegion=====" + reflectionRegion, false);
            toggleCountryService(currentCountryCode);
        } else {
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                    .withString("ABWEBVIEW_QR_CODE", deviceToken)
                    .withString("SERVICE_REGION_CODE", currentCountryCode)
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();

            finish();
        }
    }
}
