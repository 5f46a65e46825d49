// Stand-in for Espressif BluFi (blufi.espressif.BlufiCallback, not served): the events a BluFi
// client reports; every method does nothing unless overridden.
package blufi.espressif;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import java.util.List;

public abstract class BlufiCallback {
    public static final int STATUS_SUCCESS = 0;
    public static final int CODE_WRITE_DATA_FAILED = -4000;
    public static final int CODE_GATT_WRITE_TIMEOUT = -4001;

    public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                               BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
    }

    public void onNegotiateSecurityResult(BlufiClient client, int status) {
    }

    public void onPostConfigureParams(BlufiClient client, int status) {
    }

    public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
    }

    public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
    }

    public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {
    }

    public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
    }

    public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
    }

    public void onError(BlufiClient client, int errCode) {
    }
}
