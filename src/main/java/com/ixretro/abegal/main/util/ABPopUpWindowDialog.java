/*
 * Shows a full-screen, transparent dialog that hosts a WebView. The WebView loads either the
 * http(s) URL it was given, or a locally unpacked H5 package under the app's files directory, or,
 * if neither applies, a URL from ABConstant. When the local path is used, checkUpdateH5Package
 * reads version.txt and asks the view model for a newer package. The observer registered in
 * onCreate then downloads the zip, rewrites version.txt, unzips it and reloads the page. Page
 * scripts call the app through the VideoStorage bridge, exposed as window.injectedAndroid, and
 * asynchronous replies (gRPC and TocoLink) return through postWebViewJs. An RxJava interval
 * dismisses the dialog on each five-second tick while pageAutoClose stays true.
 */
package com.ixretro.abegal.main.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.GsonBuilder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.setting.ui.model.EnterPageBean;
import com.ixretro.abegal.setting.ui.model.GrpcWebBean;
import com.ixretro.abegal.setting.ui.model.IotErrorCode;
import com.ixretro.abegal.setting.ui.model.PageDeviceUserInfoBean;
import com.ixretro.abegal.setting.ui.model.SettingPageInfoBean;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.config.FlavorMallConfig;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABDialogFragment;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.H5VersionInfoBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.main.UpdateH5PackageInfoBean;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;
import com.ixretro.database.data.setting.IotWebBean;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABSettingStorageWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DialogFragment whose state comes entirely from the many-argument constructor. Create it through
 * that constructor and call show; onCreate and onCreateView read the stored context and view model
 * directly.
 */
public class ABPopUpWindowDialog extends ABDialogFragment {
    private static final String TAG = "ABPopUpWindowDialog";

    /**
     * Held from the constructor rather than taken from getContext(). It is used to build the
     * index.html path under getFilesDir() in onCreateView and after a package download.
     */
    private Context mContext;
    /**
     * Snapshot of the signed-in user taken in onCreate. tcd_dbs_w2a_write and tcd_dbs_w2a_read
     * scope every stored key to this user's id.
     */
    private ABUser abUser;
    /**
     * Drives two things in onStart: setCanceledOnTouchOutside, and whether the back key may close
     * the dialog.
     */
    private boolean mIsCanceledOnTouchOutside;
    /**
     * JSON parsed in pageInfo into an OpenInfoBean. Only its openInfo part is forwarded to the
     * page, and an empty value leaves openInfo unset.
     */
    private String settingOpenInfo;
    private String webViewUrlName;
    /**
     * Forwarded as the SETTING_DEVICE_INFO extra when routing to other screens.
     * tcd_page_w2a_enterPage cases 0, 1 and 3 do nothing while it is empty.
     */
    private String mDeviceInfo;
    /**
     * Device id sent to the page in other.deviceid and passed as the SETTING_DEVICE_ID extra.
     */
    private long mCsDid;
    /**
     * Selects the H5 package type. WebUrlTypeInfo.getValue(index) gives the folder name under
     * filesDir and the zip file name, and the update observer compares it with the server's
     * h5Type.
     */
    private int webViewUrlIndex;
    private WebView webView;
    /**
     * Supplies the H5 update LiveData, the update request and, for gRPC calls, the Application
     * used to build a SettingViewModel. It is null after system re-creation, which is why onCreate
     * returns early on restore.
     */
    private MainViewModel viewModel;
    /**
     * A value containing "http:" or "https:" is loaded directly, and no package check or local
     * lookup is done.
     */
    String mUrl;

    /**
     * msgid of the most recent tcd_tlink_w2a_send. Only the last one is kept; onRecvMsgCallBack
     * compares against it to recognise an error reply.
     */
    private int iotMsgId;
    String deviceType;
    /**
     * Opaque page data echoed back to the page as other.webPageData in pageInfo.
     */
    private String webPageData;
    /**
     * Starts true, so the first interval tick five seconds after the view is created closes the
     * dialog unless the page has already sent page_auto_close false. It is written from the
     * JavaScript bridge thread and read on the interval's thread.
     */
    private boolean pageAutoClose = true;
    /**
     * Subscription to the auto-close interval. It is disposed and cleared in onDestroyView so no
     * tick reaches dismiss after the view is gone.
     */
    private Disposable autoCloseDisposable;


    /**
     * Stores the caller's arguments only; no work happens until onCreate. deviceType is passed to
     * the H5 update request, and webViewUrlName is sent to the page as other.webPageName.
     */
    public ABPopUpWindowDialog(Context context, boolean mIsCanceledOnTouchOutside, String settingOpenInfo, long csDid,
                               String webViewUrlName, String deviceInfo, int webViewUrlIndex, MainViewModel viewModel,
                               String url, String deviceType, String webPageData) {
        this.mContext = context;
        this.mIsCanceledOnTouchOutside = mIsCanceledOnTouchOutside;
        this.settingOpenInfo = settingOpenInfo;
        this.mCsDid = csDid;
        this.webViewUrlName = webViewUrlName;
        this.mDeviceInfo = deviceInfo;
        this.webViewUrlIndex = webViewUrlIndex;
        this.viewModel = viewModel;
        this.mUrl = url;
        this.deviceType = deviceType;
        this.webPageData = webPageData;
    }

