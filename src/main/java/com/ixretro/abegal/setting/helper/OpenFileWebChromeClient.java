package com.ixretro.abegal.setting.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.ixretro.abegal.setting.R;

import java.io.File;

/**
 * 控制webview打开图库并选择图库回调
 */
public class OpenFileWebChromeClient extends WebChromeClient {
    /**
     * Set by the legacy openFileChooser overloads, while onShowFileChooser sets mFilePathCallbacks
     * instead. This class never answers either callback. Whoever handles REQUEST_FILE_PICKER must
     * deliver a result, even null, or WebView will not offer another chooser.
     */
    public ValueCallback<Uri> mFilePathCallback;
    public ValueCallback<Uri[]> mFilePathCallbacks;
    private WebView webView;
    Activity mContext;
    /**
     * Request code for the chooser; the host Activity's onActivityResult must check for this
     * value.
     */
    public static final int REQUEST_FILE_PICKER = 1;
    private View customView;
    private FrameLayout fullscreenContainer;
    private CustomViewCallback customViewCallback;
    private TitleInterfaceCallback titleInterfaceCallback;
    private CameraPermissionCallback cameraPermissionCallback;
    /**
     * Set each time a chooser is built and points at a file that does not exist yet. The camera
     * writes there because of EXTRA_OUTPUT, so the result is read back through getCameraImageUri
     * rather than from the returned Intent.
     */
    private Uri mCameraImageUri;

    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public OpenFileWebChromeClient(Activity context, TitleInterfaceCallback title, WebView webView, CameraPermissionCallback cameraCallback) {
        this.webView = webView;
        mContext = context;
        titleInterfaceCallback = title;
        cameraPermissionCallback = cameraCallback;
    }

    /**
     * WebView上传本地文件之前会回调该函数
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        mFilePathCallback = uploadMsg;
        openImageChooser();
    }

    /**
     * Raw ValueCallback overload; it stores into the same field as the typed ones.
     */
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        mFilePathCallback = uploadMsg;
        openImageChooser();
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                String capture) {
        mFilePathCallback = uploadMsg;
        openImageChooser();
    }

    private void openImageChooser() {
        // 检查摄像头权限
        if (cameraPermissionCallback != null && !cameraPermissionCallback.hasCameraPermission()) {
            // The chooser opens only when the permission callback runs the Runnable. If it never
            // does, the stored file callback is left unanswered.
            cameraPermissionCallback.requestCameraPermission(this::openImageChooserDirect);
        } else {
            openImageChooserDirect();
        }
    }


    public void openImageChooserDirect() {
        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
        fileIntent.setType("image/*");

        Intent cameraIntent = createCameraIntent();

        // The camera entry is offered only when some app resolves ACTION_IMAGE_CAPTURE; otherwise
        // only the image picker is shown.
        if (cameraIntent != null) {
            Intent chooser = Intent.createChooser(fileIntent, "选择图片");  // 在 chooser 上添加相机的选项
            // EXTRA_INITIAL_INTENTS lists the camera next to the GET_CONTENT targets in one
            // chooser.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
            mContext.startActivityForResult(chooser, REQUEST_FILE_PICKER);
        } else {
            Intent chooser = Intent.createChooser(fileIntent, "选择图片");
            mContext.startActivityForResult(chooser, REQUEST_FILE_PICKER);
        }
    }

    /**
     * 创建拍照的 Intent（不直接启动）
     * @return 相机 Intent，如果没有可处理的相机应用返回 null
     */
    private Intent createCameraIntent() {
        File imageStorageDir = new File(
                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "webview");

        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }

        // 生成唯一的文件名
        File imageFile = new File(imageStorageDir,
                System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared as packageName + ".fileprovider", or
        // getUriForFile throws. The URI is kept even when no camera app is found.
        mCameraImageUri = FileProvider.getUriForFile(mContext,
                mContext.getPackageName() + ".fileprovider",
                imageFile);

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageUri);

        // Both grants let the camera app write to the content URI.
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {
            return cameraIntent;
        }
        return null;
    }

    /**
     * 清除摄像头图片URI（在使用后调用）
     */
    public void clearCameraImageUri() {
        mCameraImageUri = null;
    }

    /**
     * 获取摄像头图片URI
     */
    public Uri getCameraImageUri() {
        return mCameraImageUri;
    }

    /**
     * 显示全屏视频
     */
    private void showCustomView(View view, CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one fullscreen view is allowed; a second request is dismissed at once.
            callback.onCustomViewHidden();
            return;
        }

        // 1. Stash the custom view callback
        customViewCallback = callback;

        // 2. Add the custom view to the view hierarchy
        FrameLayout decor = (FrameLayout) mContext.getWindow().getDecorView();
        // Black holder that takes every touch, so the page underneath gets none while fullscreen.
        fullscreenContainer = new FullscreenHolder(mContext);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        // 3. Change the state of the window
        setStatusBarVisibility(false);
    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView() {
        // 1. Hide the custom view.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) mContext.getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // 2. Call the custom view callback
        customViewCallback.onCustomViewHidden();

        webView.setVisibility(View.VISIBLE);
    }


    private void setStatusBarVisibility(boolean visible) {
        // The mask limits setFlags to FLAG_FULLSCREEN; passing 0 clears it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mContext.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        mFilePathCallbacks = filePathCallback;
        openImageChooser();
        // Returning true means this client must answer filePathCallback later.
        return true;
    }

    /**
     * 获取网页标题方法
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A null or empty title falls back to R.string.setting.
        if (!TextUtils.isEmpty(title)) {
            titleInterfaceCallback.setTitleCallback(title);
        } else {
            titleInterfaceCallback.setTitleCallback(mContext.getString(R.string.setting));
        }
    }

    /**
     * 视频播放相关的方法
     */
    // 播放网络视频时全屏会被调用的方法
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        showCustomView(view, callback);
    }

    // 视频播放退出全屏会被调用的
    @Override
    public void onHideCustomView() {
        hideCustomView();
    }

    /**
     * 设置webview的标题
     */
    public interface TitleInterfaceCallback {
        void setTitleCallback(String callback);
    }

    /**
     * 摄像头权限回调接口
     */
    public interface CameraPermissionCallback {
        boolean hasCameraPermission();

        void requestCameraPermission(Runnable continueCallback);
    }

    /**
     * 全屏容器界面
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }
}
