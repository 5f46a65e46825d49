/*
 * Hosts a WebView page for device setup and settings. It loads either a remote URL from the
 * launching intent or an offline H5 package under the app's files directory, which it first checks
 * for a newer version and downloads and unzips. A PopH5Bridge registered as injectedAndroid lets
 * the page call into this activity through the PopH5BridgeHost methods. In the other direction,
 * the activity probes with evaluateJavascript that window.injectedAndroid.<hook> is a function and
 * then runs it through postWebViewJs. Two TocoLinkUtils listeners forward device messages to the
 * page and complete the binding flow that the SettingViewModel observers start. Lifecycle
 * callbacks tell the page when it appears or disappears, and onDestroy releases the listeners, the
 * auto-close timer and the activity registration.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.ActivityWebSettingViewBinding;
import com.ixretro.abegal.setting.helper.OpenFileWebChromeClient;
import com.ixretro.abegal.setting.pop.PopH5Bridge;
import com.ixretro.abegal.setting.pop.PopH5BridgeHost;
import com.ixretro.abegal.setting.pop.PopH5WebViewConfig;
import com.ixretro.abegal.setting.ui.model.IotErrorCode;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.helper.SoftKeyBoardListener;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.H5VersionInfoBean;
import com.ixretro.database.data.main.BindResult;
import com.ixretro.database.data.main.DeviceTypeBean;
import com.ixretro.database.data.main.EdgeInsetsBean;
import com.ixretro.database.data.main.UpdateH5PackageInfoBean;
import com.ixretro.database.data.setting.DeviceStatusBean;
import com.ixretro.database.data.setting.IotWebBean;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.pay.alipay.AlipayUtil;
import com.ixretro.pay.wxpay.WXPayUtil;
import com.ixretro.pay.wxpay.WeChatMiniProgramRequest;
import com.ixretro.pay.wxpay.WeChatPayRequest;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 绑定设备内嵌网页
 */