    /**
     * 供系统重建时使用
     * <p>
     * The context and the view model are the caller's and are not kept, so the re-created dialog
     * closes.
     */
    public ABPopUpWindowDialog() {
    }

    /**
     * Applies the no-title FeedBackDialog style. It then registers the H5 update observer that
     * finishes the download started by checkUpdateH5Package.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, R.style.FeedBackDialog);
        // On re-creation by the system, the no-argument constructor left viewModel and mContext
        // null. The dialog therefore closes at once, before the observer below would dereference
        // viewModel.
        if (savedInstanceState != null) {
            dismiss();
            return;
        }
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
        // Observer bound to this fragment's lifecycle. It fires when the request made in
        // checkUpdateH5Package posts its result, and only the first entry of versions is
        // considered.
        viewModel.getUpdateH5PackageInfo().observe(this, updateH5PackageInfoBean -> {
            if (updateH5PackageInfoBean != null) {
                List<UpdateH5PackageInfoBean.VersionInfo> versions = updateH5PackageInfoBean.getVersions();
                if (versions != null && versions.size() > 0) {
                    ABLogUtil.LOGE(TAG, "开始进行下载", false, false);
                    UpdateH5PackageInfoBean.VersionInfo versionInfo = versions.get(0);
                    String url = versionInfo.getDownloadUrl();
                    // Downloads only when the entry is for this dialog's package type and its
                    // latestVersion is above 1. Version 1 is the default checkUpdateH5Package
                    // writes when version.txt is missing.
                    if (versionInfo.getH5Type() == webViewUrlIndex && versionInfo.getLatestVersion() > 1) {
                        // For a folder name N, FileCallBack saves the zip to filesDir/N/N.zip.
                        // fileZipPath holds the same location relative to filesDir, which is why
                        // it is later prefixed with filePathAbsolute.
                        String fileFatherPath = new File(Utils.getApp().getFilesDir(), WebUrlTypeInfo.getValue(webViewUrlIndex)).getPath();
                        String filePath = WebUrlTypeInfo.getValue(webViewUrlIndex) + ".zip";
                        String fileZipPath = WebUrlTypeInfo.getValue(webViewUrlIndex) + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex) + ".zip";
                        // The version record is serialised before the download starts, so the
                        // version.txt written on completion holds the server's latestVersion.
                        H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
                        h5VersionInfoBean.setCurVersion(versionInfo.getLatestVersion());
                        h5VersionInfoBean.setH5Type(webViewUrlIndex);
                        String versionBean = ABGsonUtil.gsonString(h5VersionInfoBean);
                        final String filePathAbsolute = Utils.getApp().getFilesDir().getAbsolutePath();
                        OkHttpUtils.get().url(url).build().execute(new FileCallBack(fileFatherPath, filePath) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ABLogUtil.LOGE(TAG, "ABWebSettingViewActivity download package error===" + e.getMessage(), false, false);
                            }

                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                                // progress runs from 0 to 1 and is truncated to a percentage, so
                                // the work below runs only once progress reaches 1.0. For example,
                                // 0.999 gives 99 and is skipped. onResponse is left empty, so
                                // completion is handled here.
                                int wjd = (int) (progress * 100);
                                if (wjd == 100) {
                                    ABLogUtil.LOGE(TAG, "下载完成", false, false);
                                    // Overwrites version.txt with the new version first, then
                                    // unpacks the zip over the same folder so a fresh index.html
                                    // replaces the old one.
                                    ABFileUtil.createFile(filePathAbsolute + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex), "/version.txt", versionBean);
                                    try {
                                        FileInputStream picFis = new FileInputStream(filePathAbsolute + "/" + fileZipPath);
                                        ABFileUtil.UnZipFolder(picFis, filePathAbsolute + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex));
                                        ABLogUtil.LOGI(TAG, "webView By kim success", false);
                                        String filePath = mContext.getFilesDir().getAbsolutePath() + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex)
                                                + "/index.html";
                                        File file = new File(filePath);
                                        // Reloads only if the unpacked package contains
                                        // index.html; otherwise the page that is already showing
                                        // stays as it is.
                                        if (file.exists()) {
                                            String urlPath = "file://" + filePath + "#/home";
                                            ABLogUtil.LOGE(TAG, "文件路径地址：" + urlPath, false, false);
                                            // Download callbacks are not tied to the UI thread, so
                                            // WebView calls are posted to it. The view goes back,
                                            // loads the new local index with its #/home route, and
                                            // is reloaded 500 ms later.
                                            webView.post(() -> {
                                                webView.goBack();
                                                webView.loadUrl(urlPath);
                                                new Handler().postDelayed(() -> {
                                                    webView.reload();
                                                }, 500);
                                            });
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onResponse(File response, int id) {

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Returns null on restore, to match the dismiss done in onCreate. Otherwise it builds the
     * WebView, registers the bridge, picks the page source and starts the auto-close timer.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return null;
        }
        View inflate = inflater.inflate(R.layout.main_pop_up_window_dialog, container, false);
        webView = inflate.findViewById(R.id.wv_ab_content);
        // initSetting applies the general settings first; the lines that follow add network and
        // mixed-content options on top of them.
        initSetting(webView);
        // Lets an https page load http resources, for example images served over plain http.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBlockNetworkLoads(false);
        // The name "injectedAndroid" must match the window.injectedAndroid prefix used by
        // postWebViewJs, so that native replies reach the page's handlers.
        webView.addJavascriptInterface(new VideoStorage(), "injectedAndroid");
        // A zero colour plus zero background alpha makes the WebView transparent, so the dialog's
        // transparent window shows through wherever the page draws nothing.
        webView.setBackgroundColor(0); // 设置背景色
        webView.getBackground().setAlpha(0); // 设置填充透明度
        // This is a substring test, not a scheme check. Any URL with "http:" or "https:" anywhere
        // counts as remote; an empty or file-style URL falls through to the local package.
        if (!TextUtils.isEmpty(mUrl) && (mUrl.contains("http:") || mUrl.contains("https:"))) {
            webView.loadUrl(mUrl);
        } else {
            // Starts the update check before loading. Its answer arrives later through the
            // observer in onCreate, so the current local copy is shown first.
            checkUpdateH5Package();
            String filePath = mContext.getFilesDir().getAbsolutePath() + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex) + "/index.html";
            File file = new File(filePath);
            if (file.exists()) {
                String urlPath = "file://" + filePath + "#/home";
                ABLogUtil.LOGE(TAG, "文件路径地址：" + urlPath, false, false);
                webView.loadUrl(urlPath);
            } else {
                // Falls back to the remote URL for this package type only when the folder name is
                // non-empty; otherwise nothing is loaded.
                if (!TextUtils.isEmpty(WebUrlTypeInfo.getValue(webViewUrlIndex))) {
                    String webViewUrl = ABConstant.getWebViewUrl(WebUrlTypeInfo.getValue(webViewUrlIndex));
                    webView.loadUrl(webViewUrl);
                }
            }
        }
        // Observable.interval runs on RxJava's computation scheduler by default, so dismiss is
        // called off the main thread. The first emission comes after five seconds and then repeats
        // every five seconds until disposed.
        autoCloseDisposable = Observable.interval(5, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long o) throws Exception {
                if (pageAutoClose) {
                    ABPopUpWindowDialog.this.dismiss();
                }
            }
        });
        return inflate;
    }


    /**
     * Ensures version.txt exists, then requests an update for the recorded version. A missing file
     * is first created with curVersion 1 and this dialog's type, so a fresh install always asks
     * from version 1.
     */
    private void checkUpdateH5Package() {
        String path = Utils.getApp().getFilesDir().getAbsolutePath() + "/" + WebUrlTypeInfo.getValue(webViewUrlIndex);
        File file = new File(path + "/version.txt");
        if (!file.exists()) {
            H5VersionInfoBean h5VersionInfoBean = new H5VersionInfoBean();
            h5VersionInfoBean.setCurVersion(1);
            h5VersionInfoBean.setH5Type(webViewUrlIndex);
            ABFileUtil.createFile(path, "/version.txt", ABGsonUtil.gsonString(h5VersionInfoBean));
        }
        // Reads through the same File object that was just created, so a default record written
        // above is picked up immediately.
        String fileContent = ABFileUtil.getFileContent(file);
        H5VersionInfoBean h5VersionInfoBean = ABGsonUtil.gsonToBean(fileContent, H5VersionInfoBean.class);
        // If the file cannot be parsed into a version record, no update request is sent.
        if (h5VersionInfoBean != null) {
            H5VersionReq.Version.Builder builder = H5VersionReq.Version.newBuilder().setCurVersion(h5VersionInfoBean.getCurVersion())
                    .setH5Type(h5VersionInfoBean.getH5Type());
            viewModel.obtainUpdateH5Package(deviceType, builder);
        }
    }


