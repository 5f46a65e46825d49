/*
 * Full-screen QR code scanner that runs the camera through its scanning base activity, beeps and
 * vibrates on a hit, and returns the first decoded barcode to the caller as its result. The back
 * button finishes without setting a result, and the flashlight view from the base class is bound
 * in initCameraScan.
 */
package com.ixretro.abegal.main.ui.self;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.BarUtils;
import com.google.mlkit.vision.barcode.Barcode;
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.ixretro.abegal.main.R;
import com.ixretro.common.qrcode.CustomBarcodeScanningAnalyzer;

import java.util.List;

public class CustomCaptureActivity extends QRCodeCameraScanActivity implements View.OnClickListener {
    private AppCompatImageView ivBack;
    //是否连续扫码
    private boolean isContinuousScan;

    @Override
    public int getLayoutId() {

        return R.layout.main_custom_capture_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Read from the launching intent, and false when the caller omits it.
        isContinuousScan = getIntent().getBooleanExtra("key_continuous_scan", false);
        initView();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // Runs after the base setup, so the camera scan already exists when it is configured here.
        getCameraScan().setPlayBeep(true)
                .setVibrate(true)
                .setAnalyzer(new CustomBarcodeScanningAnalyzer())
                .bindFlashlightView(ivFlashlight);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result) {
        // An empty result list leaves the screen open. When several barcodes are found, only the
        // first one's raw value is used.
        if (result.getResult().size() > 0) {
            System.out.println(result.getResult().get(0).getRawValue());
            //结果回调，此处要关闭对应的界面，并将二维码返回数据传递回去

            Intent intent = new Intent();
            // The value is stored under CameraScan.SCAN_RESULT, so callers must read that key from
            // the returned intent.
            intent.putExtra(CameraScan.SCAN_RESULT, result.getResult().get(0).getRawValue());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }

}
