/*
 * Receives the BLE scan events that ScanCallback forwards, using the platform callback signatures.
 */
package com.ixretro.common.blt.wrapper.scan;

import android.bluetooth.le.ScanResult;

import java.util.List;

public interface ScanResultInterface {

    void onScanFailed(int errorCode);

    void onBatchScanResults(List<ScanResult> results);

    void onScanResult(int callbackType, ScanResult result);
}
