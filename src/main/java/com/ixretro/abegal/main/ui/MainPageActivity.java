/*
 * Main screen shown after login. It hosts a three-slot ViewPager2 driven by a bottom RadioGroup,
 * wires push-message handling through MainPagePushBridge, and on creation starts the server-list
 * fetch, the H5 offline-package check, the notification prompt and interstitial ad setup. Results
 * come back from MainViewModel through the LiveData observers registered in initLiveData. The H5
 * package result leads to a download and unzip, and then to the popup request, whose result is
 * stored and shown as popups. Each onResume preloads the feed ad, fetches network time while it is
 * still unknown, swaps page 0 when elder mode changed, and reports device info if it changed.
 */
package com.ixretro.abegal.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainHomenLayoutBinding;
import com.ixretro.abegal.main.flavor.MainEventAdBridge;
import com.ixretro.abegal.main.flavor.MainHomeAdBridge;
import com.ixretro.abegal.main.flavor.MainPagePushBridge;
import com.ixretro.abegal.main.flavor.MainWxBridge;
import com.ixretro.abegal.main.service.FloatingVoiceService;
import com.ixretro.abegal.main.ui.main.adapter.MainPageAdapter;
import com.ixretro.abegal.main.ui.main.fragment.MainPageMineFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceMaxFragment;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.main.util.PopRepository;
import com.ixretro.abegal.main.util.PopWindowLauncher;
import com.ixretro.abegal.setting.pop.SubWindowManager;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.config.ABDeviceConfig;
import com.ixretro.common.config.FlavorMallConfig;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.service.LoginOutService;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.H5VersionInfoBean;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.database.data.login.ServiceListInfoBean;
import com.ixretro.database.data.main.UpdateH5PackageInfoBean;
import com.ixretro.database.data.pop.ABPopActivityUtil;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.ixretro.database.data.user.CustomDevConfigs;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABPushWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.network.wd.WDParamBean;
import com.ixretro.network.wd.WDPublicBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPageActivity extends LibBindingActivity<MainHomenLayoutBinding, MainViewModel>
        implements RadioGroup.OnCheckedChangeListener{


    /**
     * Swiping is disabled in initView, so this pager changes page only through onCheckedChanged.
     */
    private ViewPager2 mViewPager2;
    /**
     * Holds three slots in order: the device page (elder or normal variant), a null slot at index
     * 1, and the mine page at index 2.
     */
    private MainPageAdapter mainPageAdapter;
    private static final String TAG = "MainPageActivity";

    private RxPermissions mRxPermissions;

    /**
     * Logged-in user read once in initView; a null user sends the app to the login screen before
     * any other setup.
     */
    private ABUser abUser;

    /**
     * Lives as long as the activity: set up in initView, fed new intents in onNewIntent, and its
     * token receiver is unregistered in onDestroy.
     */
    private final MainPagePushBridge pushBridge = new MainPagePushBridge();

    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent; it is only
     * logged.
     */
    private String carrierCode = "";
    /**
     * Elder-mode preference as of the last check; onResume compares it with the stored preference
     * to decide whether page 0 must be rebuilt.
     */
    private boolean isAgednessMode = false;

    /**
     * The tab click handlers switch this background between the blue home drawable for the device
     * tab and plain white for the mine tab.
     */
    private ConstraintLayout clBackground;

    private Handler handler;

    boolean hasCreate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the sub-window manager is ready before any setup done by
        // the base class.
        SubWindowManager.getInstance().init(getApplicationContext());
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        initView();

        initClick();

        // Observers are attached before getServiceList and checkUpdateH5Package issue their
        // requests, so each result has a consumer.
        initLiveData();

        getServiceList();

        // 检测通知权限
        checkNotificationStatus();

        // Type 3 is the only H5 package type whose download the update observer in initLiveData
        // handles.
        checkUpdateH5Package(3);

        // 初始化插屏广告
        initInterstitialAd();
    }
    /**
     * With overlay permission the voice service starts at once; otherwise the system overlay
     * settings screen opens with request code 1001. onActivityResult here only forwards that
     * result to fragments and does not start the service itself.
     */
    private void startFloatingVoiceService() {

        if (Settings.canDrawOverlays(this)) {
            // 权限已授予，启动服务
            FloatingVoiceService.start(this);
        } else {
            // 请求悬浮窗权限
            startActivityForResult(
                new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, 
                    Uri.parse("package:" + getPackageName())), 
                1001
            );
        }
    }

    /**
     * 初始化插屏广告
     */
    private void initInterstitialAd() {
        MainHomeAdBridge.initInterstitialAd(this);
    }

    /**
     * 预加载事件信息流广告
     */
    private void preloadEventFeedAd() {
        // Width is the screen width minus the spacing_15 margin on both sides. If that spacing
        // resolved to 45px on a 1080px screen, the width would be 990 and the height 990*3/4 = 742
        // after integer division.
        int adWidth = getResources().getDisplayMetrics().widthPixels
                - getResources().getDimensionPixelSize(R.dimen.spacing_15) * 2;
        int adHeight = adWidth * 3 / 4;
        MainEventAdBridge.preloadEventFeedAd(this, adWidth, adHeight);
    }

    private void getNetTime() {
        viewModel.getNetTime();
    }
    public int versionToNum(String version) {
        String[] versionArr = version.split("\\.");
        // 需要至少四段版本号
        if (versionArr.length < 4)
            return 0;
        return Integer.parseInt(versionArr[versionArr.length - 4]) << 24 |
                Integer.parseInt(versionArr[versionArr.length - 3]) << 16 |
                Integer.parseInt(versionArr[versionArr.length - 2]) << 8 |
                Integer.parseInt(versionArr[versionArr.length - 1]);

    }

    /**
     * The argument is appended after "window.injectedAndroid.", so it must be a member call
     * expression. It is evaluated on the WebView's own queue, and nothing runs once the activity
     * is finishing.
     */
    private void postWebViewJs(String url, WebView webViewSetting) {
        if (this.isFinishing() || webViewSetting == null) {
            return;
        }
        webViewSetting.post(new Runnable() {
            @Override
            public void run() {
                final String call = "javascript:" + "window.injectedAndroid." + url ;
                webViewSetting.evaluateJavascript(call, null);
            }
        });
    }

    private void openWXmini(String userName, String path, int type) {
        MainWxBridge.openMiniProgram(this, getApplicationContext(), userName, path, type);
    }

    /**
     * Requests popup data with both arguments 0; the result arrives in the list observer in
     * initLiveData. It is reached only through getAppPopV2Res from the H5 update flow.
     */
    private void initData() {
        viewModel.getAppPopV2Res(0, 0);
    }

    /**
     * 检查离线包版本，本地没有版本文件时先写入初始版本
     * @param type
     */
    private void checkUpdateH5Package(int type) {
        // Each H5 type has its own folder under the app files dir, named by WebUrlTypeInfo, and
        // version.txt inside it records the installed version.
        String packageDir = Utils.getApp().getFilesDir().getAbsolutePath() + "/" + WebUrlTypeInfo.getValue(type);

        File file = new File(packageDir + "/version.txt");
        // On first run a version-1 record is written, so the server is asked about version 1, and
        // the observer downloads only when the latest version is above 1.
        if (!file.exists()) {
            H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
            h5VersionInfoBean.setCurVersion(1);
            h5VersionInfoBean.setH5Type(type);
            ABFileUtil.createFile(packageDir, "/version.txt", ABGsonUtil.gsonString(h5VersionInfoBean));
        }
        String versionJson = ABFileUtil.getFileContent(file);
        H5VersionInfoBean h5VersionInfoBean = ABGsonUtil.gsonToBean(versionJson, H5VersionInfoBean.class);

        // If the file content can't be turned into a bean, no update request is sent.
        if (h5VersionInfoBean != null) {
            H5VersionReq.Version.Builder builder = H5VersionReq.Version.newBuilder()
                    .setCurVersion(h5VersionInfoBean.getCurVersion())
                    .setH5Type(h5VersionInfoBean.getH5Type());
            viewModel.obtainUpdateH5Package("", builder);
        }

    }

    /**
     * 检查通知权限
     */
    private void checkNotificationStatus() {
        // The flag is written when either dialog button is pressed, so once the user answers the
        // prompt it is not shown again, even if notifications stay off.
        if (SPUtils.getInstance().getBoolean("pushnotification", false))
            return;
        if (pushBridge.isNotificationEnabled(this))
            return;
        ABCommonNewDialog commonNewDialog = new ABCommonNewDialog(
                getString(R.string.setting_fence_set_area_tips_title),
                getString(R.string.S0367));
        commonNewDialog.setCommonListener(new CommonListener() {
            @Override
            public void onSure(boolean isChecked) {
                SPUtils.getInstance().put("pushnotification", true);
                pushBridge.openNotificationSettings(MainPageActivity.this);
            }

            @Override
            public void onCancel() {
                SPUtils.getInstance().put("pushnotification", true);
                commonNewDialog.dismiss();
            }
        });
        commonNewDialog.setBtnCancelText(getString(R.string.cancel));
        // Not cancelable, so the dialog can only close through a button, and both buttons record
        // the flag.
        commonNewDialog.setCancelable(false);
        commonNewDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
        commonNewDialog.setBtnSureText(getString(R.string.S0623));
        commonNewDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
        commonNewDialog.show(getSupportFragmentManager(), TAG);
    }

    private void initView() {
        // All app settings read here come from the "APPCONFIGURE" preference file.
        isAgednessMode = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
        // The bridge reads push data from the launch intent and hands message bodies to
        // handlePushNotificationMessage.
        pushBridge.onCreate(this, getIntent(), this::handlePushNotificationMessage);
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
        // Without a stored user the session is logged out and the login screen is opened on a
        // cleared task. The early return skips all the pager and push setup below.
        if (abUser == null) {
            ARouter.getInstance().navigation(LoginOutService.class).execute();
            ARouterUtils.navigation("/login/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return;
        }
        // The legacy path uploads the raw token through uploadDeviceToken. The gRPC path registers
        // the token with the view model and also binds the user id as a push alias when one is
        // known.
        pushBridge.syncPushToken(new MainPagePushBridge.PushTokenSyncCallback() {
            @Override
            public void uploadLegacyPushToken(String deviceToken) {
                uploadDeviceToken(deviceToken);
            }

            @Override
            public void pushAliasGrpc(String pushToken, String pushType) {
                viewModel.pushAliasGrpc(pushToken, pushType);
                if (abUser != null && !TextUtils.isEmpty(abUser.getId()))
                    pushBridge.addAlias(MainPageActivity.this, abUser.getId());
            }
        });
        initPushToken();

        carrierCode = getIntent().getStringExtra("carrierCode");

        ABLogUtil.LOGI(TAG, " abUser ------------------ " + carrierCode, false);

        // Finishes the activity that ABActivityUtil holds under key 5, if there is one.
        Activity activitySpare = ABActivityUtil.getInstance().getActivitySpare(5);
        if (activitySpare != null)
        {
            activitySpare.finish();
        }

        mainPageAdapter = new MainPageAdapter(this);
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        mViewPager2 = findViewById(R.id.view_pager);
        clBackground = findViewById(R.id.cl_background);

        radioGroup.setOnCheckedChangeListener(this);


        mViewPager2.setUserInputEnabled(false);
        //设置适配器
        mViewPager2.setAdapter(mainPageAdapter);

        // Page 0 is built from the elder-mode preference; onResume replaces it if the preference
        // changes later.
        if(isAgednessMode){
            mainPageAdapter.addFragment(new MainPagerDeviceMaxFragment());
        }else {
            mainPageAdapter.addFragment(new MainPagerDeviceFragment());
        }

        // The middle tab never selects page 1, because onCheckedChanged maps only buttons one and
        // three. This empty slot keeps the mine page at index 2.
        mainPageAdapter.addFragment(null);
        mainPageAdapter.addFragment(new MainPageMineFragment());

        mViewPager2.setCurrentItem(0);


        // For each config id a fresh map starts from the default device config and the device's
        // own entries are laid over it. Defaults {1:"a",2:"b"} with device entries {2:"x"} give
        // {1:"a",2:"x"}. The whole map is then published as the global device table.
        ABDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData().observe(this, devConfigs -> {
            Map<Integer, Map<Integer, String>> mapAllDevice = new HashMap<>();
            for (DevConfigs dev : devConfigs) {
                Map<Integer, String> defaultDevice = ABDeviceConfig.getInstance().getDefaultDeviceConfig();
                defaultDevice.putAll(dev.getDevConfigs());
                mapAllDevice.put(dev.getConfigId(), defaultDevice);
            }
            ABDevConfigsWrapper.getInstance().setGlobalAllDevice(mapAllDevice);
        });

        // Custom configs are copied as they are, with no defaults merged in, and replace the
        // global custom table.
        ABCustomDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData().observe(this, devConfigs -> {
            Map<Integer, Map<Integer, String>> mapCustomAllDevice = new HashMap<>();
            for (CustomDevConfigs dev : devConfigs) {
                Map<Integer, String> tempMapCustomDevice = new HashMap<>(dev.getCustomDevConfigs());
                mapCustomAllDevice.put(dev.getConfigId(), tempMapCustomDevice);
            }
            ABCustomDevConfigsWrapper.getInstance().setGlobalAllDevice(mapCustomAllDevice);
        });
    }

    /**
     * Shows or hides the middle tab; the wdId argument is not used.
     */
    public void initWDStatus(String wdId, boolean isOpenServer) {
        if (isOpenServer) {
            binding.radioButtonTwo.setVisibility(View.VISIBLE);
        } else {
            binding.radioButtonTwo.setVisibility(View.GONE);
        }
    }

    private void initClick() {
        // Text colours are set by hand here. Checking the button also fires onCheckedChanged,
        // which turns to page 0.
        binding.radioButtonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioButtonOne.setChecked(true);
                binding.radioButtonOne.setTextColor(getResources().getColor(R.color.colorTheme5));
                binding.radioButtonTwo.setTextColor(getResources().getColor(R.color.colorGray7));
                binding.radioButtonThree.setTextColor(getResources().getColor(R.color.colorGray7));
                clBackground.setBackground(getResources().getDrawable(R.drawable.bg_home_blue));
            }
        });

        binding.radioButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The middle tab opens the mall rather than a page, so the highlight is put back
                // on the tab of the page still shown: button one for page 0, otherwise button
                // three.
                if(mViewPager2.getCurrentItem() == 0){
                    binding.radioButtonOne.setChecked(true);
                    binding.radioButtonOne.setTextColor(getResources().getColor(R.color.colorTheme5));
                    binding.radioButtonTwo.setTextColor(getResources().getColor(R.color.colorGray7));
                    binding.radioButtonThree.setTextColor(getResources().getColor(R.color.colorGray7));
                    clBackground.setBackground(getResources().getDrawable(R.drawable.bg_home_blue));
                }else {
                    binding.radioButtonThree.setChecked(true);
                    binding.radioButtonOne.setTextColor(getResources().getColor(R.color.colorGray7));
                    binding.radioButtonTwo.setTextColor(getResources().getColor(R.color.colorGray7));
                    binding.radioButtonThree.setTextColor(getResources().getColor(R.color.colorTheme5));
                    clBackground.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                }

                // SHOP_CONFIGS is JSON with an "id" field; {"id":"123"} opens the mall activity
                // with FlavorMallConfig.shopUrl("123") and the id. A missing "id" makes getString
                // throw, and the exception is logged with no navigation.
                String shopConfigs = SPUtils.getInstance("APPCONFIGURE").getString("SHOP_CONFIGS");
                if (!TextUtils.isEmpty(shopConfigs)) {
                    try {
                        JSONObject jsonObject = new JSONObject(shopConfigs);
                        String id = jsonObject.getString("id");
                        if (!TextUtils.isEmpty(id)) {
                            ARouter.getInstance().build("/main/activity/MainPageMallActivity").withString("WD_HOP_URLS", FlavorMallConfig.shopUrl(id)).withString("WD_HOP_ID", id).navigation();
                        }
                    } catch (JSONException e) {
                        ABLogUtil.LOGE(TAG, "SHOP_CONFIGS parse error: " + e.getMessage(), false, false);
                    }
                }
            }
        });

        binding.radioButtonThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.radioButtonThree.setChecked(true);
                binding.radioButtonOne.setTextColor(getResources().getColor(R.color.colorGray7));
                binding.radioButtonTwo.setTextColor(getResources().getColor(R.color.colorGray7));
                binding.radioButtonThree.setTextColor(getResources().getColor(R.color.colorTheme5));
                clBackground.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            }
        });
    }

    private void getServiceList() {
        // The cached service list is deleted when no app version was ever recorded or the app has
        // since been upgraded. For example, with stored 10 and current 11 the file goes and the
        // server is asked with local version 0.
        int oldVersion = SPUtils.getInstance("APPCONFIGURE").getInt("OLD_APP_VERSION", 0);
        int newVersion = ABPackageInfoUtil.getVersionCode();

        String serviceDir = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
        File file = new File(serviceDir + "/serviceList.txt");

        if (file.exists()) {
            if (oldVersion == 0 || newVersion > oldVersion) {
                file.delete();
            }
        }

        // Stays 0 when no cache file exists or its JSON yields no bean; the server gets this
        // version to compare with its own.
        int localVersion = 0;
        if (file.exists()) {
            String localServiceList = ABFileUtil.getFileContent(file);
            ServiceListInfoBean serviceListInfoBean = GsonUtils.fromJson(localServiceList, ServiceListInfoBean.class);
            if (serviceListInfoBean != null) {
                localVersion = serviceListInfoBean.getVersion();
            }
        }

        viewModel.getRegionServersGrpc(localVersion, getSupportFragmentManager());
    }


    private void initLiveData() {

        // A null list is ignored, so PopRepository is not marked loaded. A list with entries is
        // stored and then shown through popup type 2, while an empty list is stored without
        // showing anything.
        viewModel.getListMutableLiveData().observe(this, appPopV2Res -> {
            ABLogUtil.LOGI(TAG, "[Pop] observer 收到数据 " + (appPopV2Res == null ? "null" : "条数=" + appPopV2Res.size()), false);
            if (appPopV2Res != null) {
                ABPopActivityUtil.setAllPopData(appPopV2Res);
                PopRepository.markLoaded();
                if (!appPopV2Res.isEmpty()) {
                    startPopWindow(2, 0);
                }
            }
        });

        // A null result or an empty version list goes straight to the popup request. A non-empty
        // list whose first entry is not type 3 with a version above 1 leads to neither a download
        // nor a popup request.
        viewModel.getUpdateH5PackageInfo().observe(this, updateH5PackageInfoBean -> {
            if (updateH5PackageInfoBean != null) {
                List<UpdateH5PackageInfoBean.VersionInfo> versions = updateH5PackageInfoBean.getVersions();
                if (versions != null && versions.size() > 0) {
                    ABLogUtil.LOGE(TAG, "开始进行下载", false, false);
                    UpdateH5PackageInfoBean.VersionInfo versionInfo = versions.get(0);
                    String downloadUrl = versionInfo.getDownloadUrl();
                    if (versionInfo.getH5Type() == 3) {
                        if (versionInfo.getLatestVersion() > 1) {
                            //path是文件路径，fileName是文件名
                            String path = new File(Utils.getApp().getFilesDir(), WebUrlTypeInfo.getValue(3)).getPath();
                            String fileName = WebUrlTypeInfo.getValue(3) + ".zip";
                            String fileZipPath = WebUrlTypeInfo.getValue(3) + "/" + WebUrlTypeInfo.getValue(3) + ".zip";
                            String filePath = Utils.getApp().getFilesDir().getAbsolutePath();

                            H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
                            h5VersionInfoBean.setCurVersion(versionInfo.getLatestVersion());
                            h5VersionInfoBean.setH5Type(3);

                            // The new version record is serialised before the download starts and
                            // written once progress reaches 100%.
                            String versionJson = ABGsonUtil.gsonString(h5VersionInfoBean);

                            OkHttpUtils.get()
                                    .url(downloadUrl)
                                    .build()
                                    .execute(new FileCallBack(path, fileName) {
                                        @Override
                                        public void inProgress(float progress, long total, int id) {
                                            super.inProgress(progress, total, id);
                                            // Progress runs 0..1 and is turned into a whole
                                            // percentage. Completion is detected here at 100
                                            // rather than in onResponse, which does nothing.
                                            int progressInt = (int) (progress * 100);
                                            if (progressInt == 100) {
                                                ABLogUtil.LOGE(TAG, "下载完成", false, false);

                                                // version.txt is rewritten before the archive is
                                                // unzipped into the same folder.
                                                ABFileUtil.createFile(filePath + "/" + WebUrlTypeInfo.getValue(3), "/version.txt", versionJson);
                                                try {
                                                    String url = filePath + "/" + fileZipPath;
                                                    ABFileUtil.UnZipFolder(new FileInputStream(url), filePath + "/" + WebUrlTypeInfo.getValue(3));
                                                    // The popup request follows only a successful unzip;
                                                    // when the unzip throws, the exception is printed
                                                    // and the request is not made.
                                                    getAppPopV2Res();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int i) {
                                            // A failed download still requests popups, so they do
                                            // not wait on the offline package.
                                            getAppPopV2Res();
                                            ABLogUtil.LOGE(TAG, "更新离线包错误==" + e.getMessage(), false, false);
                                        }

                                        @Override
                                        public void onResponse(File file, int i) {

                                        }
                                    });
                        }
                    }
                } else {
                    getAppPopV2Res();
                }
            } else {
                getAppPopV2Res();
            }
        });


        viewModel.getServiceListInfoBeanMutableLiveData().observe(this, serviceListInfoBean -> {
            // Only a list with at least one region is accepted. The current version code is then
            // recorded, which stops getServiceList from deleting this cache until the next
            // upgrade.
            if (serviceListInfoBean.getRegionMap() != null && serviceListInfoBean.getRegionMap().size() > 0) {

                SPUtils.getInstance("APPCONFIGURE").put("OLD_APP_VERSION", ABPackageInfoUtil.getVersionCode());

                // 将服务列表写入本地文件
                String serviceList = ABGsonUtil.gsonString(serviceListInfoBean);
                String serviceDir = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";

                ABLogUtil.LOGI(TAG, "MainPageActivity jsonData======" + serviceList, false);

                ABFileUtil.createFile(serviceDir, "/serviceList.txt", serviceList);

                // 初始化全局变量, 服务地址
                ServiceRegionConfig.getInstance().InitService();
            }
        });


        viewModel.getmNetTimeLiveData().observe(this, s -> {
            // Only a positive time is stored; onResume asks again while the stored network time is
            // 0 or less.
            if (s > 0) {
                ABTimeUtil.setNetNowTime(s);
            }
        });

        viewModel.getAdDetail();
    }

    /**
     * Type 2 is the value the popup observer passes; pushAlarmId is forwarded unchanged to
     * PopWindowLauncher.
     */
    public void startPopWindow(int nowPopType, long pushAlarmId) {
        PopWindowLauncher.startPop(this, nowPopType, pushAlarmId);
    }

    private void getAppPopV2Res() {
        initData();
    }

    /**
     * Expected shape: {"extra":{"type":N,"data":"<JSON text>"}}, where data is itself a JSON
     * string parsed a second time. Type 1 opens the record screen for the device token, type 2
     * opens system messages, and any other type is ignored. The contains check skips bodies with
     * no "extra" before parsing.
     */
    private void handlePushNotificationMessage(String body) {
        ABLogUtil.LOGI(TAG, "uMeng Push body: " + body, false);
        if (!TextUtils.isEmpty(body) && body.contains("extra")) {
            try {
                JSONObject bodyObject = new JSONObject(body);
                JSONObject extraObject = bodyObject.getJSONObject("extra");
                JSONObject dataObject = new JSONObject(extraObject.getString("data"));
                int type = extraObject.getInt("type");

                if (type == 1) {
                    // The value is discarded, but getInt still throws when alarmType is missing or
                    // not numeric, so such a message never opens the record screen.
                    dataObject.getInt("alarmType");
                    String token = dataObject.getString("deviceToken");

                    if (!TextUtils.isEmpty(token)) {
                        ARouter.getInstance().build("/main/RecordActivity").withString("SETTING_DEVICETOKEN", token).withString("MESSAGE_ITEM_INFO", "").withInt("is_old_device", 0).withInt("is_auto_play", 0).navigation(MainPageActivity.this);
                    }
                } else if (type == 2) {
                    ARouterUtils.navigation("/message/MessageSystemActivity");
                }
            } catch (JSONException e) {
                ABLogUtil.LOGE(TAG, "Push body parse error: " + e.getMessage(), false, false);
            }

        }
    }

    /**
     * A missing stored date or current date always fetches a new token. Otherwise an unbound
     * account fetches on a new day and binds with the stored token on the same day. An account
     * already bound does nothing.
     */
    private void initWDToken() {
        String lastUpdateDate = SPUtils.getInstance("APPCONFIGURE").getString("LAST_UPDATE_TOKEN_DATE");
        String nowDate = ABTimeUtil.obtainAlbumFolderTime();

        if (TextUtils.isEmpty(lastUpdateDate) || TextUtils.isEmpty(nowDate)) {
            viewModel.getWDAccessToken(false);
        } else {
            boolean isOpenServer = SPUtils.getInstance("APPCONFIGURE").getBoolean("IS_OPEN_BIND", false);
            if (!lastUpdateDate.equals(nowDate) && !isOpenServer) {
                viewModel.getWDAccessToken(false);
            } else {
                if (!isOpenServer) {
                    initWDOpenBind();
                }
            }
        }
    }

    /**
     * Binding needs both a stored token and a user id. A mobile such as "+1-5550100" is split at
     * the first dash: substring(1, dash) drops the first character and gives country code "1", and
     * the rest gives phone "5550100". A mobile with no dash is not sent.
     */
    private void initWDOpenBind() {
        String lastUpdateTokenValue = SPUtils.getInstance("APPCONFIGURE").getString("LAST_UPDATE_TOKEN_VALUE");
        if (!TextUtils.isEmpty(lastUpdateTokenValue)) {
            if (abUser != null && !TextUtils.isEmpty(abUser.getId())) {

                WDParamBean paramBean = new WDParamBean();
                paramBean.setClientId("YOUR_WD_CLIENT_ID");
                paramBean.setOpenUserId(abUser.getId());
                if (!TextUtils.isEmpty(abUser.getMobile())) {
                    if (abUser.getMobile().contains("-")) {
                        String phone = abUser.getMobile().substring(abUser.getMobile().indexOf("-") + 1);
                        String countryCode = abUser.getMobile().substring(1, abUser.getMobile().indexOf("-"));
                        paramBean.setTelephone(phone);
                        paramBean.setCountryCode(countryCode);
                    }
                }
                WDPublicBean publicBean = new WDPublicBean();
                publicBean.setAccess_token(lastUpdateTokenValue);
                publicBean.setVersion("1.0");
                publicBean.setMethod("open.bind");

                String param = ABGsonUtil.gsonString(paramBean);
                String publicStr = ABGsonUtil.gsonString(publicBean);

                ABLogUtil.LOGI(TAG, "微店开始获取open.bind openUserId===" + abUser.getId(), false);

                viewModel.WDOpenBind(param, publicStr);
            }
        }
    }

    /**
     * The date string stored here is the one initWDToken compares with today's to decide whether a
     * new token is needed.
     */
    private void setUpdateTokenNowDate() {
        String nowDate = ABTimeUtil.obtainAlbumFolderTime();
        SPUtils.getInstance("APPCONFIGURE").put("LAST_UPDATE_TOKEN_DATE", nowDate);
    }

    /**
     * Returns false when the power service is unavailable.
     */
    public boolean isIgnoringBatteryOptimizations() {
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(getPackageName());
    }

    /**
     * Every new token record rebuilds the metadata body and sends it to the view model. The HMS
     * token is added only on Huawei devices, and the FCM token is only logged.
     */
    private void initPushToken() {
        ABPushWrapper.getInstance().obtainPushTokenByLivedata().observe(this, abPushToken -> {
            if (abPushToken == null) {
                ABLogUtil.LOGE(TAG, "obtainPushTokenByLivedata abPushToken is null ", false, true);
                return;
            }

            ABParametersUtil.Builder parametersBuilder = ABParametersUtil.getInstance();
            String dpsToken = abPushToken.getDpsPushToken();
            String hmsToken = abPushToken.getHmsPushToken();
            String fcmToken = abPushToken.getFcmPushToken();

            ABLogUtil.LOGI(TAG, " obtainPushTokenByLivedata dpsToken : " + dpsToken + " , hmsToken : " + hmsToken + " , fcmToken : " + fcmToken, true);

            // Nothing is sent when both the DPS and HMS tokens are empty.
            if (dpsToken.equals("") && hmsToken.equals("")) {
                return;
            }

            if (RomUtils.isHuawei()) {
                parametersBuilder.addParameters("Huawei", hmsToken);
            }

            RequestBody parameterBody = parametersBuilder.addParameters("AppName", "Abegal")
                    .addParameters("DPS", dpsToken).build("metadata");

            viewModel.subPushToken(parameterBody);
        });

        // 友盟
        pushBridge.registerDeviceTokenReceiver(MainPageActivity.this, uToken -> {
            uploadDeviceToken(uToken);
        });

        // The user id is bound as a push alias unless IS_SET_ALIAS is already true.
        if (!SPUtils.getInstance("APPCONFIGURE").getBoolean("IS_SET_ALIAS", false)) {
            if (abUser != null && !TextUtils.isEmpty(abUser.getId()))
                pushBridge.addAlias(this, abUser.getId());
        }
    }

    private void uploadDeviceToken(String uToken) {
        System.out.println("MainPageActivityUMenReceiver ：uploadDeviceToken：-------->    ");
        // The token is sent under the key "ANDROID" with no loading indicator, and the outcome is
        // only printed.
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService()
                        .registerPushToken(ABParametersUtil.getInstance().addParameters("ANDROID", uToken).build("metadata")))
                .notLoading().Execute(new NetWorkSubscriber<LoginResultBean>() {
                    @Override
                    protected void _onNext(LoginResultBean data) {
                        System.out.println("MainPageActivityUMengReceiver ：uploadDeviceToken：--------> Success  ");
                    }

                    @Override
                    protected void _onError(NetWorkException ex) {
                        System.out.println("MainPageActivityUMengReceiver ：uploadDeviceToken：--------> _onError  ");
                    }
                });
    }

    /**
     * 上传手机信息
     */
    private void uploadAppReport() {
        // 上传手机的系统版本，手机型号，时区，区域信息
        String SsOsVersion = SPUtils.getInstance("APPCONFIGURE").getString("OS_VERSION");
        // Each value read from preferences is compared with its live counterpart; a missing cached
        // value or any mismatch triggers one upload.
        String OsVersion = Build.VERSION.RELEASE;
        String SsPhoneModel = SPUtils.getInstance("APPCONFIGURE").getString("PHONE_MODEL");
        String PhoneModel = ABPackageInfoUtil.getSystemModel();
        // -100 marks "never stored", because encoded time zones never reach it.
        int SsTimeZone = SPUtils.getInstance("APPCONFIGURE").getInt("TIME_ZONE", -100);
        // The zone offset is scaled by 100 and shifted by 5000: an offset of 8 gives 5800 and an
        // offset of -5 gives 4500.
        int TimeZone = (int) (ABTimeUtil.getNowTimeZone() * 100 + 5000);
        String SsSystemRegionCode = SPUtils.getInstance("APPCONFIGURE").getString("SYSTEM_REGION_CODE");
        String SystemRegionCode = ABUtil.getCountryCode();

        if (TextUtils.isEmpty(SsOsVersion) || TextUtils.isEmpty(SsPhoneModel) || TextUtils.isEmpty(SsSystemRegionCode)
                || (SsTimeZone == -100) || !SsOsVersion.equals(OsVersion) || !SsPhoneModel.equals(PhoneModel)
                || SsTimeZone != TimeZone
                || !SystemRegionCode.equals(SsSystemRegionCode)) {
            // 缓存服务区域编码
            String serviceRegionCode = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE");
            // The saved service region is preferred, and the device country code is used when none
            // is saved.
            if (TextUtils.isEmpty(serviceRegionCode)) {
                serviceRegionCode = ABUtil.getCountryCode();
            }
            viewModel.uploadAppReport(serviceRegionCode);
        }
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_homen_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected boolean isDefaultStatusBarTextDark() {
        return true;
    }

    @Override
    protected int getDefaultStatusBarColor() {
        return 0;
    }

    @Override
    protected boolean isUseStatusBarArea() {
        return true;
    }


    /**
     * Every result, including request 1001 from the overlay settings screen, is passed to all
     * attached fragments, so each fragment must check the request code itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGE("tag", "mainpageactivity on activity resulet", false, false);
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        pushBridge.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, a database-pool thread waits 200 ms and then ends the
        // whole process. If that wait is interrupted, the RuntimeException thrown on that thread
        // stops exitapp from running.
        super.onBackPressed();

        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);

                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                exitapp();

            }
        });

    }

    /**
     * Kills this process by pid; System.exit is called if control ever returns.
     */
    private void exitapp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private void setStatusBarBlackText(){
        setStatusBarStyle(0, true);
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab change resets the status bar to dark text.
        setStatusBarBlackText();
        if (checkedId == R.id.radio_button_one) {
            // Pages change without animation. The middle tab has no branch, so checking it leaves
            // the current page in place.
            mViewPager2.setCurrentItem(0, false);
        } else if (checkedId == R.id.radio_button_three) {
            mViewPager2.setCurrentItem(2, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity ABActivityUtil holds under key 0.
        ABActivityUtil.getInstance().removeActivitySpare(0);
        // Unregisters the token receiver registered in initPushToken.
        pushBridge.unregisterDeviceTokenReceiver(this);
        // 销毁插屏广告
        MainHomeAdBridge.onDestroyInterstitialAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad is preloaded again on every resume, sized from the current screen width.
        preloadEventFeedAd();
        if (ABTimeUtil.getNetNowTime() <= 0) {
            getNetTime();
        }

        setStatusBarBlackText();

        boolean agednessMode = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
        // Page 0 is rebuilt only when the preference changed since the last check, for example
        // after elder mode is toggled elsewhere and the user returns here.
        if (isAgednessMode != agednessMode) {
            isAgednessMode = agednessMode;
            if(agednessMode){
                MainPagerDeviceMaxFragment mainPagerDeviceMaxFragment = new MainPagerDeviceMaxFragment();
                mainPageAdapter.replaceFragment(0, mainPagerDeviceMaxFragment);
            }else {
                MainPagerDeviceFragment mainPagerDeviceFragment = new MainPagerDeviceFragment();
                mainPageAdapter.replaceFragment(0, mainPagerDeviceFragment);
            }
        }

        // Runs on every resume, but sends a report only when the cached device info differs from
        // the live values.
        uploadAppReport();
    }
}