public class ABWebSettingViewActivity extends LibBindingActivity<ActivityWebSettingViewBinding, SettingViewModel> implements PopH5BridgeHost {
    private static final String TAG = "ABWebSettingViewActivity";
    /**
     * Request codes checked in onActivityResult. The first three answer a pending page upload
     * callback. REQ_PAY_PAL_NONCE, also returned by getPayPalRequestCode, brings a payment nonce
     * back for the page.
     */
    private static final int REQ_CAMERA = 2;
    private static final int REQ_VIDEO = 3;
    private static final int REQ_PHOTO = 4;
    private static final int REQ_PAY_PAL_NONCE = 1001;
    /**
     * Device type string from the intent. checkUpdateH5Package sends it with the package version
     * query, and getDeviceType returns it to the bridge.
     */
    String deviceType;
    private String mDeviceInfo;
    /**
     * Index of the offline page type. WebUrlTypeInfo.getValue turns it into the folder and zip
     * name under the files directory, and a server update is applied only when its h5Type equals
     * this index.
     */
    private int webViewUrlIndex;
    private String webViewUrlName;
    private String QRDeviceToken;
    private String webPageData;
    private String regionCode;
    /**
     * Seconds after which closeWebByTime finishes the activity; zero or a negative value means no
     * timer is started.
     */
    private int webViewCloseTime;
    /**
     * True hides the status bar and the inherited view field, and makes isUseStatusBarArea true
     * and the default status bar colour transparent.
     */
    private boolean webViewIsFull = false;
    /**
     * Changed by the page through setPageSafeAreaInsetsDisable; it has the same effect as
     * webViewIsFull on isUseStatusBarArea and getDefaultStatusBarColor.
     */
    private boolean pageSafeAreaInsetsDisable = false;
    /**
     * When true, back and toolbar home are not handled natively. The page's
     * tcd_app_a2w_windowWillClosed hook is called instead, and the page is left to close the
     * window itself.
     */
    private boolean thisHookCloseEvent = false;
    /**
     * Stays true when the intent carries no DEVICE_STATUS extra; it is only read back through
     * isDevicePackageStatus.
     */
    private boolean devicePackageStatus = true;
    /**
     * Bind timeout from startMonitorBltStatus. It is disposed and cleared when a successful bind
     * notice arrives in mEventMsgInterface.
     */
    private Disposable disposableTime = null;
    /**
     * Auto-close timer from closeWebByTime; disposed in onDestroy.
     */
    private Disposable disposableTime1 = null;
    /**
     * Referer header used for the payment-host load in shouldOverrideUrlLoading; the built-in
     * default applies when this is empty.
     */
    private String refererUrl;
    OpenFileWebChromeClient mOpenFileWebChromeClient;
    private RxPermissions mRxPermissions;
    private String settingOpenInfo;
    /**
     * Cutout safe insets in scaled-density units, filled by onAttachedToWindow. It stays null
     * below Android P or when the display reports no cutout.
     */
    EdgeInsetsBean.EdgeInsets edgeInsets = null;
    private int hasCode = 0;
    /**
     * Image URL picked from the context menu, kept so that onRequestPermissionsResult can resume
     * the save after the storage permission prompt.
     */
    private String DownloadImageURL = "";
    /**
     * Entries pairing a device id with the page's msgid. The bridge reaches the list through
     * getDeviceStatusBeans, and deviceStatusCallBack searches it to decide which status changes to
     * forward.
     */
    private List<DeviceStatusBean> deviceStatusBeans = new ArrayList<>();
    // 将 JavaScript 代码作为字符串存储在 Java 代码中
    // 定义JavaScript代码
    String scriptContent = "function hideStyle(){const ele = document.createElement('style');\n" +
            "ele.innerHTML  = '#txc-recommend,.txc-recommend,.power_by,button[role=\"button\"][aria-label=\"更多操作\"],.userinfo-complaint--link{display: none !important;}';\n" +
            "document.body.appendChild(ele)}hideStyle();";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // webViewIsFull is read before super.onCreate so the value is already set while the base
        // class builds the window. It is read again below with the other extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            webViewIsFull = getIntent().getExtras().getBoolean("WEBVIEW_IS_FULL", false);
        }
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        mABLoadingDialog = new ABLoadingDialog(true);
        // From here on, getExtras is used without a null check, so the activity must be started
        // with extras.
        mCsDid = getIntent().getExtras().getLong("SETTING_DEVICE_ID", 0);
        mRemark = getIntent().getExtras().getString("SETTING_DEVICE_REMARK", "");
        mUrl = getIntent().getExtras().getString("ABWEBVIEW_URL", "");
        deviceType = getIntent().getExtras().getString("device_type", "");
        mDeviceInfo = getIntent().getExtras().getString("SETTING_DEVICE_INFO", "");
        refererUrl = getIntent().getExtras().getString("REFERER_URL", "");
        settingOpenInfo = getIntent().getExtras().getString("SETTING_OPEN_INFO", "");
        webViewUrlIndex = getIntent().getExtras().getInt("ABWEBVIEW_URL_INDEX", 0);
        devicePackageStatus = getIntent().getExtras().getBoolean("DEVICE_STATUS", true);
        webViewUrlName = getIntent().getExtras().getString("ABWEBVIEW_URL_NAME", "");
        QRDeviceToken = getIntent().getExtras().getString("ABWEBVIEW_QR_CODE", "");
        webPageData = getIntent().getExtras().getString("ABWEB_PAGE_DATA", "");
        regionCode = getIntent().getExtras().getString("SERVICE_REGION_CODE", "");
        webViewCloseTime = getIntent().getExtras().getInt("WEBVIEW_CLOSE_TIME", 0);
        webViewIsFull = getIntent().getExtras().getBoolean("WEBVIEW_IS_FULL", false);
        ABLogUtil.LOGI(TAG, mUrl + "", false);
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
        // The toolbar is set up before full-screen mode hides the status bar and the view above
        // the page, so the WebView can fill the window.
        initToolBar();
        if (webViewIsFull) {
            // 如果 webViewIsFull 为 true，则使用全屏沉浸式显示
            //不显示状态栏
            setStatusBarVisibility(false);
            view.setVisibility(View.GONE);
        }
        // The chrome client must be built before initWebChrome installs it on the WebView.
        // initWebClient then adds the navigation and SSL handling.
        initWebChromeClient();
        initWebChrome();
        initWebClient();
        binding.tvToolbarRight.setVisibility(View.GONE);
        initSetting();
        // PopH5WebViewConfig has already applied the shared settings inside initSetting. Mixed
        // HTTP content is refused here, while network images and loads are explicitly allowed.
        binding.wvAbContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.wvAbContent.getSettings().setBlockNetworkImage(false);
        binding.wvAbContent.getSettings().setBlockNetworkLoads(false);
        // Exposes the bridge to page scripts as window.injectedAndroid; every hook probed later
        // lives under this name.
        binding.wvAbContent.addJavascriptInterface(new PopH5Bridge(this), "injectedAndroid");
        // A URL containing http: or https: is loaded at once. Anything else, including an empty
        // URL, takes the offline-package path: checkUpdateH5Package asks the view model, and the
        // first initLiveData observer ends in loadH5Url.
        if (!TextUtils.isEmpty(mUrl) && (mUrl.contains("http:") || mUrl.contains("https:"))) {
            binding.wvAbContent.loadUrl(mUrl);
        } else {
            checkUpdateH5Package();
        }
        // Kept only for the log line in onResume.
        hasCode = this.hashCode();
        // Listeners subscribed here are unsubscribed in onDestroy. initLiveData runs after
        // checkUpdateH5Package has started its query. LiveData hands its latest value to an
        // observer once the activity is started, so the answer still reaches it.
        initTocoLink();
        payinit();
        initLiveData();
        closeWebByTime();
    }

    /**
     * Starts a one-shot timer that finishes the activity webViewCloseTime seconds after creation;
     * for example, 30 closes it after half a minute. The callback fires on an io scheduler thread.
     */
    private void closeWebByTime() {
        if (webViewCloseTime > 0) {
            disposableTime1 = Observable.timer(webViewCloseTime, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> {
                finish();
            });
        }
    }

    /**
     * FLAG_FULLSCREEN is passed as the mask, so show=true clears the flag and show=false sets it;
     * other window flags are left as they are.
     */
    private void setStatusBarVisibility(boolean show) {
        int flag = show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The page may draw under the status bar when it was opened full screen or after it turned
     * safe-area insets off.
     */
    @Override
    protected boolean isUseStatusBarArea() {
        return webViewIsFull || pageSafeAreaInsetsDisable;
    }

    /**
     * Captures the display-cutout safe insets once, when the window attaches, for the page to read
     * through getEdgeInsets. Each pixel inset is divided by scaledDensity; for example, a 96 px
     * top inset at density 3 gives 32.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout cutout = windowInsets.getDisplayCutout();
                if (cutout != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    float dpiValue = metrics.scaledDensity;
                    // Densities below 1 are raised to 1, so the division never enlarges an inset.
                    dpiValue = dpiValue < 1 ? 1f : dpiValue;
                    float left = cutout.getSafeInsetLeft() / dpiValue;
                    float top = cutout.getSafeInsetTop() / dpiValue;
                    float right = cutout.getSafeInsetRight() / dpiValue;
                    float bottom = cutout.getSafeInsetBottom() / dpiValue;
                    ABLogUtil.LOGI(TAG, "onAttachedToWindow left===" + left + "  top===" + top + "  right===" + right + "   bottom====" + bottom + " dpiValue===" + dpiValue, false);
                    edgeInsets = new EdgeInsetsBean.EdgeInsets();
                    edgeInsets.setBottom(bottom);
                    edgeInsets.setLeft(left);
                    edgeInsets.setRight(right);
                    edgeInsets.setTop(top);
                }
            }
        }
    }

    /**
     * Resizes the WebView so its bottom edge sits above the soft keyboard, and restores
     * MATCH_PARENT when the keyboard hides. For example, a 2000 px parent with an 800 px keyboard
     * gives a 1200 px WebView.
     */
    @Override
    public void monitorKeyboard() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                int rh = binding.clParentView.getHeight();
                ViewGroup.LayoutParams layoutParams = binding.wvAbContent.getLayoutParams();
                layoutParams.height = rh - height;
                binding.wvAbContent.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                ViewGroup.LayoutParams layoutParams = binding.wvAbContent.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.wvAbContent.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Runs the task on the main thread but drops it if, by then, the activity is finishing or
     * destroyed or the binding is gone. A null task is ignored straight away.
     */
    @Override
    public void runOnUiThreadWhenActive(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        runOnUiThread(() -> {
            // The state is checked inside the posted block because it can change between posting
            // and running.
            if (isFinishing() || isDestroyed() || binding == null) {
                return;
            }
            runnable.run();
        });
    }

    /**
     * Builds the chrome client. It forwards page titles to the centre toolbar title and checks the
     * camera before capture: hasCameraPermission reports the current grant, and
     * requestCameraPermission explains with a dialog before asking.
     */
    private void initWebChromeClient() {
        //上传图片
        mOpenFileWebChromeClient = new OpenFileWebChromeClient(this, new OpenFileWebChromeClient.TitleInterfaceCallback() {
            @Override
            public void setTitleCallback(String title) {
                setCenterTitle(title);
            }
        }, binding.wvAbContent, new OpenFileWebChromeClient.CameraPermissionCallback() {
            @Override
            public boolean hasCameraPermission() {
                return ContextCompat.checkSelfPermission(ABWebSettingViewActivity.this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;
            }

            @Override
            public void requestCameraPermission(Runnable onGranted) {
                // The explanation dialog comes first. The system prompt appears only after the
                // user confirms it, and cancelling just dismisses the dialog without running
                // onGranted.
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S1170), getString(R.string.S1171));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isTime) {
                        // Recreated when missing so the request can still be made. Results are
                        // observed on the main thread because they show toasts and run onGranted.
                        if (mRxPermissions == null) mRxPermissions = new RxPermissions(ABWebSettingViewActivity.this);
                        mRxPermissions.request(Manifest.permission.CAMERA)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(granted -> {
                                    if (granted) {
                                        if (onGranted != null) onGranted.run();
                                    } else {
                                        // 用户拒绝了权限
                                        ABToast.showShort(R.string.S0591);
                                    }
                                }, throwable -> {ABToast.showShort(R.string.S0591);});
                    }

                    @Override
                    public void onCancel() {
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                abFenceDialog.setBtnSureText(getString(R.string.S0623));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorWhite));
                abFenceDialog.show(getSupportFragmentManager(), TAG);
            }
        });
    }

    /**
     * Loading dialog shown while a bind waits for its notice. The bind-result observer shows it,
     * and the timeout or a successful notice closes it.
     */
    private ABLoadingDialog mABLoadingDialog;
    /**
     * Device id from the intent. The bind observer replaces it with the result's did while
     * waiting, and a bind notice is accepted only when its vid 1 value equals this id.
     */
    Long mCsDid;
    String mRemark;
    String mUrl;
    private ABUser abUser;
    /**
     * Message id of the page's latest send, set through setIotMsgId. A message with zero peer and
     * did and this id is reported to the page as a send failure.
     */
    private int iotMsgId;
    /**
     * Arms a single bind timeout and cancels any earlier one first, so only the latest wait
     * counts. If no successful notice arrives within waitNoticeSeconds, it dismisses the loading
     * dialog and shows the 40210 server error toast. The callback runs on an io scheduler thread.
     */
    private void startMonitorBltStatus(long waitNoticeSeconds) {
        if (disposableTime != null) {
            disposableTime.dispose();
            disposableTime = null;
        }
        disposableTime = Observable.timer(waitNoticeSeconds, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
                            mABLoadingDialog.dismiss();
                        }
                        ABToast.showLong(40210, getString(R.string.server_error_40210));
                    }
                });
    }

    /**
     * Registers three observers. The offline-package answer ends in loadH5Url on every branch. The
     * device type chooses the binding route. The bind result either waits for a notice, opens the
     * naming screen or opens the failure screen.
     */
    private void initLiveData() {
        viewModel.getUpdateH5PackageInfo().observe(this, response -> {
            if (response != null) {
                // Only the first entry of the version list is considered.
                List<UpdateH5PackageInfoBean.VersionInfo> versionInfoList = response.getVersions();
                if (versionInfoList != null && versionInfoList.size() > 0) {
                    ABLogUtil.LOGE(TAG, "开始进行下载", false, false);
                    //说明有新的资源包
                    UpdateH5PackageInfoBean.VersionInfo versionInfo = versionInfoList.get(0);
                    String url = versionInfo.getDownloadUrl();
                    // A download starts only when that entry matches this page type and its
                    // version is above 1, the version written for a missing version.txt. Otherwise
                    // the page already on disk, or the bundled one, is loaded.
                    if (versionInfo.getH5Type() == webViewUrlIndex && versionInfo.getLatestVersion() > 1) {
                        // The zip is saved as <files>/<type>/<type>.zip and later extracted into
                        // that same <type> folder, where loadH5Url looks for index.html.
                        String destFileDir = new File(Utils.getApp().getFilesDir(), WebUrlTypeInfo.getValue(webViewUrlIndex)).getPath();
                        String destFileName = WebUrlTypeInfo.getValue(webViewUrlIndex) + ".zip";
                        String zipPath = WebUrlTypeInfo.getValue(webViewUrlIndex) + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex) + ".zip";
                        H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
                        h5VersionInfoBean.setCurVersion(versionInfo.getLatestVersion());
                        h5VersionInfoBean.setH5Type(webViewUrlIndex);
                        String versionJson = ABGsonUtil.gsonString(h5VersionInfoBean);
                        String filePath = Utils.getApp().getFilesDir().getAbsolutePath();
                        OkHttpUtils//
                                .get()//
                                .url(url)//
                                .build()//
                                .execute(new FileCallBack(destFileDir, destFileName)//
                                {
                                    // Completion is detected here, and onResponse is left empty.
                                    // The cast reaches 100 only when progress reaches 1.0; for
                                    // example, 0.996 gives 99.
                                    @Override
                                    public void inProgress(float progress, long total, int id) {
                                        super.inProgress(progress, total, id);
                                        int temp = (int) (progress * 100);
                                        if (temp == 100) {
                                            ABLogUtil.LOGE(TAG, "下载完成", false, false);
                                            //说明下载成功
                                            ABFileUtil.createFile(filePath + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex), "/version.txt", versionJson);
                                            // version.txt is written with the new version before
                                            // the archive is extracted. The page is loaded whether
                                            // extraction succeeds or throws.
                                            try {
                                                InputStream in = new FileInputStream(filePath + "/" + zipPath);
                                                //从ZIP中读取文件
                                                ABFileUtil.UnZipFolder(in, filePath + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex));
                                                //成功
                                                loadH5Url();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                loadH5Url();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                loadH5Url();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onResponse(File response, int id) {
                                    }

                                    // After a failed download, the page already available is
                                    // loaded and then the error message is logged.
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        loadH5Url();
                                        ABLogUtil.LOGE(TAG, "更新离线包错误==" + e.getMessage(), false, false);
                                    }
                                });
                    } else {
                        loadH5Url();
                    }

                } else {
                    loadH5Url();
                }

            }else {
                loadH5Url();
            }
        });
        // Chooses the binding route. When isSupportBlt and isSupportRJ45 both hold, bind status 0
        // searches, 1 binds by QR token, 3 shows S0757, and any other status does nothing.
        // isSupportBlt alone always searches. IsSupportCameraAPHotspot opens AP configuration, and
        // every other device binds directly.
        viewModel.getDeviceTypeBean().observe(this, deviceTypeBean -> {
            if (deviceTypeBean.getDevConfigs() != null && ABConfigConstant.isSupportBlt(deviceTypeBean.getDevConfigs(), deviceTypeBean.getCustomConfigId())) {
                if (ABConfigConstant.isSupportRJ45(deviceTypeBean.getDevConfigs(), deviceTypeBean.getCustomConfigId())) {
                    switch (deviceTypeBean.getBindStatus()) {
                        case 0: {
                            jumpToSearchDevice(deviceTypeBean);
                            break;
                        }
                        case 1: {
                            // The region code from the intent takes precedence over the one
                            // reported with the device type.
                            viewModel.bindingDeviceGrpc(QRDeviceToken, !TextUtils.isEmpty(regionCode) ? regionCode : deviceTypeBean.getRegionCode(), getString(R.string.S0636), getSupportFragmentManager());
                            break;
                        }
                        case 3: {
                            ABToast.showShort(getString(R.string.S0757));
                            break;
                        }
                    }
                } else {
                    jumpToSearchDevice(deviceTypeBean);
                }
            } else if (deviceTypeBean.getDevConfigs() != null && ABConfigConstant.IsSupportCameraAPHotspot(deviceTypeBean.getDevConfigs(), deviceTypeBean.getCustomConfigId())) {
                // The AP configuration screen receives the did, the device token and CONNECT_MODE
                // 2, plus mIsSupport5G when IsSupport5GWiFi holds. This activity then finishes.
                Bundle conf = new Bundle();
                if (deviceTypeBean.getDevConfigs() != null && ABConfigConstant.IsSupport5GWiFi(deviceTypeBean.getDevConfigs(), deviceTypeBean.getCustomConfigId())) {
                    conf.putBoolean("mIsSupport5G", true);
                }
                conf.putLong("deviceDid", deviceTypeBean.getDid());
                conf.putString("DEVICETOKEN", deviceTypeBean.getDeviceToken());
                conf.putInt("CONNECT_MODE", 2);
                ARouterUtils.navigation("/configure/ConfigureApNetWorkActivity", conf);
                finish();
            } else {
                viewModel.bindingDeviceGrpc(QRDeviceToken, !TextUtils.isEmpty(regionCode) ? regionCode : deviceTypeBean.getRegionCode(), getString(R.string.S0636), getSupportFragmentManager());
            }
        });
        // Handles the bind result. A success with a positive wait keeps this screen behind the
        // loading dialog until mEventMsgInterface gets a notice or the timeout fires. A success
        // without a wait goes straight to naming. A failure sends code, message and token to
        // DeviceRead7Activity.
        viewModel.getmBindResult().observe(this, new Observer<BindResult>() {@Override
        public void onChanged(BindResult bindResult) {
            if (bindResult.isSuccess()) {
                ABLogUtil.LOGI(TAG, "DeviceRead2Fragment waitSeconds======" + bindResult.getWaitNoticeSeconds(), false);
                if (bindResult.getWaitNoticeSeconds() > 0){
                    // The did is adopted and the timer started only when the dialog is not already
                    // showing, so a repeated result does not restart the wait.
                    if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()){
                        mCsDid = bindResult.did;
                        startMonitorBltStatus(bindResult.getWaitNoticeSeconds());
                        mABLoadingDialog.show(getSupportFragmentManager(), TAG);
                    }
                }else {
                    successBindDevice(bindResult.did,false);
                }
            }else {
                Bundle conf = new Bundle();
                conf.putInt("DEVICE_STATUS_CODE", bindResult.getErrCode());
                conf.putString("DEVICE_STATUS_MESSAGE", bindResult.getErrMessag());
                conf.putString("INDEX_DEVICE_TOKEN", bindResult.getDeviceToken());
                ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", conf);
                finish();
            }
        }
        });
    }

    /**
     * Passes the device token as deviceLastDid and finishes this activity after navigating.
     */
    private void jumpToSearchDevice(DeviceTypeBean deviceTypeBean) {
        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment deviceCofigId=====" + deviceTypeBean.getConfigId() + "   deviceToken====" + deviceTypeBean.getDeviceToken(), false);
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner mLEScanner = mBluetoothAdapter.getBluetoothLeScanner();
        Bundle bundle = new Bundle();
        bundle.putString("deviceLastDid", deviceTypeBean.getDeviceToken());
        // DeviceRead1Activity is chosen when the adapter is off or offers no LE scanner;
        // DeviceRead2Activity when scanning is possible.
        if (!mBluetoothAdapter.isEnabled() || mLEScanner == null) {
            //说明蓝牙没有打开
            ARouterUtils.navigation("/bluetooth/DeviceRead1Activity", bundle);
        } else {
            //说明蓝牙打开了
            ARouterUtils.navigation("/bluetooth/DeviceRead2Activity", bundle);
        }
        finish();
    }

    /**
     * Opens the device naming screen with the did under TEMP_ASSIGNMENTID. isNewData only sets
     * is_old_device, and every call in this class passes false.
     */
    private void successBindDevice(Long did,boolean isNewData) {
        ABLogUtil.LOGI(TAG, "ABLogUtilMsg : successQRScan", false);
        Intent intent = new Intent();
        intent.setClass(this, ABSettingDeviceNameActivity.class);
        if (isNewData) {
            intent.putExtra("is_old_device", true);
            intent.putExtra(ABConstant.TEMP_ASSIGNMENTID, did);
        } else {
            intent.putExtra("is_old_device", false);
            intent.putExtra(ABConstant.TEMP_ASSIGNMENTID, did);
        }
        startActivity(intent);
        finish();
    }

    private void loadH5Url() {
        String filePath = getFilesDir().getAbsolutePath() + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex) + "/index.html";
        File file = new File(filePath);
        if (file.exists()) {
            String h5SettingUrl = "file://" + filePath;
            ABLogUtil.LOGE(TAG, "文件路径地址：" + h5SettingUrl, false, false);
            if (binding != null) {
                binding.wvAbContent.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.wvAbContent.loadUrl(h5SettingUrl);
                    }
                });
            }
        } else {
            // With an empty type name and no extracted file, nothing is loaded and the WebView
            // keeps its current content.
            if (!TextUtils.isEmpty(WebUrlTypeInfo.getValue(webViewUrlIndex))) {
                String assetsFile = ABConstant.getWebViewUrl(WebUrlTypeInfo.getValue(webViewUrlIndex));
                if (binding != null) {
                    binding.wvAbContent.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.wvAbContent.loadUrl(assetsFile);
                        }
                    });
                }
            }
        }
    }

    /**
     * Observes the two payment order streams from the view model and starts the matching pay
     * helper. An empty order string or a null bean shows the retry toast instead.
     */
    private void payinit() {
        viewModel.mAliPay.observe(this, orderInfo -> {
            if (TextUtils.isEmpty(orderInfo)) {
                ABToast.showFailed(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            // Of this helper's outcomes, only a cancel is reported to the user; success, pending
            // and errors produce nothing here.
            AlipayUtil alipayUtil = new AlipayUtil(this, orderInfo, new AlipayUtil.AlipayResultCallBack() {
                @Override
                public void onSuccess(String resultCode) {
                }

                @Override
                public void onCancel() {
                    ABToast.showFailed(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
                }

                @Override
                public void onDealing() {
                }

                @Override
                public void onError(int errorCode) {
                }
            });

            alipayUtil.doPay();
        });
        viewModel.mWeChat.observe(this, weChatPayInfoBean -> {
            if (null == weChatPayInfoBean) {
                ABToast.showFailed(ABResourcesUtil.getString(R.string.retry));
                return;
            }
            WXPayUtil.init(this.getApplicationContext(), "YOUR_WECHAT_APP_ID");
            // The pay request is filled field by field from the view model's bean before it is
            // handed to WXPayUtil.
            WeChatPayRequest request = new WeChatPayRequest();
            request.appId = weChatPayInfoBean.getAppId();
            request.partnerId = weChatPayInfoBean.getPartnerId();
            request.prepayId = weChatPayInfoBean.getPrepayId();
            request.packageValue = weChatPayInfoBean.getPackageValue();
            request.nonceStr = weChatPayInfoBean.getNonceStr();
            request.timeStamp = weChatPayInfoBean.getTimeStamp();
            request.sign = weChatPayInfoBean.getSign();

            WXPayUtil.getInstance().doPay(request, new WXPayUtil.WXPayResultCallBack() {
                @Override
                public void onSuccess() {
                    // On success, payResultGrpc is asked for the result of mOrderId.
                    viewModel.payResultGrpc(viewModel.mOrderId, getSupportFragmentManager());
                }

                @Override
                public void onError(int error_code) {
                    // Error 1 maps to the low-version toast and 0 to the not-installed toast; any
                    // other code opens the cloud pay result screen.
                    switch (error_code) {
                        case 1:
                            ABToast.showShort(R.string.login_wx_low_version);
                            break;
                        case 0:
                            ABToast.showShort(R.string.login_wx_no_install_pay);
                            break;
                        default:
                            ARouterUtils.navigation("/album/CloudPayResultActivity");
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    ABToast.showFailed(ABResourcesUtil.getString(R.string.cloud_pay_cancel));
                }
            });
        });
    }

    //SubscribeListener ：订阅监听器
//onRecvMsgCallBack ：接收消息回调函数
//deviceStatusCallBack ：设备状态回调函数
    EventMsgInterface mEventMsgInterface1 = new EventMsgInterface() {
        // First listener. It forwards every message unparsed to the page's
        // tcd_tlink_a2w_recv_result_always hook. Zero csDid and pDid produce a SEND_FAILED error
        // whatever the msgid; otherwise the Base64 payload becomes the body, with pDid as the did.
        @Override
        public void onRecvMsgCallBack(long csDid, long pDid, int msgid, byte[] iot, int dataLen) {
            String iotStringForDebug = Base64.encodeToString(iot, Base64.DEFAULT);
            ABLogUtil.LOGE("mEventMsgInterface11", iotStringForDebug, false, false);
            // 将消息封装为 IotWebBean 回传给 H5
            IotWebBean iotWebBean = new IotWebBean();
            iotWebBean.setMsgid(msgid);
            // csDid 与 pDid 都为 0 时回传错误码

            if (csDid == 0 && pDid == 0) {
                ABLogUtil.LOGE("mEventMsgInterface12", iotStringForDebug, false, false);
                iotWebBean.setError(IotErrorCode.getIotErrorCode(IotErrorCode.SEND_FAILED));
            } else {
                String body = Base64.encodeToString(iot, Base64.DEFAULT);
                // Only an empty payload gives an empty body, and then the bean carries just the
                // msgid.
                if (!TextUtils.isEmpty(body)) {
                    ABLogUtil.LOGE("mEventMsgInterface13", iotStringForDebug, false, false);
                    IotWebBean.IotDataBean iotDataBean = new IotWebBean.IotDataBean();
                    iotDataBean.setDid(pDid);
                    iotDataBean.setBody(body);
                    iotWebBean.setData(iotDataBean);
                }
            }
            String iotCallResult = ABGsonUtil.gsonString(iotWebBean);
            ABLogUtil.LOGE("mEventMsgInterface14", iotCallResult, false, false);
            // The probe and the call are posted to the WebView, and binding is checked again
            // inside because the activity may be gone by then.
            if (binding != null) {
                binding.wvAbContent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding != null) {
                            // evaluateJavascript returns the typeof test as the string true or
                            // false, so the hook is called only when the page defines it.
                            binding.wvAbContent.evaluateJavascript("typeof window.injectedAndroid.tcd_tlink_a2w_recv_result_always === 'function'", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    ABLogUtil.LOGI(TAG, "tcd_tlink_a2w_recv_result_always return value====" + value, false);
                                    if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                                        postWebViewJs("tcd_tlink_a2w_recv_result_always(" + iotCallResult + ")");
                                    } else {
                                        ABLogUtil.LOGE(TAG, "tcd_tlink_a2w_recv_result_always JS函数不存在", false, false);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }

        // Forwards an online-status change only for a did the page registered in
        // deviceStatusBeans, using the msgid of the first matching entry. An empty list, or a did
        // with no entry, sends nothing.
        @Override
        public void deviceStatusCallBack(long peerDid, long did, char status) {
            if (!deviceStatusBeans.isEmpty()) {
                status = status == 0 ? (char) 0 : status;
                for (DeviceStatusBean item : deviceStatusBeans) {
                    if (item.getDeviceid() == did) {
                        DeviceStatusBean deviceStatusBean = new DeviceStatusBean();
                        deviceStatusBean.setMsgid(item.getMsgid());
                        deviceStatusBean.setDeviceid(did);
                        deviceStatusBean.setStatus(status);
                        String statusInfo = ABGsonUtil.gsonString(deviceStatusBean);
                        if (binding != null) {
                            binding.wvAbContent.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (binding != null) {
                                        binding.wvAbContent.evaluateJavascript("typeof window.injectedAndroid.tcd_page_a2w_online_status_result === 'function'", new ValueCallback<String>() {
                                            @Override
                                            public void onReceiveValue(String value) {
                                                ABLogUtil.LOGI(TAG, "tcd_page_a2w_online_status_result return value====" + value, false);
                                                if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                                                    postWebViewJs("tcd_page_a2w_online_status_result(" + statusInfo + ")");
                                                } else {
                                                    ABLogUtil.LOGE(TAG, "tcd_page_a2w_online_status_result JS函数不存在", false, false);
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                        // Stops at the first match, so further entries for the same did are never
                        // used.
                        break;
                    }
                }
            }
        }
    };

    /**
     * Second listener. It parses each payload as MesgCmdS to spot bind-result notices for mCsDid,
     * then forwards the message to tcd_tlink_a2w_recv_result. If parsing throws, the page receives
     * only the msgid.
     */
    EventMsgInterface mEventMsgInterface = new EventMsgInterface() {

        @Override
        public void onRecvMsgCallBack(long peerDid, long did, int msgid, byte[] mesg, int len) {

            IotWebBean iotWebBean = new IotWebBean();

            iotWebBean.setMsgid(msgid);
            try {
                MesgCmdS cmdS = MesgCmdS.parseFrom(mesg);
                MesgEveCmd pdataEveCmd = cmdS.getPdataEveCmd();
                int eid = pdataEveCmd.getEid();
                int sid = pdataEveCmd.getSid();
                // A bind notice is recognised by eid 8 and sid 100. Its values are scanned for vid
                // 1, which must equal mCsDid, vid 6 for the status code and vid 7 for the message.
                if (eid == 8 && sid == 100) {
                    if (pdataEveCmd.getValuesInList() != null) {
                        Iterator<MesgPivPar> iterator = pdataEveCmd.getValuesInList().iterator();
                        // The starting value marks that no vid 6 entry was seen. The notice is
                        // acted on only when both a matching vid 1 and a vid 6 were found.
                        int statusCode = -10086;
                        String statusMessag = "";
                        long deviceToken = 0;
                        while(iterator.hasNext()) {
                            MesgPivPar par = iterator.next();
                            if (par.getVid() == 1 && par.getValue().getVU64() == mCsDid) {
                                deviceToken = par.getValue().getVU64() ;
                            } else if (par.getVid() == 6) {
                                statusCode = par.getValue().getVS32();
                            } else if (par.getVid() == 7) {
                                statusMessag = par.getValue().getVString();
                            }
                        }
                        if (deviceToken != 0 && statusCode != -10086) {
                            // Status 0 cancels the bind timeout and opens naming with the did. Any
                            // other status opens DeviceRead7Activity with the code, the message
                            // and the did as the token.
                            if (statusCode == 0) {
                                if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
                                    mABLoadingDialog.dismiss();
                                }
                                if (disposableTime != null) {
                                    disposableTime.dispose();
                                    disposableTime = null;
                                }
                                successBindDevice(deviceToken,false);
                            }else {
                                Bundle conf = new Bundle();
                                conf.putInt("DEVICE_STATUS_CODE", statusCode);
                                conf.putString("DEVICE_STATUS_MESSAGE", statusMessag);
                                conf.putString("INDEX_DEVICE_TOKEN", deviceToken + "");
                                ARouterUtils.navigation("/bluetooth/DeviceRead7Activity", conf);
                                finish();
                            }
                        }
                    }
                }
                // Zero peer and did counts as a send failure only for the page's current iotMsgId.
                // Other messages with zero ids are forwarded with a body like any other.
                if (peerDid == 0 && did == 0 && msgid == iotMsgId) {
                    //这里先返回错误给H5
                    iotWebBean.setError(IotErrorCode.getIotErrorCode(IotErrorCode.SEND_FAILED));
                } else {
                    String body = android.util.Base64.encodeToString(mesg, android.util.Base64.DEFAULT);
                    if (!TextUtils.isEmpty(body)) {
                        IotWebBean.IotDataBean iotDataBean = new IotWebBean.IotDataBean();
                        iotDataBean.setDid(did);
                        iotDataBean.setBody(body);
                        iotWebBean.setData(iotDataBean);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            String iotCallResult = ABGsonUtil.gsonString(iotWebBean);
            if (binding != null && binding.wvAbContent != null) {
                binding.wvAbContent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding != null) {
                            binding.wvAbContent.evaluateJavascript("typeof window.injectedAndroid.tcd_tlink_a2w_recv_result === 'function'", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    ABLogUtil.LOGI(TAG, "tcd_tlink_a2w_recv_result return value====" + value, false);
                                    if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                                        postWebViewJs("tcd_tlink_a2w_recv_result(" + iotCallResult + ")");
                                    } else {
                                        ABLogUtil.LOGE(TAG, "tcd_tlink_a2w_recv_result JS函数不存在", false, false);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }

    };

    /**
     * Both listeners are subscribed, and each forwards to a different page hook.
     */
    private void initTocoLink() {
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface1);
        TocoLinkUtils.getInstance().subscribeListener(mEventMsgInterface);
    }

    /**
     * Reads <files>/<type>/version.txt, first creating it with version 1 for this type when it is
     * missing, and sends the version to the view model. The answer arrives in the first
     * initLiveData observer. If the content does not parse, no query is sent and no page is
     * loaded.
     */
    private void checkUpdateH5Package() {
        //获取本地文件夹路径，是否有这个目录
        String filePath = Utils.getApp().getFilesDir().getAbsolutePath();
        String fileCode = WebUrlTypeInfo.getValue(webViewUrlIndex);
        filePath = filePath + "/" + fileCode;
        String filePathName = filePath + "/version.txt";
        File file = new File(filePathName);
        if (!file.exists()) {
            //如果不存在
            H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
            h5VersionInfoBean.setCurVersion(1);
            h5VersionInfoBean.setH5Type(webViewUrlIndex);
            ABFileUtil.createFile(filePath, "/version.txt", ABGsonUtil.gsonString(h5VersionInfoBean));
        }
        String jsonResult = ABFileUtil.getFileContent(file);
        H5VersionInfoBean h5VersionInfoBean = ABGsonUtil.gsonToBean(jsonResult, H5VersionInfoBean.class);
        // A null bean skips the query, and with it the loadH5Url call that the observer would
        // make.
        if (h5VersionInfoBean != null) {
            H5VersionReq.Version.Builder builder = H5VersionReq.Version.newBuilder().setCurVersion(h5VersionInfoBean.getCurVersion()).setH5Type(h5VersionInfoBean.getH5Type());
            viewModel.obtainUpdateH5Package(deviceType, builder);
        }
    }

    /**
     * The right toolbar text closes the activity directly, without the page close hook; onCreate
     * hides it.
     */
    @Override
    public void initRightTextView(@NonNull TextView view) {
        super.initRightTextView(view);
        view.setText(getString(com.ixretro.common.R.string.setting_fence_set_area_tips_close));
        view.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
        view.setOnClickListener(v -> finish());
    }

    private void initWebChrome() {
        binding.wvAbContent.setWebChromeClient(mOpenFileWebChromeClient);
    }

    private void initSetting() {
        PopH5WebViewConfig.apply(binding.wvAbContent);
        // Registration makes a long-press on the WebView reach onCreateContextMenu.
        registerForContextMenu(binding.wvAbContent);
    }

    /**
     * Adds a save item only for image hits. Clicking it stores the hit URL in DownloadImageURL and
     * saves it when the URL is valid; an invalid URL shows S0251 and the click is reported
     * unhandled.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        WebView.HitTestResult webViewHitTestResult = binding.wvAbContent.getHitTestResult();
        if (webViewHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                || webViewHitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            menu.add(0, 1, 0, getString(R.string.S0875))
                    .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            DownloadImageURL = webViewHitTestResult.getExtra();
                            if (URLUtil.isValidUrl(DownloadImageURL)) {
                                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) && ContextCompat.checkSelfPermission(ABWebSettingViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    // 请求权限
                                    ActivityCompat.requestPermissions(ABWebSettingViewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                                } else {
                                    // 权限已经授予，可以执行保存图片的操作
                                    if (DownloadImageURL.startsWith("http://") || DownloadImageURL.startsWith("https://")) {
                                        // 处理网络图片的逻辑
                                        downloadImage(DownloadImageURL);
                                    } else if (DownloadImageURL.startsWith("file://")) {
                                        // 处理本地文件的逻辑
                                        saveLocalImage(DownloadImageURL);
                                    }
                                }
                                return true;
                            } else {
                                ABToast.showLong(getString(R.string.S0251));
                                return false;
                            }
                        }
                    });
        }
    }

    /**
     * Returns the cookies the WebView holds for its current URL, or null when there are none.
     */
    private String getWebViewCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        return cookieManager.getCookie(binding.wvAbContent.getUrl());
    }

    // 获取WebView加载的URL的协议和主机部分，用作 Referer 请求头
    private String getWebViewUrlHost() {
        String url = binding.wvAbContent.getUrl();
        try {
            URL urlObject = new URL(url);
            String host = urlObject.getHost();
            String scheme = urlObject.getProtocol();
            return scheme + "://" + host;
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only request code 100, the storage request from the context menu, is handled. A grant
     * resumes the save for the stored URL; a denial shows S0874.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ABLogUtil.LOGI(TAG, "RECODE=====" + requestCode + " length====" + grantResults.length + "   grant====" + ((grantResults.length > 0) ? grantResults[0] : -1), false);
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // 权限已经授予，可以执行保存图片的操作
            if (!TextUtils.isEmpty(DownloadImageURL)) {
                if (DownloadImageURL.startsWith("http://") || DownloadImageURL.startsWith("https://")) {
                    // 处理网络图片的逻辑
                    downloadImage(DownloadImageURL);
                } else if (DownloadImageURL.startsWith("file://")) {
                    // 处理本地文件的逻辑
                    saveLocalImage(DownloadImageURL);
                }
            }
        } else if (requestCode == 100) {
            // 权限被拒绝，可以给出相应的提示
            ABToast.showLong(getString(R.string.S0874));
        }
    }

    /**
     * Fetches the image on an OkHttp thread. When the WebView holds cookies, the request carries
     * them plus the page origin as Referer; otherwise it goes out with no extra headers.
     */
    private void downloadImage(String imageUrl) {
        OkHttpClient client = new OkHttpClient();
        Request request = null;
        if (getWebViewCookie() != null){
            request = new Request.Builder()
                    .url(imageUrl)
                    .addHeader("Cookie", getWebViewCookie())
                    .addHeader("Referer", getWebViewUrlHost())
                    .build();
        }else {
            request = new Request.Builder()
                    .url(imageUrl)
                    .build();
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response saves nothing and shows no message; network failures are only
                // printed.
                if (response.isSuccessful()) {
                    InputStream inputStream = response.body().byteStream();
                    saveImageToGallery(inputStream);
                }
            }
        });
    }

    private void saveLocalImage(String localImagePath) {
        File localImage = new File(Uri.parse(localImagePath).getPath());
        if (localImage.exists()) {
            try (FileInputStream inputStream = new FileInputStream(localImage)) {
                saveImageToGallery(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            ABToast.showLong(getString(R.string.S0251));
        }
    }

    /**
     * Inserts a timestamped JPEG entry into MediaStore and copies the stream into it in 1 KB
     * chunks. Toasts go through runOnUiThread because one caller runs on the OkHttp thread. The
     * input stream is not closed here and stays with the caller.
     */
    private void saveImageToGallery(InputStream inputStream) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Joysee_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android Q, so older releases let MediaStore choose
            // the folder.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/JoyseeImages");
        }

        ContentResolver resolver = getContentResolver();
        // A null URI means the insert was refused, and the failure toast is shown without copying
        // anything.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (imageUri != null) {
            try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
                if (outputStream != null) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                    runOnUiThread(() -> ABToast.showLong(getString(R.string.photo_saved)));
                }
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> ABToast.showLong(getString(R.string.S0251)));
            }
        } else {
            runOnUiThread(() -> ABToast.showLong(getString(R.string.S0251)));
        }
    }

    /**
     * Converts a byte array to a convenient data format string representation.
     *
     * @param src Byte array to convert
     * @return String representation of the data, null if inputed data is no good.
     */
    public static String bytesToHexString(byte[] src) {
        // Each byte becomes 0x plus two lowercase hex digits, separated by commas; for example,
        // {10, -1} gives 0x0a,0xff.
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF maps negative bytes to 0 through 255, so -1 is formatted as ff
            // rather than ffffffff.
            int v = src[i] & 0xFF;
            stringBuilder.append("0x");
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
            if (i != src.length - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_web_setting_view;
    }


    /**
     * Mirrors a setting change into the stored device. Module 2 item 6 goes to setHunman_detect
     * and module 10 item 1 to setFrameSwitch; other pairs, or a did with no stored device, change
     * nothing.
     */
    @Override
    public void setDeviceTocoLinkInfo(long did, int module, int item, int value) {
        DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did);
        if (deviceNew != null) {
            if (module == 2 && item == 6) {
                deviceNew.getDeviceConfBean().setHunman_detect(value);
                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
            } else if (module == 10 && item == 1) {
                deviceNew.getDeviceConfBean().setFrameSwitch(value);
                ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
            }
        }
    }

    // 将字符串版本号转换为整数
    @Override
    public int versionToNum(String version) {
        String[] parts = version.split("\\.");

        // Fewer than four parts returns 0. A non-numeric part throws NumberFormatException from
        // parseInt.
        if (parts.length < 4) {
            return 0;
        }

        // Parts are combined with OR, so a part above 255 overlaps the bits of its neighbour.
        int num = Integer.parseInt(parts[parts.length - 4]) << 24 |
                Integer.parseInt(parts[parts.length - 3]) << 16 |
                Integer.parseInt(parts[parts.length - 2]) << 8  |
                Integer.parseInt(parts[parts.length - 1]);

        return num;
    }

    /**
     * Opens the requested mini program through WXPayUtil.doLGPay.
     */
    private void openWXmini(String userName, String path, int miniprogramType) {
        WXPayUtil.init(this.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        WeChatMiniProgramRequest request = new WeChatMiniProgramRequest();
        request.userName = userName;
        request.path = path;
        request.miniprogramType = miniprogramType;
        WXPayUtil.getInstance().doLGPay(request, new WXPayUtil.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Error codes 1 and 0 show a toast and finish this screen; other codes and a
                // cancel leave it open.
                switch (error_code) {
                    case 1:
                        ABToast.showShort(R.string.login_wx_low_version);
                        finish();
                        break;
                    case 0:
                        ABToast.showShort(R.string.login_wx_no_install);
                        finish();
                        break;
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Wraps the nonce in an IotWebBean and hands it to the page's tcd_pay_a2w_braintree_result
     * hook when the page defines it.
     */
    private void setPayPalNonce(String nonce) {
        final IotWebBean iotWebBean = new IotWebBean();
        // nextInt(Integer.MAX_VALUE - 1) gives 0 to MAX_VALUE - 2, and adding 1 makes the msgid
        // range 1 to Integer.MAX_VALUE - 1, so it is never zero.
        final int iotId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        iotWebBean.setMsgid(iotId);
        IotWebBean.IotDataBean iotDataBean = new IotWebBean.IotDataBean();
        iotDataBean.setNonce(nonce);
        iotWebBean.setData(iotDataBean);
        if (binding != null && binding.wvAbContent != null) {
            binding.wvAbContent.post(new Runnable() {
                @Override
                public void run() {
                    if (binding != null) {
                        binding.wvAbContent.evaluateJavascript("typeof window.injectedAndroid.tcd_pay_a2w_braintree_result === 'function'", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                ABLogUtil.LOGI(TAG, "tcd_pay_a2w_braintree_result return value====" + value, false);
                                if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                                    postWebViewJs("tcd_pay_a2w_braintree_result(" + ABGsonUtil.toJson(iotWebBean) + ")");
                                } else {
                                    ABLogUtil.LOGE(TAG, "tcd_pay_a2w_braintree_result JS函数不存在", false, false);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    // 清除本页面之上的所有页面并重新打开本页面
    public void finishTopAllActivities() {
        // CLEAR_TOP brings an existing instance of this activity forward and removes the
        // activities above it; this instance then finishes.
        Intent intent = new Intent(ABWebSettingViewActivity.this, ABWebSettingViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The cases below are separate ifs, so one result can match more than one of them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "onActivityResult===data=" + data, false);
        if (requestCode == REQ_CAMERA || requestCode == REQ_VIDEO || requestCode == REQ_PHOTO) {
            // Nothing is delivered when no upload callback is waiting.
            if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
            // A cancelled result or an empty intent is delivered as null, which still releases the
            // page's file input.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
        // For REQ_PAY_PAL_NONCE, a RESULT_OK nonce is forwarded through setPayPalNonce. A cancel
        // reads pay_pal_code: 17 shows S1008, and any other code is formatted into S1009. A null
        // intent is ignored.
        if (requestCode == REQ_PAY_PAL_NONCE) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    String nonce = data.getStringExtra("pay_pal_nonce");
                    if (!TextUtils.isEmpty(nonce)) {
                        setPayPalNonce(nonce);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    int errorCode = data.getIntExtra("pay_pal_code", 0);
                    if (errorCode == 17) {
                        ABToast.showLong(getString(R.string.S1008));
                    } else {
                        ABToast.showLong(String.format(getString(R.string.S1009), errorCode));
                    }
                }
            }
        }
        // A result code of 1 from any request ends this screen with finishAnim.
        if (resultCode == 1) {
            finishAnim();
        }
        // The picker result goes to whichever callback the chrome client left pending. When the
        // intent has no data, the chrome client's camera URI is used instead.
        if (requestCode == OpenFileWebChromeClient.REQUEST_FILE_PICKER) {
            Uri imageUri = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    imageUri = data.getData();
                } else if (mOpenFileWebChromeClient != null) {
                    imageUri = mOpenFileWebChromeClient.getCameraImageUri();
                }
            }
            if (mOpenFileWebChromeClient != null) {
                if (mOpenFileWebChromeClient.mFilePathCallback != null) {
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(imageUri);
                    mOpenFileWebChromeClient.mFilePathCallback = null;
                }
                // Each callback is cleared after one delivery, so a later result cannot answer the
                // same request twice.
                if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(imageUri != null ? new Uri[]{imageUri} : null);
                    mOpenFileWebChromeClient.mFilePathCallbacks = null;
                }
                // Only on failure is the camera URI discarded, and the page then receives null.
                if (resultCode != Activity.RESULT_OK) {
                    mOpenFileWebChromeClient.clearCameraImageUri();
                }
            }
        }
    }

    /**
     * Boxing to Integer makes Java pick the Integer overload instead of calling this int method
     * again.
     */
    @Override
    public void finishActivityAll(int resultCode) {
        finishActivityAll(Integer.valueOf(resultCode));
    }

    private void initWebClient() {
        WebViewClient webViewClient = new WebViewClient() {
            // Returns true when the URL is handled outside the normal load. App-scheme links go to
            // an external app, with a toast if that fails. The payment host is reloaded with a
            // Referer, hosts containing the checked name open externally, and everything else
            // loads normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                final Uri uri = request.getUrl();
                final String url = request.getUrl().toString();
                if (url.startsWith("weixin://")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url)));
                        return true;
                    } catch (Exception e) {
                        // 未安装微信或微信版本过低
                        ABToast.showLong(R.string.login_wx_no_install_pay);
                        return true;
                    }
                } else if (url.contains("wx.tenpay.com")) {
                    // The default is replaced when the intent supplied REFERER_URL.
                    String referer = "http://mp.example";
                    if (!TextUtils.isEmpty(refererUrl)) referer = refererUrl;
                    // Android 4.4.3、4.4.4 通过 loadDataWithBaseURL 结合脚本重定向，其余版本携带 Referer 头直接加载
                    if ("4.4.3".equals(android.os.Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                        // On those two releases, a redirect script is loaded with the referer as
                        // base URL. The redirect brings the same URL back here, and the flag stops
                        // the second pass from loading it again.
                        if (firstVisitWXH5PayUrl) {
                            String tempValue = "<script>window.location.href=\"" + url + "\";</script>";
                            view.loadDataWithBaseURL(referer, tempValue, "text/html", "utf-8", null);
                            firstVisitWXH5PayUrl = false;
                        }
                        return false;
                    } else {
                        // On other releases, the URL is loaded with the Referer header and the
                        // original navigation is cancelled by returning true.
                        Map<String, String> extraHeaders = new HashMap<>(1);
                        extraHeaders.put("Referer", referer);
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                }
                // Any URL whose host contains this name is opened by an external app through
                // ACTION_VIEW.
                if (!TextUtils.isEmpty(uri.getHost()) && uri.getHost().contains("bilibili")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    view.getContext().startActivity(intent);
                    return true;
                }
                return false;
            }

            // 证书错误时弹框提示，由用户选择取消请求或用浏览器打开
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // The dialog cannot be cancelled by touch. Its confirm action cancels the request.
                new ABTipsDialog.Builder().setCancelText(R.string.confirm)
                        .setComfirmText(R.string.configure_content70)
                        .setTitle("")
                        .setContent(getString(R.string.ssl_fail))
                        .setCanceled(false)
                        .setConfirmInvoke(() -> {
                            handler.cancel(); // 取消请求
                            return null;
                        })
                        .setCancelInvoke(() -> {
                            // This action opens mUrl from the intent in an external viewer and
                            // leaves the handler untouched.
                            Uri uri = Uri.parse(mUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            return null;
                        })
                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(getSupportFragmentManager(), TAG);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // On this host, scriptContent adds a style element that sets display none on the
                // listed elements once the page has finished loading.
                if (url.contains("support.qq.com")) {
                    // url完成 加载JavaScript代码
                    view.loadUrl("javascript:" + scriptContent);
                }
            }
        };
        binding.wvAbContent.setWebViewClient(webViewClient);
    }

    /**
     * Upload callbacks for REQ_CAMERA, REQ_VIDEO and REQ_PHOTO; each is set back to null after it
     * has been answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Camera output URI used when an upload result arrives with a null intent.
     */
    private Uri mImageUri;


    /**
     * Gathers the chosen URIs and always answers mUploadCallbackAboveL, which must be non-null;
     * onActivityResult checks this before calling.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        Uri[] uris = null;
        ABLogUtil.LOGI(TAG, "onActivityResultAboveL===data=" + intent, false);
        // A null intent gives the camera URI, clip data gives every item, and a data string then
        // replaces these with a single URI. A failure or no selection sends an empty array.
        if (resultCode == RESULT_OK) {
            if (intent == null) {
                uris = new Uri[]{mImageUri};
            } else {
                String dataString = intent.getDataString();
                ABLogUtil.LOGI(TAG, "onActivityResultAboveL===dataString=" + dataString, false);
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris[i] = item.getUri();
                    }
                }
                if (dataString != null) uris = new Uri[]{Uri.parse(dataString)};
            }
        }
        if (uris == null) uris = new Uri[0];
        mUploadCallbackAboveL.onReceiveValue(uris);
        mUploadCallbackAboveL = null;
    }

    /**
     * Delivers a value to tcd_a2w_page_msg_recv. jsonValue is inserted as the script argument
     * unchanged, so it must already be a valid JavaScript expression such as a JSON object.
     */
    @Override
    public void sendJsonValue(String jsonValue) {
        if (binding != null) {
            binding.wvAbContent.post(new Runnable() {
                @Override
                public void run() {
                    if (binding != null) {
                        binding.wvAbContent.evaluateJavascript("typeof window.injectedAndroid.tcd_a2w_page_msg_recv === 'function'", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                ABLogUtil.LOGI(TAG, "tcd_a2w_page_msg_recv return value====" + value, false);
                                if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                                    postWebViewJs("tcd_a2w_page_msg_recv(" + jsonValue + ")");
                                } else {
                                    ABLogUtil.LOGE(TAG, "tcd_a2w_page_msg_recv JS函数不存在", false, false);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Bridge accessors return null once the binding is gone.
     */
    @Override
    public WebView getWebView() {
        return binding != null ? binding.wvAbContent : null;
    }

    @Override
    public Toolbar getToolbar() {
        return binding != null ? binding.tlToolbar : null;
    }

    @Override
    public TextView getToolbarTitle() {
        return binding != null ? binding.tvToolbarTitle : null;
    }

    /**
     * Cleared after the first redirect-script load in shouldOverrideUrlLoading and never set
     * again, so that path runs once per activity.
     */
    boolean firstVisitWXH5PayUrl = true;

    /**
     * With the close hook on, back is consumed and only tells the page. Otherwise it goes back in
     * WebView history, and with no history it falls through to the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (thisHookCloseEvent) {
                binding.wvAbContent.evaluateJavascript("typeof window.injectedAndroid.tcd_app_a2w_windowWillClosed === 'function'", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                        ABLogUtil.LOGI(TAG, "tcd_app_a2w_windowWillClosed return value====" + value, false);
                        if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                            postWebViewJs("tcd_app_a2w_windowWillClosed()");
                        } else {
                            ABLogUtil.LOGE(TAG, "tcd_app_a2w_windowWillClosed JS函数不存在", false, false);
                        }
                    }
                });
                return true;
            } else {
                if (binding.wvAbContent.canGoBack()) {
                    binding.wvAbContent.goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The toolbar home button follows the same rule as back but finishes explicitly when there is
     * no history. Every menu item is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (thisHookCloseEvent) {
                binding.wvAbContent.evaluateJavascript("typeof window.injectedAndroid.tcd_app_a2w_windowWillClosed === 'function'", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                        ABLogUtil.LOGI(TAG, "tcd_app_a2w_windowWillClosed return value====" + value, false);
                        if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                            postWebViewJs("tcd_app_a2w_windowWillClosed()");
                        } else {
                            ABLogUtil.LOGE(TAG, "tcd_app_a2w_windowWillClosed JS函数不存在", false, false);
                        }
                    }
                });
            } else {
                if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                    binding.wvAbContent.goBack();
                } else {
                    finish();
                }
            }
        }
        return true;
    }

    /**
     * onStart tells the page windowWillAppear before the base class runs, onResume sends
     * windowDidAppear and onPause windowWillDisappear; onStop sends nothing. Each one is skipped
     * when the page does not define the hook.
     */
    @Override
    protected void onStart() {
        ABLogUtil.LOGI(TAG, "tcd_app_a2w_windowDidAppear " + "start onStart", false);
        if (binding != null && binding.wvAbContent != null) {
            binding.wvAbContent.evaluateJavascript("typeof window.injectedAndroid.tcd_app_a2w_windowWillAppear === 'function'", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    ABLogUtil.LOGI(TAG, "tcd_app_a2w_windowWillAppear return value====" + value, false);
                    if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                        postWebViewJs("tcd_app_a2w_windowWillAppear()");
                    } else {
                        ABLogUtil.LOGE(TAG, "tcd_app_a2w_windowWillAppear JS函数不存在", false, false);
                    }
                }
            });
        }
        super.onStart();
    }

    @Override
    protected void onResume() {
        ABLogUtil.LOGE(TAG, "registerBroadcast====" + hasCode, false, false);
        ABLogUtil.LOGI(TAG, "tcd_app_a2w_windowDidAppear " + "start onResume", false);
        if (binding != null && binding.wvAbContent != null) {
            binding.wvAbContent.evaluateJavascript("typeof window.injectedAndroid.tcd_app_a2w_windowDidAppear === 'function'", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    ABLogUtil.LOGI(TAG, "tcd_app_a2w_windowDidAppear return value====" + value, false);
                    if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                        postWebViewJs("tcd_app_a2w_windowDidAppear()");
                    } else {
                        ABLogUtil.LOGE(TAG, "tcd_app_a2w_windowDidAppear JS函数不存在", false, false);
                    }
                }
            });
        }

        // Registers this instance under key 1; removeActivity in onDestroy undoes this.
        setActivity(1, this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "tcd_app_a2w_windowDidAppear " + "start onStop", false);
    }


    @Override
    protected void onPause() {
        ABLogUtil.LOGI(TAG, "tcd_app_a2w_windowDidAppear " + "start onPause", false);
        if (binding != null && binding.wvAbContent != null) {
            binding.wvAbContent.evaluateJavascript("typeof window.injectedAndroid.tcd_app_a2w_windowWillDisappear === 'function'", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    ABLogUtil.LOGI(TAG, "tcd_app_a2w_windowWillDisappear return value====" + value, false);
                    if (!TextUtils.isEmpty(value) && "true".equals(value)) {
                        postWebViewJs("tcd_app_a2w_windowWillDisappear()");
                    } else {
                        ABLogUtil.LOGE(TAG, "tcd_app_a2w_windowWillDisappear JS函数不存在", false, false);
                    }
                }
            });
        }
        super.onPause();
    }

    /**
     * Prefixes the call with javascript:window.injectedAndroid., so callers pass only the call.
     * For example, tcd_app_a2w_windowDidAppear() runs
     * window.injectedAndroid.tcd_app_a2w_windowDidAppear().
     */
    @Override
    public void postWebViewJs(@NonNull String script) {
        // Nothing runs once the activity is finishing or its views are gone.
        if (!isFinishing() && binding != null && binding.wvAbContent != null) {
            binding.wvAbContent.post(() -> {
                if (binding != null) {
                    final String newScript = "javascript:window.injectedAndroid." + script;
                    binding.wvAbContent.evaluateJavascript(newScript, null);
                }
            });
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Unsubscribes both listeners, removes the key 1 registration and cancels the auto-close timer
     * before the base teardown.
     */
    @Override
    protected void onDestroy() {
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface1);
        TocoLinkUtils.getInstance().unSubscribeListener(mEventMsgInterface);
        removeActivity(1, this);
        if (disposableTime1 != null) {
            disposableTime1.dispose();
        }
        super.onDestroy();
    }

    @Override
    public SettingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Unboxes mCsDid, which onCreate sets from the intent and the bind-result observer can
     * replace.
     */
    @Override
    public long getDeviceDid() {
        return mCsDid;
    }

    @Override
    public ABUser getUser_2() {
        return ABUserWrapper.getInstance().obtainUserInfo();
    }

    @Override
    public void closeWindow() {
        finish();
    }

    @Override
    public void refreshSystemBarsLayout() {
        super.refreshSystemBarsLayout();
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Width and height come from the resources' display metrics, in pixels.
     */
    @Override
    public int getWindowWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getWindowHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void openWxMini(String userName, String path, int mType) {
        openWXmini(userName, path, mType);
    }

    @Override
    public Activity getActivity() {return this;}

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onResize(int width, int height, int oldWidth, int oldHeight) {
    }

    /**
     * Transparent when the page may draw under the status bar, white otherwise.
     */
    @Override
    protected int getDefaultStatusBarColor() {
        return webViewIsFull ? Color.TRANSPARENT : pageSafeAreaInsetsDisable ? Color.TRANSPARENT : Color.WHITE;
    }

    @Override
    public String getDeviceInfo() {
        return mDeviceInfo;
    }

    @Override
    public List<DeviceStatusBean> getDeviceStatusBeans() {
        return deviceStatusBeans;
    }

    @Override
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public EdgeInsetsBean.EdgeInsets getEdgeInsets() {
        return edgeInsets;
    }

    @Override
    public EventMsgInterface getEventMsgInterface() {
        return mEventMsgInterface;
    }

    @Override
    public int getIotMsgId() {
        return iotMsgId;
    }

    @Override
    public int getPayPalRequestCode() {
        return REQ_PAY_PAL_NONCE;
    }

    @Override
    public String getQRDeviceToken() {
        return QRDeviceToken;
    }

    @Override
    public String getRemark() {
        return mRemark;
    }

    @Override
    public String getSettingOpenInfo() {
        return settingOpenInfo;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public String getWebPageData() {
        return webPageData;
    }

    @Override
    public int getWebViewUrlIndex() {
        return webViewUrlIndex;
    }

    @Override
    public String getWebViewUrlName() {
        return webViewUrlName;
    }

    @Override
    public boolean isDevicePackageStatus() {
        return devicePackageStatus;
    }

    @Override
    public boolean isPageSafeAreaInsetsDisable() {
        return pageSafeAreaInsetsDisable;
    }

    @Override
    public boolean isThisHookCloseEvent() {
        return thisHookCloseEvent;
    }

    /**
     * Stored so mEventMsgInterface can recognise a zero-id message as the failure answer to this
     * send.
     */
    @Override
    public void setIotMsgId(int msgId) {
        this.iotMsgId = msgId;
    }

    @Override
    public void setPageSafeAreaInsetsDisable(boolean disable) {
        this.pageSafeAreaInsetsDisable = disable;
    }

    /**
     * Turning this on routes back and toolbar home to the page's close hook instead of native
     * navigation.
     */
    @Override
    public void setThisHookCloseEvent(boolean isThisHookCloseEvent) {
        this.thisHookCloseEvent = isThisHookCloseEvent;
    }
}
