/*
 * Runs ML Kit barcode detection on camera frames after cropping each frame to a fixed rectangle,
 * and reports only the first non-empty detection to the listener. Once that has happened, every
 * later frame is dropped before any work is done. The constructors differ only in which detector
 * client they build, and one of them also keeps a viewfinder view.
 */
package com.ixretro.common.qrcode;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.king.mlkit.vision.barcode.ViewfinderView;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.mlkit.vision.camera.util.BitmapUtils;
import com.king.mlkit.vision.camera.util.LogUtils;

import java.util.List;

public class CustomBarcodeScanningAnalyzer implements Analyzer<List<Barcode>> {

    private BarcodeScanner mDetector;
    ViewfinderView viewfinderView = null;
    /**
     * Written from the detector's success callback and read on the analysis thread, hence
     * volatile. Nothing in this class resets it, so one success stops analysis for good.
     */
    private volatile boolean isAnalyzeResultSuccess = false;

    public CustomBarcodeScanningAnalyzer() {
        mDetector = BarcodeScanning.getClient();
    }

    public CustomBarcodeScanningAnalyzer(int barcodeFormat, int ... barcodeFormats) {
        this(new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(barcodeFormat, barcodeFormats)
                .build());
    }

    /**
     * A null options object falls back to the default client, which scans all formats.
     */
    public CustomBarcodeScanningAnalyzer(BarcodeScannerOptions options) {
        if (null != options) {
            mDetector = BarcodeScanning.getClient(options);
        } else {
            mDetector = BarcodeScanning.getClient();
        }
    }

    public CustomBarcodeScanningAnalyzer(ViewfinderView view) {
        mDetector = BarcodeScanning.getClient();
        this.viewfinderView = view;
    }

    @Override
    public void analyze(ImageProxy imageProxy, OnAnalyzeListener<AnalyzeResult<List<Barcode>>> listener) {
        try {
            if (isAnalyzeResultSuccess) {
                return;
            }
            // Scan only a fixed region of the frame
            Bitmap bitmap = Bitmap.createBitmap(BitmapUtils.getBitmap(imageProxy),40,160,440,180);
            // Rotation 0 means the crop is scanned exactly as cut, with no rotation applied.
            InputImage inputImage = InputImage.fromBitmap(bitmap, 0);

            mDetector.process(inputImage)
                    .addOnSuccessListener(barcodes -> {
                        if (null != barcodes && !barcodes.isEmpty()) {
                            // Checked again because several frames can be in flight at once, so
                            // only the first callback with barcodes reaches onSuccess. The result
                            // carries the cropped bitmap, not the full frame.
                            if (!isAnalyzeResultSuccess) {
                                isAnalyzeResultSuccess = true;
                                listener.onSuccess(new AnalyzeResult<>(bitmap, barcodes));
                            }
                        } else {
                            // Both an empty result and a detector error are reported as onFailure,
                            // once per frame.
                            listener.onFailure();
                        }
                    })
                    .addOnFailureListener(e -> listener.onFailure());
        } catch (Exception e) {
            LogUtils.w(e);
        }
    }
}
