/*
 * Keeps one shared BlufiClient for a BLE device and relays its Blufi and GATT callbacks to a
 * BlueToothConnectCallBack. A caller takes the singleton, runs initBlufiClient (or getBlufiClient
 * followed by setCallBackListener) to create a client or reuse one cached by device address, then
 * calls connect and later close. The current client and ConnectState are static, so every caller
 * shares a single active connection. The two inner callback classes drop each event while
 * mBlueToothConnectCallBack is null.
 */
package com.ixretro.common.blt.wrapper;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import com.blankj.utilcode.util.Utils;
import com.ixretro.database.wrapper.ABDeviceWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlueToothWrapper {


    /**
     * Created lazily by getInstance and shared by all callers.
     */
    static BlueToothWrapper INSTANCE;

    private static final String TAG = "BlueToothWrapper";

    /**
     * Maps a device address string to the BlufiClient created for it; created on first lookup and
     * emptied by clear.
     */
    private Map<String, BlufiClient> bluetoothDeviceMap;

    /**
     * The current client. While it is non-null, getBlufiClient and initBlufiClient return it for
     * any device, and only close resets it to null.
     */
    static BlufiClient mBlufiClient;

    /**
     * Starts at 1; connect sets it to 0 and close sets it back to 1.
     */
    public static int ConnectState = 1;

    private BlueToothConnectCallBack mBlueToothConnectCallBack;


    public static BlueToothWrapper getInstance() {
        // Locks on ABDeviceWrapper.class, not this class, so it also serializes with any other
        // code synchronized on that class.
        synchronized (ABDeviceWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new BlueToothWrapper();
            }
        }
        return INSTANCE;
    }


    /**
     * When no client is current, looks up the device's address in the cache and creates and caches
     * a new client if none is found. For example, after close, a call for address A gets A's
     * cached client back. Callbacks are not attached here, and device must be non-null whenever no
     * client is current.
     */
    public BlufiClient getBlufiClient(BluetoothDevice device) {
        if (bluetoothDeviceMap == null) {
            bluetoothDeviceMap = new HashMap<>();
        }
        if (mBlufiClient == null) {
            if (bluetoothDeviceMap.get(device.getAddress()) == null) {
                mBlufiClient = new BlufiClient(Utils.getApp(), device);
                bluetoothDeviceMap.put(device.getAddress(), mBlufiClient);
            } else {
                mBlufiClient = bluetoothDeviceMap.get(device.getAddress());
            }
        }
        return mBlufiClient;

    }

    /**
     * 初始化 config模块
     */
    public void initBlufiClient(BluetoothDevice device) {

        // Performs the same lookup as getBlufiClient, then attaches fresh forwarding callbacks.
        if (bluetoothDeviceMap == null) {
            bluetoothDeviceMap = new HashMap<>();
        }
        if (mBlufiClient == null) {
            if (bluetoothDeviceMap.get(device.getAddress()) == null) {
                mBlufiClient = new BlufiClient(Utils.getApp(), device);
                bluetoothDeviceMap.put(device.getAddress(), mBlufiClient);
            } else {
                mBlufiClient = bluetoothDeviceMap.get(device.getAddress());
            }
        }
        setCallBackListener();
    }

    /**
     * Replaces both callbacks on the current client with new forwarding instances, and does
     * nothing when no client is current.
     */
    public void setCallBackListener() {
        if (mBlufiClient != null) {
            mBlufiClient.setBlufiCallback(new BlufiCallbackMain());
            mBlufiClient.setGattCallback(new GattCallback());
        }
    }

    public void connect() {

        if (mBlufiClient != null) {
            // A failure here is printed rather than thrown, and ConnectState still becomes 0.
            try {
                mBlufiClient.connect();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        ConnectState = 0;
    }

    /**
     * 关闭
     */
    public void close() {
        if (mBlufiClient != null) {
            mBlufiClient.close();
        }
        // Clearing the static client lets the next lookup select a client for another device; the
        // entry in bluetoothDeviceMap is kept.
        mBlufiClient = null;
        ConnectState = 1;
    }

    public void clear() {
        if (bluetoothDeviceMap != null) {
            bluetoothDeviceMap.clear();
        }
    }


    /**
     * Forwards each Blufi event it overrides to the listener with unchanged arguments.
     */
    private class BlufiCallbackMain extends BlufiCallback {
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onGattPrepared(client, gatt, service, writeChar, notifyChar);
            }
        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onNegotiateSecurityResult(client, status);
            }
        }

        @Override
        public void onPostConfigureParams(BlufiClient client, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onPostConfigureParams(client, status);
            }
        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onDeviceStatusResponse(client, status, response);
            }
        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onDeviceScanResult(client, status, results);
            }
        }

        @Override
        public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onDeviceVersionResponse(client, status, response);
            }
        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onPostCustomDataResult(client, status, data);
            }
        }

        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onReceiveCustomData(client, status, data);
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onError(client, errCode);
            }
        }

    }


    /**
     * Installed through setGattCallback, so connection state, MTU, service discovery, descriptor
     * and characteristic writes, and notifications reach the same listener.
     */
    private class GattCallback extends BluetoothGattCallback {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onConnectionStateChange(gatt, status, newState);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onMtuChanged(gatt, mtu, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onServicesDiscovered(gatt, status);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onDescriptorWrite(gatt, descriptor, status);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onCharacteristicWrite(gatt, characteristic, status);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (mBlueToothConnectCallBack != null) {
                mBlueToothConnectCallBack.onCharacteristicChanged(gatt, characteristic);
            }
        }
    }


}