    /**
     * Builds window.injectedAndroid.<call> from a call expression such as
     * tcd_grpc_a2w_send_result({...}) and evaluates it. Posting keeps evaluateJavascript on the UI
     * thread, because callers run on bridge, network or TocoLink threads. The JavaScript result is
     * ignored, since the callback is null.
     */
    private void postWebViewJs(String jsCallback) {
        webView.post(() -> {
            String url = "javascript:window.injectedAndroid." + jsCallback;
            webView.evaluateJavascript(url, null);
        });
    }

    class VideoStorage {
        @JavascriptInterface
        public String pageInfo() {
            // SERVICE_STATUS defaults to true; is_beta_server is sent as its inverse, so an unset
            // flag reports a non-beta server.
            boolean aBoolean = SPUtils.getInstance("APPCONFIGURE").getBoolean("SERVICE_STATUS", true);

            SettingPageInfoBean settingPageInfoBean = new SettingPageInfoBean();
            SettingPageInfoBean.PageInfoBean pageInfoBean = new SettingPageInfoBean.PageInfoBean();
            // The language value comes from string resource S0000, so it follows the device's
            // resource locale.
            pageInfoBean.setLanguage(getString(R.string.S0000));
            pageInfoBean.setDark(false);
            pageInfoBean.setDark(false);

            SettingPageInfoBean.AppInfoBean appInfoBean = new SettingPageInfoBean.AppInfoBean();

            // Fixed capability lists sent as they are; Gson writes each byte[] as a JSON array of
            // numbers. support_refreshIndexs and support_enterIndexs match the cases handled in
            // tcd_page_w2a_refresh_data and tcd_page_w2a_enterPage.
            appInfoBean.setSupport_pids(new byte[]{(byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8, (byte) 9});
            appInfoBean.setSupport_cids(new byte[]{(byte) 1, (byte) 2, (byte) 11, (byte) 12, (byte) 13, (byte) 14, (byte) 21, (byte) 22, (byte) 23, (byte) 24, (byte) 31, (byte) 32, (byte) 33, (byte) 34, (byte) 35, (byte) 41, (byte) 42, (byte) 51, (byte) 52, (byte) 61, (byte) 62, (byte) 63, (byte) 71, (byte) 72, (byte) 81, (byte) 86});
            appInfoBean.setSupport_pageInfoKeys(new byte[]{(byte) 1, (byte) 2});
            appInfoBean.setSupport_refreshIndexs(new byte[]{(byte) 1, (byte) 4});
            appInfoBean.setSupport_enterIndexs(new byte[]{(byte) 1, (byte) 3, (byte) 4});
            appInfoBean.setIs_beta_server(!aBoolean);
            appInfoBean.setBundleId(ABPackageInfoUtil.getPackageName());
            appInfoBean.setSupport_grpcSendKeys(new byte[]{(byte) 1});
            SettingPageInfoBean.OpenInfoBean openInfoBean = null;
            // Only the openInfo sub-object of the stored open info is copied into the reply. An
            // empty or unparsable value leaves openInfo absent.
            if (!TextUtils.isEmpty(settingOpenInfo)) {
                openInfoBean = ABGsonUtil.gsonToBean(settingOpenInfo, SettingPageInfoBean.OpenInfoBean.class);
            }

            SettingPageInfoBean.OtherBean otherBean = new SettingPageInfoBean.OtherBean();
            otherBean.setDeviceid(mCsDid);
            otherBean.setWebPageName(webViewUrlName);
            otherBean.setWebPageData(webPageData);
            settingPageInfoBean.setPageInfo(pageInfoBean);
            settingPageInfoBean.setAppInfo(appInfoBean);
            if (openInfoBean != null) {
                settingPageInfoBean.setOpenInfo(openInfoBean.getOpenInfo());
            }

            settingPageInfoBean.setOther(otherBean);
            return new GsonBuilder().create().toJson(settingPageInfoBean);
        }

        /***
         *  打开外部的浏览器
         * @param data
         */
        @JavascriptInterface
        public void tcd_app_w2a_openUrlInBrowser(String data) {
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (data.contains("url") && !TextUtils.isEmpty(jsonObject.getString("url"))) {
                        String url = jsonObject.getString("url");
                        // ACTION_VIEW hands the URL to whatever app handles it, usually a browser,
                        // instead of this WebView.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        /***
         *  打开 APP 新 webview 窗口
         * @param data
         */
        @JavascriptInterface
        public void tcd_app_w2a_openUrlInWindow(String data) {
            // Parses the request as an OpenInfoBean and opens ABWebSettingViewActivity, passing
            // the raw JSON as SETTING_OPEN_INFO and the bean's url as ABWEBVIEW_URL.
            if (!TextUtils.isEmpty(data)) {
                SettingPageInfoBean.OpenInfoBean openInfoBean = null;
                if (!TextUtils.isEmpty(data)) {
                    openInfoBean = ABGsonUtil.gsonToBean(data, SettingPageInfoBean.OpenInfoBean.class);
                }

                if (openInfoBean != null) {
                    int webViewUrlIndex1 = webViewUrlIndex;
                    int webAppType = openInfoBean.getWebAppType();
                    ABLogUtil.LOGI(TAG, "tcd_app_w2a_openUrlInWindow index====" + webViewUrlIndex1 + "   WebAppType===" + webAppType, false);
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mCsDid)

                            .withString("SETTING_OPEN_INFO", data)
                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                            .withInt("ABWEBVIEW_URL_INDEX", webAppType == 0 ? webViewUrlIndex1 : webAppType)
                            .withString("ABWEBVIEW_URL", openInfoBean.getUrl())
                            .navigation();
                }
            }
        }

        /***
         *  跳转到第三方商城
         * @param data
         */
        @JavascriptInterface
        public void tcd_shop_w2a_open_wedian(String data) {
            // Expects {"data":{...}}. shopURL wins over shopId, which is turned into a URL by
            // FlavorMallConfig, and with neither the default shop URL is used. A missing data
            // object throws a caught JSONException.
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject jsonData = jsonObject.getJSONObject("data");
                String shopUrl = FlavorMallConfig.defaultShopUrl();

                if (jsonData.has("shopURL")) {
                    shopUrl = jsonData.getString("shopURL");
                } else if (jsonData.has("shopId")) {
                    shopUrl = FlavorMallConfig.shopUrl(jsonData.getString("shopId"));
                }

                // An empty resolved URL opens nothing and leaves the dialog showing.
                if (TextUtils.isEmpty(shopUrl)) {
                    return;
                }

                // After handing the URL to the mall, the dialog is closed.
                MallNavigator.openMall(shopUrl);
                dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /***
         *  关闭 当前窗口
         * @param data
         */
        @JavascriptInterface
        public void tcd_app_w2a_closeWindowCurrent(String data) {
            // The argument is ignored; only this dialog is dismissed.
            dismiss();

        }

        /***
         *  关闭 所有窗口
         * @param data
         */
        @JavascriptInterface
        public void tcd_app_w2a_closeWindowAll(String data) {
            // Behaves the same as tcd_app_w2a_closeWindowCurrent: only this dialog is dismissed,
            // whatever data says.
            dismiss();
        }

        /***
         *  设置属性  (自动关闭页面)
         * @param data
         */
        @JavascriptInterface
        public void tcd_app_w2a_set_property(String data) {
            // Only proName "page_auto_close" is recognised. For example,
            // {"proName":"page_auto_close","value":false} stops the interval from closing the
            // dialog. getBoolean also accepts the strings "true" and "false", and a missing value
            // throws a caught JSONException.
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (data.contains("proName") && !TextUtils.isEmpty(jsonObject.getString("proName"))) {
                        String proName = jsonObject.getString("proName");
                        switch (proName) {
                            case "page_auto_close":
                                boolean value = jsonObject.getBoolean("value");
                                pageAutoClose = value;
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }

        /**
         * Upserts or deletes a key/value row scoped to the current user. A non-empty value is
         * inserted with the user's id attached; an empty or missing value deletes that key for the
         * user.
         */
        @JavascriptInterface
        public void tcd_dbs_w2a_write(String data) {
            if (!TextUtils.isEmpty(data)) {
                ABSettingStorageWrapper.getInstance().obtainAllStorageThread();

                ABSettingWebStorageBean openInfo = ABGsonUtil.gsonToBean(data, ABSettingWebStorageBean.class);
                if (openInfo != null) {
                    if (!TextUtils.isEmpty(openInfo.getValue())) {
                        openInfo.setUserId(abUser.getId());
                        openInfo.setKeyName(openInfo.getKeyName());
                        ABSettingStorageWrapper.getInstance().insertStorageInfo(openInfo);
                    } else {
                        ABSettingStorageWrapper.getInstance().deleteStorageByKey(openInfo.getKeyName(), abUser.getId());
                    }
                }

            }
        }


        /***
         *  读取存储的数据，没有存储时返回传入的数据
         * @param data
         */
        @JavascriptInterface
        public String tcd_dbs_w2a_read(String data) {
            // Looks up the stored row for the request's keyName and the current user. When none
            // exists, the parsed request is echoed back as the default. Empty or unparsable input
            // returns an empty string.
            if (!TextUtils.isEmpty(data)) {

                ABSettingWebStorageBean openInfo = ABGsonUtil.gsonToBean(data, ABSettingWebStorageBean.class);
                if (openInfo != null) {
                    String keyName = openInfo.getKeyName();
                    ABSettingWebStorageBean webStorageBean = ABSettingStorageWrapper.getInstance().obtainStorageByKeyNoSync(keyName, abUser.getId());
                    if (webStorageBean != null) {
                        return ABGsonUtil.gsonString(webStorageBean);
                    } else {
                        return ABGsonUtil.gsonString(openInfo);
                    }
                }

            }
            return "";
        }

        @JavascriptInterface
        public void tcd_tlink_w2a_send(String data) {
            // Expects {"msgid":..,"data":{"did":..,"body":<base64>}}. The body is decoded to bytes
            // and sent to the device through TocoLinkUtils. The reply comes back asynchronously in
            // mEventMsgInterface and is matched by msgid.
            if (!TextUtils.isEmpty(data)) {
                IotWebBean iotWebBean = ABGsonUtil.gsonToBean(data, IotWebBean.class);
                if (iotWebBean != null) {
                    // Saved before sending so the callback can recognise an error reply for this
                    // message. A later send overwrites it.
                    iotMsgId = iotWebBean.getMsgid();
                    long did = iotWebBean.getData().getDid();
                    String body = iotWebBean.getData().getBody();
                    byte[] decode = Base64.decode(body, Base64.DEFAULT);
                    TocoLinkUtils.getInstance().sendMessage(did, iotMsgId, decode, mEventMsgInterface);
                }
            }
        }

        @JavascriptInterface
        public void tcd_gprc_w2a_send(String data) {
            // Forwards the page's method, body and path to SettingViewModel.sendCallReq. The reply
            // is wrapped with the same msgid so the page can match it to its request; a null
            // CallRes sends no reply.
            if (!TextUtils.isEmpty(data)) {
                GrpcWebBean grpcWebBean = ABGsonUtil.gsonToBean(data, GrpcWebBean.class);
                if (grpcWebBean != null) {
                    long msgid = grpcWebBean.getMsgid();
                    GrpcWebBean.GrpcDataBean grpcData = grpcWebBean.getData();
                    ABLogUtil.LOGI(TAG, "GrpcWebBean.GrpcDataBean=====：" + data, false);
                    if (grpcData != null) {
                        // A new SettingViewModel is created for each call from the dialog's
                        // Application. The child fragment manager is handed to sendCallReq.
                        new SettingViewModel(viewModel.getApplication()).sendCallReq(grpcData.getMethod(), grpcData.getBody(), grpcData.getPath(), getChildFragmentManager(), new SettingViewModel.InterCallRes() {
                            @Override
                            public void callResCallBack(CallRes callRes) {
                                if (callRes != null) {
                                    webView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            GrpcWebBean grpcWebBean = new GrpcWebBean();
                                            grpcWebBean.setMsgid(msgid);

                                            GrpcWebBean.GrpcDataBean grpcDataBean = new GrpcWebBean.GrpcDataBean();
                                            grpcDataBean.setMethod(callRes.getMethod());
                                            byte[] bytes = callRes.getBody().toByteArray();
                                            // Flag 0 is Base64.DEFAULT, so the response body bytes
                                            // are encoded the same way the TocoLink path encodes
                                            // device data.
                                            String encodeToString = Base64.encodeToString(bytes, 0);
                                            grpcDataBean.setBody(encodeToString);
                                            grpcWebBean.setData(grpcDataBean);
                                            String jsonString = ABGsonUtil.gsonString(grpcWebBean);
                                            String jsCallBack = "tcd_grpc_a2w_send_result(" + jsonString + ")";
                                            postWebViewJs(jsCallBack);
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            }
        }

        /***
         *  从 App 获取页面展示的设备信息和用户信息，返回json数据
         * @param data
         */
        @JavascriptInterface
        public String tcd_page_w2a_getPageInfo(String data) {
            // Answers with the request object, its deviceInfo list replaced by locally known
            // devices and its userInfo filled from the signed-in user. Empty input returns an
            // empty string.
            if (!TextUtils.isEmpty(data)) {
                PageDeviceUserInfoBean pageDeviceUserInfoBean = ABGsonUtil.gsonToBean(data, PageDeviceUserInfoBean.class);
                ArrayList<PageDeviceUserInfoBean.DeviceInfoData> deviceInfoDataList = new ArrayList<>();


                PageDeviceUserInfoBean.UserInfoData userInfo = pageDeviceUserInfoBean.getUserInfo();


                // Device selection works in three ways. A non-empty list returns only the listed
                // device ids found locally, and unknown ids are skipped. An empty list returns
                // every local device. A missing list returns no devices.
                if (pageDeviceUserInfoBean != null && pageDeviceUserInfoBean.getDeviceInfo() != null) {
                    ArrayList<PageDeviceUserInfoBean.DeviceInfoData> deviceInfo = pageDeviceUserInfoBean.getDeviceInfo();
                    if (deviceInfo != null && deviceInfo.size() > 0) {
                        for (PageDeviceUserInfoBean.DeviceInfoData item : deviceInfo) {
                            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(item.getDeviceid());
                            if (deviceNew != null) {
                                PageDeviceUserInfoBean.DeviceInfoData deviceInfoData = new PageDeviceUserInfoBean.DeviceInfoData();
                                deviceInfoData.setDeviceid(deviceNew.getDid());
                                deviceInfoData.setDeviceName(deviceNew.getRemark());
                                deviceInfoData.setDeviceType(deviceNew.getDevType());
                                deviceInfoData.setDeviceTokenName(deviceNew.getDeviceToken());
                                Integer role = deviceNew.getRole();
                                deviceInfoData.setDeviceRole(role);
                                Long perm = deviceNew.getPerm();
                                deviceInfoData.setDevicePermission(perm);
                                List<ABSimCard> simCards = deviceNew.getSimCards();
                                List<String> sims = new ArrayList<>();
                                // Every SIM card's ICCID is collected, so a device with two cards
                                // reports two ICCIDs.
                                for (ABSimCard card : simCards) {
                                    sims.add(card.getIccid());
                                }
                                deviceInfoData.setDeviceIccids(sims);

                                deviceInfoData.setDeviceConfigID(deviceNew.getConfigId());
                                deviceInfoData.setDeviceConfig2ID(deviceNew.getCustomConfigId());

                                DeviceConfBean deviceConfBean = deviceNew.getDeviceConfBean();
                                if (deviceConfBean != null && !TextUtils.isEmpty(deviceConfBean.getFirmware_version())) {
                                    String firmware_version = deviceConfBean.getFirmware_version();
                                    deviceInfoData.setDeviceFirverCurName(firmware_version);
                                    if (deviceConfBean.getFirmware_version().contains("-")) {
                                        String[] split = deviceConfBean.getFirmware_version().split("-");
                                        if (split.length > 0) {
                                            deviceInfoData.setDeviceFirverCur(versionToNum(split[split.length - 1]));
                                        }
                                    } else {
                                        deviceInfoData.setDeviceFirverCur(versionToNum(deviceConfBean.getFirmware_version()));
                                    }
                                }
                                deviceInfoDataList.add(deviceInfoData);
                            }
                        }

                    } else {
                        // An empty requested list means "all devices", so every non-null device in
                        // local storage is reported with the same fields as above.
                        List<DeviceNew> deviceNews = ABDeviceNewWrapper.getInstance().obtainAllDeviceNoSync();
                        if (deviceNews != null && !deviceNews.isEmpty()) {
                            for (DeviceNew item : deviceNews) {
                                if (item != null) {
                                    PageDeviceUserInfoBean.DeviceInfoData deviceInfoData = new PageDeviceUserInfoBean.DeviceInfoData();
                                    deviceInfoData.setDeviceid(item.getDid());
                                    deviceInfoData.setDeviceName(item.getRemark());
                                    deviceInfoData.setDeviceType(item.getDevType());
                                    deviceInfoData.setDeviceTokenName(item.getDeviceToken());
                                    Integer role = item.getRole();
                                    deviceInfoData.setDeviceRole(role);
                                    Long perm = item.getPerm();
                                    deviceInfoData.setDevicePermission(perm);
                                    List<ABSimCard> simCards = item.getSimCards();
                                    List<String> sims = new ArrayList<>();
                                    for (ABSimCard card : simCards) {
                                        sims.add(card.getIccid());
                                    }
                                    deviceInfoData.setDeviceIccids(sims);
                                    deviceInfoData.setDeviceConfigID(item.getConfigId());
                                    deviceInfoData.setDeviceConfig2ID(item.getCustomConfigId());
                                    DeviceConfBean deviceConfBean = item.getDeviceConfBean();
                                    if (deviceConfBean != null && !TextUtils.isEmpty(deviceConfBean.getFirmware_version())) {
                                        String firmware_version = deviceConfBean.getFirmware_version();
                                        deviceInfoData.setDeviceFirverCurName(firmware_version);
                                        if (deviceConfBean.getFirmware_version().contains("-")) {
                                            String[] split = deviceConfBean.getFirmware_version().split("-");
                                            if (split.length > 0) {
                                                deviceInfoData.setDeviceFirverCur(versionToNum(split[split.length - 1]));
                                            }
                                        } else {
                                            deviceInfoData.setDeviceFirverCur(versionToNum(deviceConfBean.getFirmware_version()));
                                        }
                                    }
                                    deviceInfoDataList.add(deviceInfoData);

                                }
                            }
                        }
                    }
                }

                // The user is read fresh here rather than from the abUser field, and is applied
                // only if the page sent a userInfo object to fill.
                ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
                if (userInfo != null && abUser != null) {
                    userInfo.setUserNick(abUser.getNickname());
                    userInfo.setUserImage(abUser.getImageUrl());
                    userInfo.setUserEmail(abUser.getEmail());
                    userInfo.setUserid(Long.parseLong(abUser.getId()));
                    userInfo.setUserPhone(abUser.getMobile());
                    // The password flag is true only when the stored passwd is exactly "1"; empty
                    // or any other value reports false.
                    Boolean hasPwd = TextUtils.isEmpty(abUser.getPasswd()) ? false : abUser.getPasswd().equals("1") ? true : false;
                    userInfo.setUserHasPwd(hasPwd);
                }

                pageDeviceUserInfoBean.setDeviceInfo(deviceInfoDataList);
                pageDeviceUserInfoBean.setUserInfo(userInfo);
                return ABGsonUtil.gsonString(pageDeviceUserInfoBean);

            }
            return "";

        }


        /***
         *  页面进入类型
         * @param data
         */
        @JavascriptInterface
        public void tcd_page_w2a_enterPage(String data) {
            // Routes the page's enterIndex. Cases 0 and 1 both open the firmware update screen, 3
            // opens playback with the device id, 4 opens the mall, and any other value does
            // nothing.
            if (!TextUtils.isEmpty(data)) {
                EnterPageBean enterPageBean = ABGsonUtil.gsonToBean(data, EnterPageBean.class);
                if (enterPageBean != null) {
                    EnterPageBean.EnterInfoData enterInfo = enterPageBean.getEnterInfo();
                    if (enterInfo != null) {
                        int enterIndex = enterInfo.getEnterIndex();
                        switch (enterIndex) {
                            case 0: {
                                if (!TextUtils.isEmpty(mDeviceInfo)) {
                                    ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                                            .navigation();
                                }
                            }
                            break;
                            case 1: {
                                if (!TextUtils.isEmpty(mDeviceInfo)) {
                                    ARouter.getInstance().build("/setting/ABSettingNewFirmwareUpdateDeviceActivity")
                                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                                            .navigation();
                                }
                            }
                            break;
                            case 3: {  //回放
                                if (!TextUtils.isEmpty(mDeviceInfo)) {
                                    ARouter.getInstance().build("/setting/CameraNewRegionPlayActivity")
                                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                                            .withLong("SETTING_DEVICE_ID", mCsDid)
                                            .navigation();
                                }

                            }
                            break;
                            case 4: {
                                // A non-empty URL without "userid=" gets a userid query appended.
                                // An empty URL is replaced by the default shop URL, and the user
                                // id is then passed to openMall.
                                String enterURL = enterInfo.getEnterURL();
                                ABLogUtil.LOGI(TAG, "enterURL======" + enterURL, false);
                                if (!TextUtils.isEmpty(enterURL)) {
                                    if (!enterURL.contains("userid=")) {
                                        enterURL = enterURL + "?userid=YOUR_MALL_USER_ID";
                                    }
                                } else {
                                    enterURL = FlavorMallConfig.defaultShopUrl();
                                }
                                MallNavigator.openMall(enterURL, "YOUR_MALL_USER_ID");
                            }
                            break;
                        }
                    }
                }
            }
        }

        /***
         *  刷新数据
         * @param data
         */
        @JavascriptInterface
        public void tcd_page_w2a_refresh_data(String data) {
            // refreshIndex 1 asks IRefreshDeviceService to refresh devices. 4 does the same and
            // then closes the dialog, and other values are ignored. getInt also accepts numeric
            // strings, such as "4".
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (data.contains("refreshIndex")) {
                        int refreshIndex = jsonObject.getInt("refreshIndex");
                        switch (refreshIndex) {
                            case 1: {
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                            }
                            break;
                            case 4: {
                                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                                dismiss();
                            }
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Receives TocoLink replies on a TocoLinkUtils thread, converts each into the JSON the page
     * expects, and delivers it through tcd_tlink_a2w_recv_result.
     */
    EventMsgInterface mEventMsgInterface = new EventMsgInterface() {
        @Override
        public void onRecvMsgCallBack(long did, long eseeId, int msgid, byte[] data, int result) {
            IotWebBean iotWebBean = new IotWebBean();

            iotWebBean.setMsgid(msgid);
            // A reply with did 0 and eseeId 0 for the last sent msgid is treated as a failure and
            // carries error code 1 instead of data.
            if (did == 0 && eseeId == 0 && msgid == iotMsgId) {
                iotWebBean.setError(IotErrorCode.getIotErrorCode(1));
            } else {
                // Data is sent back base64-encoded, and the reply's did field is set from eseeId.
                // If encoding yields an empty string, no data object is attached.
                String encodeToString = Base64.encodeToString(data, Base64.DEFAULT);
                if (!TextUtils.isEmpty(encodeToString)) {
                    IotWebBean.IotDataBean iotDataBean = new IotWebBean.IotDataBean();
                    iotDataBean.setDid(eseeId);

                    iotDataBean.setBody(encodeToString);
                    iotWebBean.setData(iotDataBean);
                }
            }

            String gsonString = ABGsonUtil.gsonString(iotWebBean);

            String jsCallBack = "tcd_tlink_a2w_recv_result(" + gsonString + ")";
            postWebViewJs(jsCallBack);


            // The listener is unsubscribed for this msgid after its first reply, so each send
            // produces at most one result for the page.
            if (mEventMsgInterface != null) {
                TocoLinkUtils.getInstance().unSubscribeListener(msgid, mEventMsgInterface);
            }
        }
    };

    public int versionToNum(String version) {
        String[] splitVersion = version.split("\\.");
        // four parts are read below
        if (splitVersion.length < 4) {
            return 0;
        }

        return (Integer.parseInt(splitVersion[splitVersion.length - 4]) << 24) |
                (Integer.parseInt(splitVersion[splitVersion.length - 3]) << 16) |
                (Integer.parseInt(splitVersion[splitVersion.length - 2]) << 8) |
                (Integer.parseInt(splitVersion[splitVersion.length - 1]));
    }


    private void initSetting(WebView webview) {
        WebSettings settings = webview.getSettings();
        // JavaScript is required for the injectedAndroid bridge. Allowing scripts to open windows
        // lets the page call window.open without a user gesture.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 启用localStorage和sessionStorage
        settings.setDomStorageEnabled(true);
        // 启用数据库
        settings.setDatabaseEnabled(true);

        // 启用 file 协议
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setSavePassword(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // NARROW_COLUMNS, the wide viewport and overview mode together fit the page width to the
        // dialog instead of showing it at desktop width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        // Built-in zoom stays on, so pinch zoom works, while setDisplayZoomControls(false) hides
        // the on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // showNow runs the transaction at once instead of posting it, so the fragment is added to
        // the manager before show returns.
        super.showNow(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window transparent and screen-sized, centres it and applies immersive flags.
        // The dialog therefore overlays the whole screen, with only the WebView's content visible.
        Window dialogWindow = getDialog().getWindow();
        int screenHeight = ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(screenWidth, screenHeight);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(mIsCanceledOnTouchOutside);
        // On API 28 and above, adjustFullScreen sets the decor flags again, and
        // setSystemUiVisibility replaces rather than adds. The hide-navigation and fullscreen
        // flags set here therefore remain only below API 28.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        adjustFullScreen(dialogWindow);
        getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // When outside touches may cancel, the back key is left to the default handling and
            // closes the dialog. Otherwise it is consumed and the dialog stays. Other keys pass
            // through.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mIsCanceledOnTouchOutside) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        });
    }

    /**
     * Does nothing for a null window. On API 28 and above, SHORT_EDGES lets the window draw into
     * the display cutout, and the layout flags let content extend under the system bars.
     */
    public static void adjustFullScreen(final Window window) {
        if (window == null) {
            return ;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(layoutParams);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    @Override
    public void onDestroyView() {
        // Stops the auto-close interval when the view is torn down. Otherwise its ticks would keep
        // calling dismiss on a dialog that is already gone.
        if (autoCloseDisposable != null) {
            autoCloseDisposable.dispose();
            autoCloseDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        // dismiss is reached from the bridge, the interval thread and download paths. Exceptions
        // are printed and dropped, for example the IllegalStateException raised when the commit
        // happens after the state was saved.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
