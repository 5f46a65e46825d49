/*
 * Takes a photo with the back camera, sends it to the crop screen, and passes the crop result back
 * to this activity's own caller. onCreate sets up the back and shutter clicks, then starts the
 * camera either at once or, after a permission request, from onRequestPermissionsResult. When the
 * camera provider is ready, the preview and capture use cases are bound to it. takePhoto writes a
 * timestamped jpg and, once it is saved, opens PetAiCropActivity for a result. onActivityResult
 * returns a successful crop's Intent unchanged and finishes.
 */
package com.ixretro.abegal.main.ui.ai;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.ActivityPetAiCaptureBinding;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.core.widget.toast.ABToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 宠物 AI 拍摄页：负责调用 CameraX、处理拍摄流程并把拍到的图片传给裁剪页。
 * Xml binding：{@link ActivityPetAiCaptureBinding}
 */
public class PetAiCaptureActivity extends LibBindingActivity<ActivityPetAiCaptureBinding, LibViewModel> {

    /**
     * Request code matched in onRequestPermissionsResult to pick out the camera permission reply.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1001;
    /**
     * Request code matched in onActivityResult to pick out the reply from the crop screen.
     */
    private static final int REQUEST_CROP = 1002;
    /**
     * Extra holding the absolute path of the saved jpg; PetAiCropActivity reads the same string
     * through its own constant.
     */
    public static final String EXTRA_CAPTURE_PATH = "extra_capture_path";

    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Runs the save callback of takePicture. It is created in startCamera and is non-null whenever
     * imageCapture is, because both are set by that method.
     */
    private ExecutorService cameraExecutor;
    /**
     * Stays null until the provider listener builds it; takePhoto treats null as "camera not ready
     * yet".
     */
    private ImageCapture imageCapture;
    /**
     * Non-null only while a capture is being saved. It guards against a second shutter tap and is
     * cleared on the main thread by both callbacks.
     */
    private File pendingCaptureFile;
    /**
     * Gives file names to the second, so captures one after another within the same second produce
     * the same name.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
        // Starts the camera now only if the permission is already held; otherwise startCamera
        // waits for onRequestPermissionsResult.
        ensureCameraPermission();
    }

    /** 绑定页面基础交互。方法作用描述：监听返回键和拍摄按钮。 */
    private void initListener() {
        //点击返回按钮
        binding.ivBack.setOnClickListener(v -> finish());
        //点击拍摄按钮
        binding.clShutterArea.setOnClickListener(v -> takePhoto());
    }

    /** 校验相机权限。方法作用描述：确保相机权限后再打开预览。 */
    private void ensureCameraPermission() {
        //是否拥有相机权限
        boolean hasPermission = PermissionUtils.checkPermission(this, Manifest.permission.CAMERA);
        if (hasPermission) {
            //启动相机
            startCamera();
        } else {
            //申请相机权限
            PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION);
        }
    }

    /** 初始化 CameraX。方法作用描述：绑定 Preview 与 ImageCapture 到生命周期。 */
    private void startCamera() {
        //异步管理的任务线程池
        cameraExecutor = Executors.newSingleThreadExecutor();
        //获取CameraProvider
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        //CameraProvider就绪后回调
        cameraProviderFuture.addListener(() -> {
            // get() throws if provider setup failed. Any exception in this block, including a
            // failed bind, shows its message and closes the page. unbindAll before bindToLifecycle
            // clears earlier bindings, so this block can run again without a bind conflict.
            try {
                //获取相机provider
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                //预览用例
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                //拍摄用例
                imageCapture = new ImageCapture.Builder()
                        //优先降低拍摄延迟
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build();
                //使用后置
                CameraSelector cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build();
                //重置相机
                cameraProvider.unbindAll();
                //将预览和拍摄用例绑定到生命周期
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            } catch (Exception e) {
                ABToast.showLong(e.getMessage());
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /** 执行拍摄。方法作用描述：将拍到的图片保存为 jpg。 */
    private void takePhoto() {
        //相机尚未就绪
        if (imageCapture == null) {
            // The same hint string is shown both for "not ready" and for a failed directory
            // creation.
            ABToast.showLong(getString(R.string.pet_ai_capture_hint));
            return;
        }
        //getExternalFilesDir：获取应用外部存储中特定类型的正式文件目录
        File photoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pet_ai");
        //该拍照目录不存在且无法创建
        if (!photoDir.exists() && !photoDir.mkdirs()) {
            ABToast.showLong(getString(R.string.pet_ai_capture_hint));
            return;
        }
        //上一次拍摄尚未保存完成
        if (pendingCaptureFile != null) {
            // Taps during a save are dropped silently, with no toast.
            return;
        }
        //按当前时间命名拍摄文件
        final File captureFile = new File(photoDir, "capture_" + timeFormat.format(System.currentTimeMillis()) + ".jpg");
        // Set before takePicture, so any tap that arrives while the file is being written returns
        // at the check above.
        pendingCaptureFile = captureFile;
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(captureFile).build();
        // The callbacks run on cameraExecutor, so every change to fields and UI moves to the main
        // thread through runOnUiThread.
        imageCapture.takePicture(options, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                runOnUiThread(() -> {
                    pendingCaptureFile = null;
                    openCropPage(captureFile.getAbsolutePath());
                });
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                runOnUiThread(() -> {
                    // Clearing the flag on error lets the user press the shutter again.
                    pendingCaptureFile = null;
                    ABToast.showLong(exception.getMessage());
                });
            }
        });
    }

    /** 跳转裁剪页。方法作用描述：把拍摄结果传递给裁剪组件。 */
    private void openCropPage(String path) {
        Intent intent = new Intent(this, PetAiCropActivity.class);
        intent.putExtra(EXTRA_CAPTURE_PATH, path);
        // The reply comes back to onActivityResult under REQUEST_CROP.
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop, or one with no data, leaves this screen open so the user can take
        // another shot.
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper reports whether CAMERA was granted in this reply. A denial finishes the page;
        // replies with other request codes are ignored.
        if (requestCode == REQUEST_CAMERA_PERMISSION && PermissionUtils.requestPermissionsResult(
                Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera();
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraExecutor != null) {
            // shutdown accepts no new tasks but does not interrupt a save already running.
            cameraExecutor.shutdown();
            cameraExecutor = null;
        }
    }

    @Override
    public int initVariableId() {
        return 0; // 无需ViewModel
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_pet_ai_capture;
    }

    @Override
    protected void initWindowInsets() {
        // Pads the root view for the status and navigation bars.
        applyStatusAndNavigationBarPadding(binding.appMainContent);
    }

    @Override
    protected boolean isUseStatusBarArea() {
        // 直接使用layout xml中的根布局背景，占用状态栏区域
        return true;
    }

    @Override
    protected boolean isDefaultStatusBarTextDark() {
        // 使用黑色文字
        return true;
    }

    @Override
    protected int getDefaultStatusBarColor() {
        //因为这是直接使用xml中layout的背景，所以不需要这个
        return Color.TRANSPARENT;
    }
}
