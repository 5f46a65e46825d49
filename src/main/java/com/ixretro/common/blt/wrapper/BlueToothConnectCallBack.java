/*
 * Listener for the Blufi protocol events and raw GATT events that BlueToothWrapper relays, so one
 * object can follow both provisioning progress and the underlying Bluetooth link. BlueToothWrapper
 * calls each method with the arguments it received, and skips the call when no listener is held.
 */
package com.ixretro.common.blt.wrapper;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import blufi.espressif.BlufiClient;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import java.util.List;

public interface BlueToothConnectCallBack {

    /**
     * The first nine methods match BlufiCallback; each status value arrives exactly as the Blufi
     * client reported it.
     */
    void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar);

    void onNegotiateSecurityResult(BlufiClient client, int status);

    void onPostConfigureParams(BlufiClient client, int status);

    void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response);

    void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results);

    void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response);

    /**
     * onPostCustomDataResult reports the outcome of custom data sent to the device, while
     * onReceiveCustomData carries custom data the device sent back.
     */
    void onPostCustomDataResult(BlufiClient client, int status, byte[] data);

    void onReceiveCustomData(BlufiClient client, int status, byte[] data);

    void onError(BlufiClient client, int errCode);

    /**
     * The GATT methods match BluetoothGattCallback, because BlueToothWrapper installs its own GATT
     * callback on the client and forwards each event here.
     */
    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
    void onServicesDiscovered(BluetoothGatt gatt, int status);
    void onMtuChanged(BluetoothGatt gatt, int mtu, int status);
    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);
    void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);
}
