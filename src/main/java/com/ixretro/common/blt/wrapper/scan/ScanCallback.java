/*
 * Adapts Android's BLE ScanCallback to a ScanResultInterface. Each scan event first calls the
 * platform super method and then passes the same arguments to the interface set by
 * setScanResultInterface; the event is dropped if no interface is set.
 */
package com.ixretro.common.blt.wrapper.scan;

import android.bluetooth.le.ScanResult;

import com.ixretro.abegal.utils.ABLogUtil;

import java.util.List;

public class ScanCallback extends android.bluetooth.le.ScanCallback {

    ScanResultInterface mScanResultInterface;

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        // Only the fact of failure is logged here; errorCode itself goes to the interface.
        ABLogUtil.LOGI("scanM", "onScanFailed", false);
        if (mScanResultInterface != null) {
            mScanResultInterface.onScanFailed(errorCode);
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
        if (mScanResultInterface != null) {
            mScanResultInterface.onBatchScanResults(results);
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        if (mScanResultInterface != null) {
            mScanResultInterface.onScanResult(callbackType, result);
        }
    }

    /**
     * The field is read on every event, so this can be set or replaced while a scan runs, and null
     * stops forwarding.
     */
    public void setScanResultInterface(ScanResultInterface scanResultInterface) {
        mScanResultInterface = scanResultInterface;
    }
}
