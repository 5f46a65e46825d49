// Stand-in for jenly1314 MLKit mlkit-barcode-scanning's QRCodeCameraScanActivity (not served here;
// its base, mlkit-camera-core's BaseCameraScanActivity, is served). A camera scan page whose
// analyzer reads QR codes with ML Kit; the layout's views "viewfinderView" and "ivFlashlight"
// (looked up by name) become the fields of the same names.
package com.king.mlkit.vision.barcode;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.BaseCameraScanActivity;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.util.BitmapUtils;

import java.util.List;

public abstract class QRCodeCameraScanActivity extends BaseCameraScanActivity<List<Barcode>> {

    protected ViewfinderView viewfinderView;
    protected View ivFlashlight;

    @Override
    public void initUI() {
        viewfinderView = findViewById(getResources().getIdentifier("viewfinderView", "id", getPackageName()));
        // Only the views are looked up here, and no click listener is set on ivFlashlight, so
        // tapping it switches no torch. The library's scan activity sets that listener in initUI
        // to toggle the flashlight.
        ivFlashlight = findViewById(getResources().getIdentifier("ivFlashlight", "id", getPackageName()));
        super.initUI();
    }

    @Override
    public Analyzer<List<Barcode>> createAnalyzer() {
        BarcodeScanner scanner = BarcodeScanning.getClient(
                new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build());
        return (ImageProxy image, Analyzer.OnAnalyzeListener<AnalyzeResult<List<Barcode>>> listener) -> {
            try {
                android.graphics.Bitmap bitmap = BitmapUtils.getBitmap(image);
                scanner.process(InputImage.fromBitmap(bitmap, 0))
                        .addOnSuccessListener(result -> {
                            if (result != null && !result.isEmpty()) {
                                listener.onSuccess(new AnalyzeResult<>(bitmap, result));
                            } else {
                                listener.onFailure();
                            }
                        })
                        .addOnFailureListener(e -> listener.onFailure());
            } catch (Exception e) {
                listener.onFailure();
            }
        };
    }

    @Override
    public void onScanResultFailure() {
    }

    public abstract void onScanResultCallback(@NonNull AnalyzeResult<List<Barcode>> result);
}
