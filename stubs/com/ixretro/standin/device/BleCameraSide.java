// Stand-in for a camera's Bluetooth side while it waits to be configured (the device, not a
// library), on the host's Bluetooth (Robolectric's shadows of the phone's adapter, scanner and GATT).
package com.ixretro.standin.device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ixretro.common.blt.wrapper.util.AESUtil;
import com.ixretro.common.blt.wrapper.util.SendBltAgreementUtil;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The camera's Bluetooth side of the app's own set-up protocol (DeviceRead2 finds it, DeviceRead5
 * talks to it): it advertises as its name with its id in the manufacturer data (entry 0x41: four
 * bytes of id), offers service 5793 (91AA notifies the phone, 4CC1 takes its writes), answers the
 * app's random number (message 1) with its own random number and its id (message 2), takes the
 * account and the Wi-Fi (message 3, AES keyed with both random numbers), acknowledges them
 * (message 4) and then joins the Wi-Fi: Joined is told the account id, SSID and password. Messages
 * are a 12-byte head (kind, message id, length) cut into chunks with a 4-byte head.
 */
public final class BleCameraSide {

    public interface Joined {
        void joined(long uid, String ssid, String password);
    }

    public static final String ADDRESS = "A4:CF:12:00:4F:21";
    private static final UUID SERVICE = uuid("5793");
    private static final UUID NOTIFY = uuid("91AA");
    private static final UUID WRITE = uuid("4CC1");
    private static final UUID CCC = uuid("2902");

    public final BluetoothDevice device;
    private final String name;
    private final long did;
    private final Joined joined;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private final long ownRandom = new SecureRandom().nextLong();
    private long appRandom;
    private int msgId;
    public volatile String ssid;
    public volatile String password;

    public BleCameraSide(String name, long did, Joined joined) {
        this.name = name;
        this.did = did;
        this.joined = joined;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        attach(device);
    }

    /** The phone's handle of this camera: its GATT connections reach this camera. */
    public void attach(BluetoothDevice handle) {
        shadowOf(handle).setName(name);
        shadowOf(handle).setGattConnectionInterceptor(this::connected);
    }

    /** The camera advertises: the phone's BLE scans find it. */
    public void advertise() throws Exception {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream rec = new ByteArrayOutputStream();
        rec.write(new byte[]{2, 0x01, 0x06});
        rec.write(n.length + 1);
        rec.write(0x09);
        rec.write(n);
        rec.write(6);
        rec.write(0xFF);
        rec.write(0x41);
        rec.write(SendBltAgreementUtil.intToBytes((int) did));
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, (Object) rec.toByteArray());
        ScanResult result = new ScanResult(device, record, -48, SystemClock.elapsedRealtimeNanos());
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(result);
    }

    private void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt g = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        g.addDiscoverableService(service);
        g.allowCharacteristicNotification(notify);
        BluetoothGattCallback app = g.getGattCallback();
        g.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gt, int status, int newState) {
                app.onConnectionStateChange(gt, status, newState);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gt, int mtu, int status) {
                app.onMtuChanged(gt, mtu, status);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gt, int status) {
                app.onServicesDiscovered(gt, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gt, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(gt, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gt, BluetoothGattCharacteristic c, int status) {
                byte[] chunk = c.getValue().clone();
                app.onCharacteristicWrite(gt, c, status);
                if (WRITE.equals(c.getUuid())) received(chunk, message -> main.post(() -> {
                    for (byte[] part : message) {
                        notify.setValue(part);
                        app.onCharacteristicChanged(gt, notify);
                    }
                }));
            }
        });
        // The link comes up once the app holds its connection object.
        main.post(() -> g.notifyConnection(ADDRESS));
    }

    private interface Reply {
        void send(byte[][] chunks);
    }

    private synchronized void received(byte[] chunk, Reply reply) {
        incoming.write(chunk, 4, chunk.length - 4);
        if (((chunk[0] >> 5) & 1) == 0) return;
        byte[] m = incoming.toByteArray();
        incoming.reset();
        int kind = m[4];
        msgId = (m[6] & 0xff) | (m[7] & 0xff) << 8;
        byte[] body = Arrays.copyOfRange(m, 12, 12 + ((m[10] & 0xff) | (m[11] & 0xff) << 8));
        byte[] linkKey = SendBltAgreementUtil.intToBytes(msgId ^ 0x9034);
        if (kind == 1) {
            appRandom = SendBltAgreementUtil.longsToChar(Arrays.copyOf(AESUtil.decryptNew(body, linkKey), 8));
            byte[] mine = SendBltAgreementUtil.userWifiByteInfo(SendBltAgreementUtil.longToBytes(ownRandom),
                    SendBltAgreementUtil.longToBytes(did));
            reply.send(chunks(2, AESUtil.encryptNew(mine, linkKey)));
        } else if (kind == 3) {
            byte[] plain = AESUtil.decryptNew(body, SendBltAgreementUtil.longToBytes(appRandom ^ ownRandom));
            long uid = SendBltAgreementUtil.longsToChar(Arrays.copyOf(plain, 8));
            String config = new String(plain, 24, (plain[22] & 0xff) | (plain[23] & 0xff) << 8, StandardCharsets.UTF_8);
            ssid = field(config, "ssid");
            password = field(config, "psk");
            reply.send(chunks(4, new byte[0]));
            new Thread(() -> joined.joined(uid, ssid, password)).start();
        }
    }

    private byte[][] chunks(int kind, byte[] body) {
        byte[][] parts = SendBltAgreementUtil.splitByteArray(
                SendBltAgreementUtil.uploadData((char) kind, (char) msgId, 0, body, (byte) 0), 100);
        byte[][] out = new byte[parts.length][];
        for (int i = 0; i < parts.length; i++) {
            out[i] = SendBltAgreementUtil.chunkData(parts[i], 0xF, i == 0 ? 1 : 0, i == parts.length - 1 ? 1 : 0, i, parts[i].length);
        }
        return out;
    }

    private static String field(String config, String key) {
        Matcher m = Pattern.compile(key + "=\"([^\"]*)\"").matcher(config);
        return m.find() ? m.group(1) : null;
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString(String.format("0000%1$s-0000-1000-8000-00805F9B34FB", shortId));
    }
}
