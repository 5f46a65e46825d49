/*
 * Hosts one WebView page described by Intent extras: a title, a URL, a phone, a problem URL and a
 * loading flag. It appends a language parameter to the URL and loads it. Page scripts call native
 * code through the VideoStorage object registered as injectedAndroid, and each of its non-empty
 * getters returns a JSON string built with Gson. The WebViewClient records every started page URL
 * in mPageUrl, and isTrustedPage compares that URL with the start URL before the user token is
 * added. File chooser requests store a pending callback and launch a picker or camera activity;
 * onActivityResult then answers that callback and clears it. Fullscreen video is shown in a black
 * holder that is added to the decor view and removed again on exit.
 */
package com.ixretro.abegal.main.ui.other;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.ActivityWebViewBinding;
import com.ixretro.abegal.setting.ui.model.SettingPageInfoBean;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.main.ProblemUrlBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class ABWebViewActivity extends LibBindingActivity<ActivityWebViewBinding, LibViewModel> {

    private static final String TAG = "ABWebViewActivity";
    /**
     * Read from the Intent extras in onCreate. mUrl then gets the language parameter and also
     * serves as the host and scheme reference for isTrustedPage and as the address the SSL
     * dialog's cancel action opens.
     */
    String mTitle, mUrl, mUserPhone, mProblemUrl; //标题
    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * REQ_CAMERA, REQ_VIDEO and REQ_PHOTO share one branch in onActivityResult; only REQ_CAMERA
     * gets the fallback to mImageUri when the result carries neither data nor clip data.
     */
    private static final int REQ_CAMERA = 2;
    private static final int REQ_VIDEO = 3;
    private static final int REQ_PHOTO = 4;

    /**
     * Match-parent params shared by the fullscreen holder and the video view inside it, so both
     * cover the whole decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Signed-in user, read once in onCreate. It may be null, and getUserInfo sends empty strings
     * in that case.
     */
    private ABUser abUser;
    /**
     * Content URI of the file the camera writes to. onActivityResultAboveL falls back to it when
     * the result Intent is null or empty.
     */
    private Uri mImageUri;


    /**
     * Pending single-URI callback from the openFileChooser overloads. It is set before a picker
     * launches and cleared after onActivityResult hands it a value.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-URI callback from onShowFileChooser. It takes priority over mUploadMessage in
     * onActivityResult and is cleared by onActivityResultAboveL after one delivery.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Fullscreen state. A non-null customView means a video view is shown inside
     * fullscreenContainer, and customViewCallback must be told when it is hidden.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Decides between recordVideo and the photo path. The video branches reset it to false, so the
     * next chooser request starts clear.
     */
    private boolean mVideoFlag = false;
    private RxPermissions mRxPermissions;
    private ABLoadingDialog abLoadingDialog;
    /**
     * Taken from the needShowLoading extra. When true, the dialog is shown at start and dismissed
     * once progress reaches 100.
     */
    private boolean needShowLoading = false;
    /**
     * Written by onPageStarted on the main thread and read by isTrustedPage from the thread
     * WebView uses for bridge calls, hence volatile.
     */
    private volatile String mPageUrl;

    /**
     * True only when the page now loading has the same host and scheme as mUrl. A page on the
     * start host over the same scheme passes; the same host over another scheme, or another host,
     * fails. Port and path are not compared, and before the first page starts mPageUrl is null, so
     * the result is false.
     */
    private boolean isTrustedPage() {
        // Read once into a local, so the null check and the parse see the same value even if
        // onPageStarted writes a new URL meanwhile.
        String pageUrl = mPageUrl;
        if (pageUrl == null || mUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri home = Uri.parse(mUrl);
        // The host must be non-null, so a start URL without a host, such as an empty extra plus
        // the language suffix, never matches.
        return home.getHost() != null && home.getHost().equals(page.getHost())
                && home.getScheme() != null && home.getScheme().equals(page.getScheme());
    }

    /**
     * Bridge exposed to page scripts as injectedAndroid. WebView calls its annotated methods off
     * the main thread, and they read fields of the enclosing activity.
     */
    class VideoStorage {
        @JavascriptInterface
        public void toIcloudDevice(String data) {

        }

        @JavascriptInterface
        public String pageInfo() {
            // Language comes from the S0000 string resource, and dark mode is always reported as
            // false.
            SettingPageInfoBean.PageInfoBean infoBean = new SettingPageInfoBean.PageInfoBean();
            infoBean.setLanguage(getString(R.string.S0000));
            infoBean.setDark(false);
            String s = new GsonBuilder().create().toJson(infoBean);
            ABLogUtil.LOGI(TAG, "onActivityResult===pageInfo ======" + s, false);
            return s;
        }

        @JavascriptInterface
        public void dismissLoading() {

        }

        @JavascriptInterface
        public void showLoading() {

        }

        /**
         * Asks the device refresh service, looked up through ARouter, to refresh, then closes this
         * screen. A failed lookup or refresh is only printed, and finish still runs.
         */
        @JavascriptInterface
        public void toCloudStorage(String data) {
            try {
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }

        @JavascriptInterface
        public String getIcloudInfo() {
            // Any page can call this. The user token goes in only when isTrustedPage holds and is
            // an empty string otherwise, so a page reached on another host gets no token.
            Map<String, Object> map = new HashMap<>();
            if (!TextUtils.isEmpty("")) {
                map.put("productId", "");
            }
            map.put("deviceToken", "");
            map.put("isNewDevice", "");
            map.put("userToken", isTrustedPage() ? ABTokenWrapper.getInstance().ABTOKEN() : "");
            map.put("deviceName", ABDeviceWrapper.getInstance().obtainDeviceNameByTokenNoSub(""));
            map.put("language", getString(R.string.S0000));
            // HTTP base URL of the current service region from ServiceRegionConfig.
            map.put("siteUrl", ServiceRegionConfig.getInstance().getHttpPortUrl());
            map.put("x_appid", "jcloud");
            Gson gson = new Gson();
            // 日志中不输出用户令牌
            Map<String, Object> logMap = new HashMap<>(map);
            // Removing the token from the copy keeps map intact for the returned JSON.
            logMap.remove("userToken");
            ABLogUtil.LOGI(TAG, "onActivityResult===getIcloudInfo ======" + gson.toJson(logMap), false);
            return gson.toJson(map);
        }

        /**
         * Sends only the language, read from the setting module's S0000 resource rather than this
         * module's.
         */
        @JavascriptInterface
        public String getRechargeInfo() {
            Map<String, Object> map = new HashMap<>();
            map.put("language", getString(com.ixretro.abegal.setting.R.string.S0000));
            Gson gson = new Gson();
            ABLogUtil.LOGI(TAG, "toPayment=" + gson.toJson(map), false);
            return gson.toJson(map);
        }

        @JavascriptInterface
        public String getUserInfo() throws JSONException {
            // With no signed-in user, icon, name and id are sent as empty strings.
            ProblemUrlBean b = new ProblemUrlBean();
            b.setUserIcon(abUser != null ? abUser.getImageUrl() : "");
            b.setUserName(abUser != null ? abUser.getNickname() : "");
            b.setUserId(abUser != null ? abUser.getId() : "");
            // Jump URL and account are attached only when a phone extra was passed. Otherwise data
            // stays unset and Gson omits the null field from the JSON.
            if (!TextUtils.isEmpty(mUserPhone)) {
                ProblemUrlBean.urlData data = new ProblemUrlBean.urlData();
                data.setJumpURL(mProblemUrl);
                data.setUserAccount(mUserPhone);
                b.setData(data);
            }
            String s = new GsonBuilder().create().toJson(b);
            ABLogUtil.LOGI(TAG, "onActivityResult===ssss ======" + s, false);
            return s;
        }
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters. The extras are read and the URL finalised before the toolbar, dialog and
        // settings are set up. The clients and the bridge are installed before loadUrl, so the
        // first page already goes through them.
        super.onCreate(savedInstanceState);
        // The launching Intent must carry extras, since getExtras() is dereferenced directly. Each
        // missing string key falls back to an empty string.
        mTitle = getIntent().getExtras().getString("ABWEBVIEW_TITLE", "");
        mUrl = getIntent().getExtras().getString("ABWEBVIEW_URL", "");
        mUserPhone = getIntent().getExtras().getString("ABWEBVIEW_PHONE", "");
        mProblemUrl = getIntent().getExtras().getString("ABWEBVIEW_PROBLEM_RUL", "");
        String current = ABUtil.getCountryZipCode1();
        // Picks the separator by whether a query already exists. A URL ending in /faq?id=3 becomes
        // /faq?id=3&language=<code>, and one ending in /faq becomes /faq?language=<code>.
        if (mUrl.contains("?")) {
            mUrl = mUrl + "&language=" + current;
        } else {
            mUrl = mUrl + "?language=" + current;
        }
        ABLogUtil.LOGI(TAG, mUrl + "", false);
        needShowLoading = getIntent().getExtras().getBoolean("needShowLoading", false);
        abUser = ABUserWrapper.getInstance().obtainUserInfo();
        initToolBar();
        initLoading();
        setCenterTitle(mTitle);
        initSetting();
        binding.wvAbContent.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // bilibili 链接交给外部应用打开
                Uri url = request.getUrl();

                // A host containing the matched substring is handed to an outside app through
                // ACTION_VIEW, and returning true stops this WebView from loading it. Every other
                // link takes the default path and loads here.
                if (!TextUtils.isEmpty(url.getHost()) && url.getHost().contains("bilibili")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, null);
                    intent.setData(url);
                    view.getContext().startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                // Recorded before super so that isTrustedPage sees the new page as soon as it
                // starts loading.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面加载完成后通过JS隐藏部分页面元素
                if (url.contains("support.qq.com")) {
                    view.loadUrl("javascript:" + scriptContent);
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load waits on the user's choice. The confirm action calls handler.cancel().
                // The cancel action opens mUrl in an outside app through ACTION_VIEW and leaves
                // the handler unanswered.
                new ABTipsDialog.Builder().setCancelText(R.string.confirm)
                        .setComfirmText(R.string.configure_content70)
                        .setTitle("")
                        .setContent(getString(R.string.ssl_fail))
                        .setConfirmInvoke(() -> {
                            handler.cancel();
                            return null;
                        })
                        .setCancelInvoke(() -> {
                            Uri uri = Uri.parse(mUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            return null;
                        })
                        .build(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(getSupportFragmentManager(), "ABWebViewActivitySSLERROR");
            }
        });
        // The chrome client handles fullscreen video, progress and file choosing.
        initWebChromeClient();
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images.
        binding.wvAbContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.wvAbContent.getSettings().setBlockNetworkImage(false);
        // Page scripts reach the bridge through the global injectedAndroid. Every page loaded here
        // can call it, whatever its host.
        binding.wvAbContent.addJavascriptInterface(new VideoStorage(), "injectedAndroid");
        binding.wvAbContent.loadUrl(mUrl);
    }

    @Override
    public void initRightTextView(TextView textView) {
        super.initRightTextView(textView);
        // The right toolbar text closes the screen directly and skips WebView back history.
        textView.setText(getString(com.ixretro.common.R.string.setting_fence_set_area_tips_close));
        textView.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
        textView.setOnClickListener(v -> finish());
    }

    private void initLoading() {
        // The dialog is always created, so showLoading and dismiss work on a non-null field. It is
        // shown only when the needShowLoading extra is set.
        abLoadingDialog = new ABLoadingDialog(false);
        if (needShowLoading) {
            showLoading();
        }
    }

    private void dismiss() {
        // The isAdded checks keep the same dialog fragment from being dismissed or shown twice.
        if (abLoadingDialog != null && abLoadingDialog.isAdded()) {
            abLoadingDialog.dismiss();
        }
    }

    private void showLoading() {
        if (abLoadingDialog != null && !abLoadingDialog.isAdded()) {
            abLoadingDialog.show(getSupportFragmentManager(), getClass().getName());
        }
    }

    private void requestPermissions() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }

        // All three permissions are requested in one call. RxPermissions emits a single combined
        // result that is true only when all are granted, and a refusal or an error shows a toast.
        mRxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    // 不论是否同意全部权限均已弹过一次
                    if (granted) {
                        //同意了权限
                        ABLogUtil.LOGI(TAG, "mRxPermissions" + granted, false);
                    } else {
                        ABToast.showShort(R.string.permission_request_denied);
                    }
                }, throwable -> {
                    ABToast.showShort(R.string.permission_request_denied);
                });
    }

    private void initWebChromeClient() {
        binding.wvAbContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                ABLogUtil.LOGI(TAG, "newProgress=" + newProgress, false);
                // Progress can reach 100 on each navigation, so this can run more than once; the
                // isAdded guard in dismiss makes the repeat calls do nothing.
                if (needShowLoading && newProgress == 100) {
                    dismiss();
                }
            }

            @SuppressLint("UnknownNullness")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                ABLogUtil.LOGI(TAG, "onShowFileChooser", false);
                // Stored until onActivityResult. Returning true in every branch tells WebView that
                // this callback will be answered.
                mUploadCallbackAboveL = filePathCallback;
                if (fileChooserParams.isCaptureEnabled()) {
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    ABLogUtil.LOGI(TAG, "acceptTypes=" + acceptTypes, false);
                    for (int i = 0; i < acceptTypes.length; i++) {
                        if (acceptTypes[i].contains("video")) {
                            mVideoFlag = true;
                            break;
                        }
                    }
                    if (mVideoFlag) {
                        recordVideo();
                        // Reset so the flag does not carry into the next chooser request.
                        mVideoFlag = false;
                    } else {
                        takePhoto();
                    }
                    return true;
                } else {
                    pickPhoto();
                }
                return true;
            }


            // Single-URI variants. They fill mUploadMessage, which onActivityResult answers with
            // one Uri or null.
            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
                ABLogUtil.LOGI(TAG, "openFileChooser1", false);
                mUploadMessage = filePathCallback;
                pickPhoto();
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
                ABLogUtil.LOGI(TAG, "openFileChooser2", false);
                mUploadMessage = filePathCallback;
                mVideoFlag = acceptType.contains("video");
                if (mVideoFlag) {
                    recordVideo();
                    mVideoFlag = false;
                } else {
                    pickPhoto();
                }
            }

            @SuppressLint("UnknownNullness")
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                ABLogUtil.LOGI(TAG, "openFileChooser3", false);
                mUploadMessage = valueCallback;

                // A non-empty capture attribute chooses the camera path; an empty one opens the
                // photo picker.
                if (!TextUtils.isEmpty(capture)) {
                    mVideoFlag = acceptType.contains("video");
                    if (mVideoFlag) {
                        recordVideo();
                        mVideoFlag = false;
                    } else {
                        takePhoto();
                    }
                } else {
                    pickPhoto();
                }
            }
        });
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Casting the decor view to FrameLayout lets the holder lie over the whole window, above
        // the activity content.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        // Hides the status bar through FLAG_FULLSCREEN while the video covers the window.
        setStatusBarVisibility(false);
        // Kept so hideCustomView can tell WebView that the view is gone.
        customViewCallback = callback;

    }

    /**
     * 退出全屏
     */
    private void hideCustomView() {
        // Nothing to undo when no video is in fullscreen.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // WebView is told only after the holder has been taken off the decor view.
        customViewCallback.onCustomViewHidden();
        binding.wvAbContent.setVisibility(View.VISIBLE);

    }

    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {

        /**
         * The black background fills any area the video leaves uncovered.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consumes every touch, so nothing reaches the WebView beneath while in fullscreen.
            return true;
        }

    }

    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;// 隐藏状态栏时设置全屏标志
        // FLAG_FULLSCREEN is passed as the mask, so only that bit changes: true clears it and
        // false sets it.
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void pickPhoto() {
        ABLogUtil.LOGI(TAG, "pickPhoto=", false);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, REQ_PHOTO);
    }

    private void takePhoto() {
        ABLogUtil.LOGI(TAG, "takePhoto=", false);
        // Target directory is images under the app's external Pictures folder. The file is named
        // after SystemClock.currentThreadTimeMillis(), the calling thread's time, plus .jpg.
        String filePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "images" + File.separator;
        File file = new File(filePath, SystemClock.currentThreadTimeMillis() + ".jpg");
        // Creates the images directory on first use so the camera app has somewhere to write the
        // file.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        mImageUri = Uri.fromFile(file);
        // The FileProvider URI replaces the file URI. Its authority is the package name plus
        // .fileprovider and has to match a provider the app declares.
        mImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        ABLogUtil.LOGI(TAG, "mImageUri=" + mImageUri, false);
        Intent intent = new Intent();
        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to mImageUri, which
        // onActivityResultAboveL returns when the result has no data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(intent, REQ_CAMERA);
    }

    private void recordVideo() {
        ABLogUtil.LOGI(TAG, "recordVideo=", false);
    }

    private void initSetting() {
        WebSettings webSetting = binding.wvAbContent.getSettings();
        // JavaScript has to be on for the injectedAndroid bridge and the injected style script to
        // run.
        webSetting.setJavaScriptEnabled(true);// webview默认不支持JavaScript,  //加载JS代码
        // 设置WebView是否通过JavaScript打开新的窗口，默认为false //是否开启本地DOM存储
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setAllowFileAccess(true);// 是否可访问本地文件 ，默认值 true
        webSetting.setDefaultTextEncodingName("UTF-8");
        //设置 WebView 是否允许访问文件数据（URL），默认允许
        webSetting.setAllowFileAccessFromFileURLs(false);
        // File URLs may not reach other file URLs or other origins, while plain file access stays
        // on.
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setSavePassword(true);
        // 设置是否允许使用屏幕控制缩放,默认true，设置支持缩放
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        // 设置布局,将页面适配手机屏幕
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 将图片调整到合适的大小
        webSetting.setUseWideViewPort(true);
        // A wide viewport with overview mode scales the page to fit the screen width.
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setPluginState(WebSettings.PluginState.ON);//设置支持插件

        //滚动条
        binding.wvAbContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY); //滚动条位于内容区但不占用内容区空间，是一种覆盖的样式。
        binding.wvAbContent.setVerticalScrollBarEnabled(false);
        binding.wvAbContent.setHorizontalScrollBarEnabled(false);
        // 缩放
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "onActivityResult===data=" + data, false);
        switch (requestCode) {
            case REQ_CAMERA:
            case REQ_VIDEO:
            case REQ_PHOTO: {
                // With no pending callback of either kind, the result is dropped.
                if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                    return;
                }
                // Null for a cancelled or empty result. This value is used only for the single-URI
                // callback.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (mUploadCallbackAboveL != null) {
                    // The multi-URI callback wins when both are set. It gets the raw Intent so
                    // camera results can fall back to mImageUri.
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                break;
            }
            default:
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first and closes the screen only when no history is
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.wvAbContent.canGoBack()) {
            // 处理返回逻辑
            binding.wvAbContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button follows the same rule as the back key.
        if (item.getItemId() == android.R.id.home) {
            if (binding != null && binding.wvAbContent != null && binding.wvAbContent.canGoBack()) {
                binding.wvAbContent.goBack();// 返回前一个页面
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 文件选择结果回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Trace: camera RESULT_OK with no data gives [mImageUri]; a pick returning one URI gives
        // [that URI] from its data string; a clip of 3 items with no data string gives those 3
        // URIs; a cancel gives an empty array. A non-null array is always delivered, then the
        // callback is cleared.
        ABLogUtil.LOGI(TAG, "onActivityResultAboveL===data=" + data, false);
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            // A null data Intent on RESULT_OK yields mImageUri for any of the three request codes.
            if (data == null || (requestCode == REQ_CAMERA && data.getData() == null && data.getClipData() == null)) {
                results = new Uri[]{mImageUri};
            } else {
                String dataString = data.getDataString();
                ABLogUtil.LOGI(TAG, "onActivityResultAboveL===dataString=" + dataString, false);
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A data string replaces the clip list, so a result carrying both yields only the
                // single data URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
        } else {
            // An empty array tells WebView the choice ended without files, so the page can open
            // the chooser again later.
            results = new Uri[]{};
            mUploadCallbackAboveL.onReceiveValue(results);
        }
        mUploadCallbackAboveL = null;
    }

    /**
     * The CSS hides the recommendation blocks, the powered-by footer, one aria-labelled button and
     * the complaint link with !important, then appends the style element to the body.
     */
    String scriptContent = "function hideStyle(){const ele = document.createElement('style');\n" +
            "ele.innerHTML  = '#txc-recommend,.txc-recommend,.power_by,button[role=\"button\"][aria-label=\"更多操作\"],.userinfo-complaint--link{display: none !important;}';\n" +
            "document.body.appendChild(ele)}hideStyle();";
}
