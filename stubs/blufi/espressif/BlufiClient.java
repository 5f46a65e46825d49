// Stand-in for Espressif BluFi (blufi.espressif.BlufiClient, not served). It answers as a BluFi
// camera in range of the phone would: connect() reports the link up and the GATT service ready,
// configure() takes the station Wi-Fi settings and reports the device joined to that network,
// postCustomData() takes the app's payload (here the bind message {"r","s","p","u"}) and
// acknowledges it. What the device received is kept per device address (received(address)), and a
// DeviceSide listener, when set, gets each payload, as the camera's own firmware would act on it
// (join the Wi-Fi, then report to the back end with the bind code). Callbacks come on the main
// thread, as the real client delivers them through its handler.
package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.response.BlufiStatusResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BlufiClient {

    /** What one device got over BluFi. */
    public static final class Received {
        public final List<byte[]> customData = new ArrayList<>();
        public BlufiConfigureParams params;
    }

    /** The device's own reaction to what it receives (its firmware). */
    public interface DeviceSide {
        void onCustomData(String address, byte[] data);

        void onConfigure(String address, BlufiConfigureParams params);
    }

    private static final Map<String, Received> RECEIVED = new ConcurrentHashMap<>();
    private static volatile DeviceSide deviceSide;

    private final String address;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BlufiCallback blufiCallback;
    private BluetoothGattCallback gattCallback;
    private volatile boolean connected;

    public BlufiClient(Context context, BluetoothDevice device) {
        this.address = device == null ? "" : device.getAddress();
    }

    public static Received received(String address) {
        return RECEIVED.computeIfAbsent(address, a -> new Received());
    }

    public static void setDeviceSide(DeviceSide side) {
        deviceSide = side;
    }

    public static void reset() {
        RECEIVED.clear();
        deviceSide = null;
    }

    public void setBlufiCallback(BlufiCallback callback) {
        this.blufiCallback = callback;
    }

    public void setGattCallback(BluetoothGattCallback callback) {
        this.gattCallback = callback;
    }

    public void connect() {
        connected = true;
        handler.post(() -> {
            if (gattCallback != null) {
                gattCallback.onConnectionStateChange(null, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
            }
            if (blufiCallback != null) {
                blufiCallback.onGattPrepared(this, null, null, null, null);
            }
        });
    }

    public void configure(BlufiConfigureParams params) {
        if (!connected) {
            fail();
            return;
        }
        received(address).params = params;
        DeviceSide side = deviceSide;
        if (side != null) side.onConfigure(address, params);
        handler.post(() -> {
            if (blufiCallback == null) return;
            blufiCallback.onPostConfigureParams(this, BlufiCallback.STATUS_SUCCESS);
            BlufiStatusResponse status = new BlufiStatusResponse();
            status.setOpMode(params.getOpMode());
            status.setStaConnectionStatus(0);
            status.setStaSSID(params.getStaSSIDBytes() == null ? "" : new String(params.getStaSSIDBytes(), StandardCharsets.UTF_8));
            blufiCallback.onDeviceStatusResponse(this, BlufiCallback.STATUS_SUCCESS, status);
        });
    }

    public void postCustomData(byte[] data) {
        if (!connected) {
            fail();
            return;
        }
        byte[] copy = data == null ? new byte[0] : data.clone();
        received(address).customData.add(copy);
        DeviceSide side = deviceSide;
        if (side != null) side.onCustomData(address, copy);
        handler.post(() -> {
            if (blufiCallback != null) blufiCallback.onPostCustomDataResult(this, BlufiCallback.STATUS_SUCCESS, copy);
        });
    }

    public void close() {
        if (!connected) return;
        connected = false;
        handler.post(() -> {
            if (gattCallback != null) {
                gattCallback.onConnectionStateChange(null, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
            }
        });
    }

    private void fail() {
        handler.post(() -> {
            if (blufiCallback != null) blufiCallback.onError(this, BlufiCallback.CODE_WRITE_DATA_FAILED);
        });
    }
}
