/*
 * Lets the user choose a service region from two lists: every country read from the
 * countrycode.json asset, shown in an indexed list, and the user's own regions fetched through
 * viewModel.getUserRegionsRes. Picking from either list stores countryInfo. It also turns on the
 * toolbar confirm button (its selected state) only when the picked code differs from
 * SERVICE_REGION_CODE in the "APPCONFIGURE" preferences. On confirm, a code that maps to the
 * stored region just updates the code. A different region must appear in the cached
 * serviceList.txt; the user then agrees in a dialog and setRegionCopy is requested. The callback
 * set in initLiveData then saves region and regionCode and rebuilds the network connections.
 */
package com.ixretro.abegal.main.ui.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.google.gson.reflect.TypeToken;
import com.blankj.utilcode.util.AppUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainToggleServiceActivityBinding;
import com.ixretro.abegal.main.ui.about.adapter.ABUserServiceListAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.citydialog.CountryAdapter;
import com.ixretro.core.widget.citydialog.sax.CountryInfo;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.UserRegion;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * 全球服务
 */
public class ToggleServiceActivity extends LibBindingActivity<MainToggleServiceActivityBinding, MainViewModel> implements View.OnClickListener {
    private final static String TAG = "ToggleServiceActivity";
    /**
     * Replaced each time a non-empty user-region list arrives.
     */
    LinearLayoutManager mLinearLayoutManager;
    CountryAdapter mCountryAdapter;
    /**
     * Rebuilt with each non-empty user-region emission; its click listener reads from this
     * instance.
     */
    ABUserServiceListAdapter abUserServiceListAdapter;
    //暂存区域
    String region = "";
    //暂存国家
    String regionCode = "";
    //国家数据
    CountryInfo countryInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initView();
        initClick();
        initLiveData();
        // The region request is made last, after initLiveData has registered the user-region
        // observer and the region-change callback.
        initData();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        binding.ilCountryCity.setLayoutManager(new LinearLayoutManager(this));
        binding.ilCountryCity.setCompareMode(0);
        binding.tvToolbarTitle.setText(getString(R.string.S0751));
        // The Pinyin library is set up with the city dictionary before the country adapter is
        // created and filled.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));
        initCityView();
        // Must follow initCityView: setCountry attaches a listener to mCountryAdapter and its
        // background load calls setDatas on it.
        setCountry();
    }


    private void initData() {
        viewModel.getUserRegionsRes("");
    }

    /**
     * 加载城市
     */
    private void initCityView() {
        mCountryAdapter = new CountryAdapter(this, false);
        binding.ilCountryCity.setAdapter(mCountryAdapter);
        binding.ilCountryCity.setOverlayStyle_Center();//设置indexbar 索引
    }


    private void initClick() {
        binding.tvToolbarRight.setOnClickListener(this);
        binding.tlToolbar.setOnClickListener(this);
    }

    private void initLiveData() {
        // Acts only on true. Order: save the pending region and code, reload ServiceRegionConfig,
        // shut down the gRPC channel with the newly read URL, refresh devices, leave TocoLink and
        // request a new TocoLink address, upload the report, then close. region and regionCode
        // hold the values set in the dialog's onSure before setRegionCopy was called.
        viewModel.setServiceListInfoBeanMutableLiveData(aBoolean -> {
            if (aBoolean) {
                ABLogUtil.LOGI(TAG, "ToggleServiceActivity========" + aBoolean + "  mRegion=====" + region, false);
                // Saved before InitService and getGrpcUrl run in the next lines.
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", region);
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", regionCode);
                ServiceRegionConfig.getInstance().InitService();
                GrpcUtil.getInstance().shutDownChannel(getApplicationContext(), ServiceRegionConfig.getInstance().getGrpcUrl(), AppUtils.getAppVersionName());
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                TocoLinkUtils.getInstance().exit();
                viewModel.getTocoLinkAddr();

                viewModel.uploadAppReport(regionCode);
                ABToast.showLong(getString(R.string.S0764));
                finishAnim();
            }
        });
        viewModel.getUserRegionMutableLiveData().observe(this, new Observer<List<UserRegion>>() {
            @Override
            public void onChanged(List<UserRegion> userRegions) {
                // A null or empty list hides both the section title and the user-region list.
                if (null == userRegions || userRegions.isEmpty()) {
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.rvUserService.setVisibility(View.GONE);
                } else {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.rvUserService.setVisibility(View.VISIBLE);
                    abUserServiceListAdapter = new ABUserServiceListAdapter(ToggleServiceActivity.this, R.layout.item_user_region_service, userRegions);
                    mLinearLayoutManager = new LinearLayoutManager(ToggleServiceActivity.this);
                    binding.rvUserService.setLayoutManager(mLinearLayoutManager);
                    binding.rvUserService.setAdapter(abUserServiceListAdapter);
                    abUserServiceListAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (null == binding) {
                            return;
                        }
                        if (position > abUserServiceListAdapter.getData().size()) {
                            return;
                        }
                        UserRegion abDevice = (UserRegion) abUserServiceListAdapter.getData().get(position);
                        // Builds a new CountryInfo holding only the region code as
                        // countryTranslate and the checked flag. It replaces any country picked in
                        // the lower list.
                        countryInfo = new CountryInfo();
                        countryInfo.setChecked(true);
                        countryInfo.setCountryTranslate(abDevice.getRegionCode());
                        // Confirm is enabled only for a code that differs from the stored one:
                        // with "CN" stored, tapping "US" selects the button, and tapping "CN"
                        // clears it.
                        binding.tvToolbarRight.setSelected(!TextUtils.equals(abDevice.getRegionCode(),
                                SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE")));
                        abUserServiceListAdapter.notifyDataSetChanged();
                    });
                }
            }
        });
    }

    /**
     * 设置国家
     */
    private void setCountry() {
        try {
            // Reads and parses the asset on the calculator thread pool, sizing the buffer from
            // is.available() and decoding it as UTF-8.
            ABThreadPoolUtil.getCalculator().execute(() -> {
                try {
                    InputStream is = Utils.getApp().getAssets().open("countrycode.json");
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    String json = new String(buffer, "utf-8");
                    is.close();
                    List<CountryInfo> list = ABGsonUtil.fromJsonUnderScoreStyle(json, new TypeToken<List<CountryInfo>>() {
                    }.getType());
                    // With no stored code, the device country from ABUtil.getCountryCode is used
                    // and also saved. Later comparisons in both click listeners therefore find a
                    // stored value.
                    String mCountryCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
                    if (TextUtils.isEmpty(mCountryCode)) {
                        mCountryCode = ABUtil.getCountryCode();
                        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", ABUtil.getCountryCode());
                    }
                    // The S0000 string is compared as a language tag. For zh-Hans or zh-Hant,
                    // every entry gets country type 86.
                    String language = getString(R.string.S0000);
                    for (int i = 0; i < list.size(); i++) {
                        // Pre-checks the entry whose countryTranslate equals the current code.
                        if (!TextUtils.isEmpty(mCountryCode) && list.get(i).getCountryTranslate().equals(mCountryCode)) {
                            list.get(i).setChecked(true);
                        }
                        if (language.equals("zh-Hans") || language.equals("zh-Hant")) {
                            list.get(i).setCountryType(86);
                        }
                    }
                    // The adapter is only changed on the UI thread, after parsing has finished.
                    com.blankj.utilcode.util.ThreadUtils.runOnUiThread(() -> {
                        mCountryAdapter.setDatas(list);
                        mCountryAdapter.notifyDataSetChanged();
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            // Attached right away on the calling thread, possibly before the background load has
            // filled the adapter.
            mCountryAdapter.setOnItemContentClickListener((view, originalPosition, currentPosition, entity) -> {
                // Clears every check so that, after the tapped entry is checked, exactly one entry
                // is marked.
                for (CountryInfo mCountry : mCountryAdapter.getItems()) {
                    if (mCountry.isChecked()) {
                        mCountry.setChecked(false);
                    }
                }
                countryInfo = entity;
                entity.setChecked(true);
                mCountryAdapter.notifyDataSetChanged();
                // Uses the same rule as the user-region list: confirm is enabled only when the
                // tapped code differs from the stored one.
                String mCountryCodeCache = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
                if (!TextUtils.isEmpty(mCountryCodeCache) && mCountryCodeCache.equals(entity.getCountryTranslate())) {
                    binding.tvToolbarRight.setSelected(false);
                } else {
                    binding.tvToolbarRight.setSelected(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_toolbar_right) {
            // The click does nothing unless confirm is selected and a country has been picked.
            if (binding.tvToolbarRight.isSelected()) {
                if (null != countryInfo) {
                    String path = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
                    File file = new File(path + "/serviceList.txt");
                    String currRegion = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION");
                    // getReflectionRegion turns the country code into a region name, which is then
                    // compared with the stored SERVICE_REGION.
                    String regionCodeTranslate = ServiceRegionConfig.getInstance().getReflectionRegion(countryInfo.getCountryTranslate());

                    // A missing value on either side, or different regions, means a server switch.
                    // Equal regions take the else branch, which only updates the country code.
                    if (TextUtils.isEmpty(currRegion) || TextUtils.isEmpty(regionCodeTranslate) ||
                            !regionCodeTranslate.equals(currRegion)) {
                        // A switch needs files/service/serviceList.txt. If the file is missing, or
                        // no entry matches the region, the S0755 toast is shown instead of the
                        // dialog.
                        if (file.exists()) {
                            String jsonContent = ABFileUtil.getFileContent(file);
                            ServiceListInfoBean serviceListInfoBean = GsonUtils.fromJson(jsonContent, ServiceListInfoBean.class);
                            List<ServiceListInfoBean.ServiceInfo> infoList = serviceListInfoBean.getInfoList();
                            Map<String, String> map = null;
                            // Takes the first ServiceInfo whose region equals the mapped region.
                            // Here only whether its regionNames map exists decides if the dialog
                            // is shown.
                            if (null != infoList && infoList.size() > 0 && !TextUtils.isEmpty(regionCodeTranslate)) {
                                for (ServiceListInfoBean.ServiceInfo info : infoList) {
                                    if (regionCodeTranslate.equals(info.getRegion())) {
                                        map = info.getRegionNames();
                                        break;
                                    }
                                }
                            }
                            if (null != map) {
                                // The title fills S0753 with the Chinese country name. The message
                                // fills S0754 with the ServiceRegionConfig country name, used for
                                // both placeholders.
                                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(String.format(getResources().getString(R.string.S0753), countryInfo.getCountryNameCn()),
                                        String.format(getResources().getString(R.string.S0754),
                                                ServiceRegionConfig.getInstance().getCountryName(countryInfo.getCountryTranslate()),
                                                ServiceRegionConfig.getInstance().getCountryName(countryInfo.getCountryTranslate())));
                                abFenceDialog.setCommonListener(new CommonListener() {
                                    @Override
                                    public void onSure(boolean isOnkeyLisenter) {
                                        // Sets the pending region and regionCode fields that the
                                        // initLiveData callback saves later, then asks the view
                                        // model to copy the region for the current user's mobile
                                        // number.
                                        abFenceDialog.dismiss();
                                        //请求
                                        region = ServiceRegionConfig.getInstance().getReflectionRegion(countryInfo.getCountryTranslate());
                                        regionCode = countryInfo.getCountryTranslate();
                                        ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
                                        viewModel.setRegionCopy(user.getMobile(), region, countryInfo.getCountryTranslate());
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.black_color));
                                abFenceDialog.setBtnSureText(getString(R.string.agree));
                                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                                abFenceDialog.show(ToggleServiceActivity.this.getSupportFragmentManager(), TAG);
                            } else {
                                ABToast.showLong(getString(R.string.S0755));
                            }
                        } else {
                            ABToast.showLong(getString(R.string.S0755));
                        }
                    } else {
                        // Same region: only the country code is saved and reported, and the gRPC
                        // channel and TocoLink are left as they are.
                        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", countryInfo.getCountryTranslate());
                        viewModel.uploadAppReport(countryInfo.getCountryTranslate());
                        ABToast.showLong(getString(R.string.S0764));
                        finishAnim();
                    }
                }
            }
        } else if (v.getId() == R.id.tl_toolbar) {
            // A tap on the toolbar closes the screen with a left-to-right slide.
            finish();
            overridePendingTransition(com.ixretro.common.R.anim.slide_in_left, com.ixretro.common.R.anim.slide_out_right);
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_toggle_service_activity;
    }
}
