// Stand-in for a camera's LAN side while it waits to be configured (the device, not a library):
// the app reaches it, through the setting ABSocketClient.SP_DEVICE_LAN_HOST, on this machine
// instead of the camera's hotspot addresses (TCP 192.168.120.1:9909 and 192.168.1.100:10086, UDP
// 239.255.255.250:2425). It answers as the camera would:
//  - "##Get_wifi_list": the Wi-Fi networks it sees, {"wifi_list":[{"ssid":...},...]};
//  - the config message (JSON with "ssid", "pwd", "uuid", ...): {"did": its token, "type", "sub_chan"};
//  - the binary config packet (magic 0x504C4554 little-endian, cmd 7, the user's id, token hash,
//    region, then SSID[32] and password[64]): the reply packet cmd 8 with the same message id and
//    its device id;
//  - after a config, when asked to announce itself (announce()), a UDP datagram
//    "i=<ip>&p=<port>&u=<token>" to the app's port 2425.
// What it was told is kept (lastConfig), and a Cloud hook, when set, gets the configuration as the
// camera's firmware acts on it: join the Wi-Fi, then report to the back end to be bound.
package com.ixretro.standin.device;

import com.ixretro.standin.server.DeviceBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class StandInCamera implements AutoCloseable {

    public static final int MAGIC = 1347175252;
    public static final int CMD_CONFIG = 7;
    public static final int CMD_CONFIG_REPLY = 8;

    /** What the camera was configured with. */
    public static final class Config {
        public String ssid = "";
        public String password = "";
        /** The account id sent in the binary packet (0 for the JSON message). */
        public long userId;
        public int tokenHash;
        public String region = "";
        /** The JSON message as sent, or null for the binary packet. */
        public JSONObject json;
    }

    /** The camera's own reaction to a configuration (its firmware reaching the cloud). */
    public interface Cloud {
        void onConfigured(StandInCamera camera, Config config);
    }

    public final String deviceToken;
    public final long deviceDid;
    private final List<String> visibleWifi = new ArrayList<>();
    private final List<ServerSocket> servers = new ArrayList<>();
    private volatile Config lastConfig;
    private volatile Cloud cloud;
    private volatile boolean closed;

    public StandInCamera(String deviceToken, long deviceDid, String... visibleWifi) {
        this.deviceToken = deviceToken;
        this.deviceDid = deviceDid;
        for (String ssid : visibleWifi) this.visibleWifi.add(ssid);
    }

    public void setCloud(Cloud cloud) {
        this.cloud = cloud;
    }

    /**
     * The camera's firmware as shipped: once configured, it joins the Wi-Fi (five seconds, on the
     * phone's clock, which the host runs faster than real time) and reports to the back end with the
     * account it was given, which binds it.
     */
    public void reportTo(DeviceBinding backEnd, String devType, int configId) {
        setCloud((camera, config) -> new Thread(() -> {
            try {
                long joined = android.os.SystemClock.uptimeMillis() + 5000;
                while (android.os.SystemClock.uptimeMillis() < joined) Thread.sleep(20);
                backEnd.bindToUser(config.userId, deviceToken, devType, configId);
            } catch (InterruptedException ignored) {
                // switched off
            }
        }).start());
    }

    public Config lastConfig() {
        return lastConfig;
    }

    /** Listens on 127.0.0.1 at each port (the camera's 9909 and 10086; 0 for a free one). */
    public int[] start(int... ports) throws IOException {
        int[] bound = new int[ports.length];
        for (int i = 0; i < ports.length; i++) {
            ServerSocket server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), ports[i]));
            servers.add(server);
            bound[i] = server.getLocalPort();
            Thread t = new Thread(() -> acceptLoop(server), "standin-camera-" + bound[i]);
            t.setDaemon(true);
            t.start();
        }
        return bound;
    }

    private void acceptLoop(ServerSocket server) {
        while (!closed) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "standin-camera-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(200);
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            ByteArrayOutputStream request = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            long deadline = System.currentTimeMillis() + 30000;
            while (!closed && System.currentTimeMillis() < deadline) {
                try {
                    int n = in.read(buf);
                    if (n < 0) return;
                    request.write(buf, 0, n);
                } catch (SocketTimeoutException quiet) {
                    if (request.size() == 0) continue;
                    byte[] reply = answer(request.toByteArray());
                    request.reset();
                    if (reply != null) {
                        out.write(reply);
                        out.flush();
                    }
                }
            }
        } catch (IOException ignored) {
            // the app closed the connection
        }
    }

    /** The camera's answer to one message, or null for one it ignores. */
    byte[] answer(byte[] message) {
        if (message.length >= 12 && le(message, 0, 4).getInt() == MAGIC) {
            return answerPacket(message);
        }
        String text = new String(message, StandardCharsets.UTF_8).trim();
        try {
            if (text.equals("##Get_wifi_list")) {
                JSONArray list = new JSONArray();
                for (String ssid : visibleWifi) list.put(new JSONObject().put("ssid", ssid));
                return new JSONObject().put("wifi_list", list).toString().getBytes(StandardCharsets.UTF_8);
            }
            if (text.startsWith("{")) {
                JSONObject json = new JSONObject(text);
                Config config = new Config();
                config.json = json;
                config.ssid = json.optString("ssid");
                config.password = json.optString("pwd");
                configured(config);
                return new JSONObject().put("did", deviceToken).put("type", 1).put("sub_chan", 0)
                        .toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (org.json.JSONException e) {
            return null;
        }
        return null;
    }

    private byte[] answerPacket(byte[] p) {
        ByteBuffer head = le(p, 4, 8);
        int cmd = head.getChar();
        int msgId = head.getChar();
        int len = le(p, 10, 2).getChar();
        if (cmd != CMD_CONFIG || p.length < 12 + len || len < 20 + 96) {
            return null;
        }
        ByteBuffer body = le(p, 12, len);
        Config config = new Config();
        config.userId = body.getLong();
        config.tokenHash = body.getInt();
        byte[] region = new byte[4];
        body.get(region);
        config.region = cString(region);
        body.getInt();
        byte[] ssid = new byte[32];
        body.get(ssid);
        byte[] pass = new byte[64];
        body.get(pass);
        config.ssid = cString(ssid);
        config.password = cString(pass);
        configured(config);
        ByteBuffer reply = ByteBuffer.allocate(12 + 8).order(ByteOrder.LITTLE_ENDIAN);
        reply.putInt(MAGIC).putChar((char) CMD_CONFIG_REPLY).putChar((char) msgId).put((byte) 0).put((byte) 0)
                .putChar((char) 8).putLong(deviceDid);
        return reply.array();
    }

    private void configured(Config config) {
        lastConfig = config;
        Cloud c = cloud;
        if (c != null) c.onConfigured(this, config);
    }

    /** Announces the camera to the app on its UDP port, as the camera does on the hotspot's LAN. */
    public void announce(int appUdpPort, int tcpPort) throws IOException {
        byte[] data = ("i=127.0.0.1&p=" + tcpPort + "&u=" + deviceToken).getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), appUdpPort));
        }
    }

    private static ByteBuffer le(byte[] b, int from, int len) {
        return ByteBuffer.wrap(b, from, len).slice().order(ByteOrder.LITTLE_ENDIAN);
    }

    private static String cString(byte[] b) {
        int n = 0;
        while (n < b.length && b[n] != 0) n++;
        return new String(b, 0, n, StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        closed = true;
        for (ServerSocket s : servers) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
