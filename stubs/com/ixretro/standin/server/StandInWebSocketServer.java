// Stand-in for the app's back end: the STOMP-over-WebSocket server ABWebSocketClient connects to
// (ServiceRegionConfig's WebSocket URL + the log-in token). Plain JDK sockets on 127.0.0.1: the
// HTTP upgrade (RFC 6455 handshake), WebSocket framing, and STOMP 1.2 frames CONNECT, SUBSCRIBE,
// UNSUBSCRIBE, SEND, DISCONNECT. The "Authorization" query value must be a live session token
// (else HTTP 403). Topics: /topic/app/<user key> and /topic/app/<user key>/red (the user key is
// one of the user's session tokens or the uid), /topic/device/<device token> (devices the user
// owns or is a guest of). Payloads use the app's HttpResult envelope {"status","msg","data"}.
// Shares StandInState with the gRPC and REST stand-ins.
package com.ixretro.standin.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class StandInWebSocketServer {

    /** The path of the app's WebSocket URL ("…/sitewhere/ws/app/websocket?Authorization="). */
    public static final String PATH = "/sitewhere/ws/app/websocket";
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int MAX_FRAME = 1 << 20;

    private final StandInState state;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final AtomicLong nextMessageId = new AtomicLong(1);
    /** device token -> configuration the device reported (what SEND jsy-change-config changed). */
    private final Map<String, JSONObject> deviceConfigs = new ConcurrentHashMap<>();
    private final DeviceRelations.Listener relationListener = this::devicesChanged;
    private final DeviceBinding.BindListener bindListener = this::deviceBound;
    private ServerSocket serverSocket;
    private Thread acceptor;

    public StandInWebSocketServer(StandInState state) {
        this.state = state;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port); returns the port. */
    public synchronized int start(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        acceptor = new Thread(this::acceptLoop, "standin-ws-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        DeviceRelations.of(state).addListener(relationListener);
        DeviceBinding.of(state).addBindListener(bindListener);
        return serverSocket.getLocalPort();
    }

    /** The value for ServiceRegionConfig's WebSocket URL (the app appends the token). */
    public synchronized String url() {
        return "ws://127.0.0.1:" + serverSocket.getLocalPort() + PATH + "?Authorization=";
    }

    public synchronized void stop() {
        DeviceRelations.of(state).removeListener(relationListener);
        DeviceBinding.of(state).removeBindListener(bindListener);
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
        for (Connection c : connections) c.close();
        connections.clear();
    }

    /** Connections that finished the STOMP CONNECT (tests). */
    public int connectedClients() {
        int n = 0;
        for (Connection c : connections) if (c.stompConnected) n++;
        return n;
    }

    // ---------------------------------------------------------------- what the server pushes

    /** Sends payload to every /topic/app/<key> subscription of the user; returns how many. */
    public int pushToUser(long uid, String payload) {
        return push(c -> c.user.uid == uid, dest -> dest.startsWith("/topic/app/") && !dest.endsWith("/red"), payload);
    }

    /** Sends payload to the user's red-dot topic (/topic/app/<key>/red). */
    public int pushRedDot(long uid, String payload) {
        return push(c -> c.user.uid == uid, dest -> dest.startsWith("/topic/app/") && dest.endsWith("/red"), payload);
    }

    /** Sends payload to every subscriber of /topic/device/<deviceToken>. */
    public int pushToDevice(String deviceToken, String payload) {
        String topic = "/topic/device/" + deviceToken;
        return push(c -> true, topic::equals, payload);
    }

    /**
     * The device goes on line ("Login") or to sleep ("Hibernate"): the state is updated and its
     * device topic and its accounts' user topics hear of it.
     */
    public int deviceStatus(long did, boolean online) {
        StandInState.Device d = state.device(did);
        if (d == null) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
        List<Long> uids = new ArrayList<>();
        synchronized (state) {
            state.setOnline(d, online);
            if (d.ownerUid != 0) uids.add(d.ownerUid);
            uids.addAll(d.guests.keySet());
        }
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("status", online ? "1" : "2");
        String payload = event(d.token, "Alert", online ? "Login" : "Hibernate", metadata);
        int n = pushToDevice(d.token, payload);
        for (long uid : uids) n += pushToUser(uid, payload);
        return n;
    }

    /** An event in the app's HttpResult envelope: data {deviceId, eventType, type, metadata, dates}. */
    public String event(String deviceToken, String eventType, String type, Map<String, ?> metadata) {
        try {
            JSONObject data = new JSONObject()
                    .put("id", String.valueOf(nextMessageId.getAndIncrement()))
                    .put("deviceId", deviceToken == null ? "" : deviceToken)
                    .put("eventType", eventType)
                    .put("type", type)
                    .put("metadata", new JSONObject(metadata == null ? new LinkedHashMap<String, Object>() : metadata))
                    .put("eventDate", state.now())
                    .put("receivedDate", state.now());
            return new JSONObject().put("status", 0).put("msg", "success").put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A share was accepted (accounts reload their list) or a device left accounts (they reload). */
    private void devicesChanged(long did, List<Long> uids, String what) {
        StandInState.Device d = state.device(did);
        String token = d == null ? "" : d.token;
        Map<String, Object> metadata = new LinkedHashMap<>();
        String payload;
        if ("deviceShare".equals(what)) {
            payload = event(token, "Alert", "deviceShare", metadata);
        } else {
            metadata.put("reset", "1");
            payload = event(token, "Alert", "DeviceInfo", metadata);
        }
        for (long uid : uids) {
            if (uid != 0) pushToUser(uid, payload);
        }
    }

    /** A camera reported and is bound: its owner hears "configured" (20000) with the assignment id. */
    private void deviceBound(StandInState.Device d) {
        try {
            JSONObject data = new JSONObject().put("id", String.valueOf(d.did)).put("deviceToken", d.token);
            pushToUser(d.ownerUid, new JSONObject().put("status", 20000).put("msg", "success").put("data", data).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface ConnectionFilter {
        boolean test(Connection c);
    }

    private interface TopicFilter {
        boolean test(String destination);
    }

    private int push(ConnectionFilter who, TopicFilter which, String payload) {
        int n = 0;
        for (Connection c : connections) {
            if (!c.stompConnected || !who.test(c)) continue;
            for (Map.Entry<String, String> sub : c.subscriptions.entrySet()) {
                if (which.test(sub.getValue())) {
                    if (c.message(sub.getKey(), sub.getValue(), payload)) n++;
                }
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- connections

    private void acceptLoop() {
        while (true) {
            ServerSocket ss;
            synchronized (this) {
                ss = serverSocket;
            }
            if (ss == null) return;
            try {
                Socket socket = ss.accept();
                Connection c = new Connection(socket);
                Thread t = new Thread(c::run, "standin-ws");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Connection {
        final Socket socket;
        InputStream in;
        OutputStream out;
        StandInState.User user;
        String sessionToken;
        volatile boolean stompConnected;
        /** subscription id -> destination */
        final Map<String, String> subscriptions = new ConcurrentHashMap<>();

        Connection(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                in = new BufferedInputStream(socket.getInputStream());
                out = socket.getOutputStream();
                if (!handshake()) return;
                connections.add(this);
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                while (true) {
                    int b0 = in.read();
                    if (b0 < 0) return;
                    int b1 = readByte();
                    boolean fin = (b0 & 0x80) != 0;
                    int opcode = b0 & 0x0F;
                    boolean masked = (b1 & 0x80) != 0;
                    long len = b1 & 0x7F;
                    if (len == 126) len = (readByte() << 8) | readByte();
                    else if (len == 127) {
                        len = 0;
                        for (int i = 0; i < 8; i++) len = (len << 8) | readByte();
                    }
                    // Frames longer than MAX_FRAME (1 MiB) are refused here with close code 1002,
                    // and a reassembled message over that size ends the connection with no close
                    // frame at all; RFC 6455 sets no such length limit and gives close code 1009
                    // for a message too big to process.
                    if (!masked || len > MAX_FRAME) {
                        sendFrame(0x8, closeBody(1002, "bad frame"));
                        return;
                    }
                    byte[] mask = readFully(4);
                    byte[] payload = readFully((int) len);
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                    if (opcode == 0x8) {
                        sendFrame(0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                        return;
                    } else if (opcode == 0x9) {
                        sendFrame(0xA, payload);
                    } else if (opcode == 0x1 || opcode == 0x2 || opcode == 0x0) {
                        message.write(payload);
                        if (message.size() > MAX_FRAME) return;
                        if (fin) {
                            String text = message.toString(StandardCharsets.UTF_8.name());
                            message.reset();
                            if (!onText(text)) return;
                        }
                    }
                }
            } catch (IOException ignored) {
                // the client went away
            } finally {
                close();
            }
        }

        /** Reads the HTTP upgrade; answers 101, or 403 / 404 / 400 and closes. */
        private boolean handshake() throws IOException {
            String requestLine = readLine();
            Map<String, String> headers = new LinkedHashMap<>();
            String line;
            while ((line = readLine()) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            if (parts.length < 2 || !"GET".equals(parts[0])) {
                return refuse(400, "Bad Request");
            }
            String target = parts[1];
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> query = new LinkedHashMap<>();
            if (q >= 0) {
                for (String pair : target.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8.name());
                    String v = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8.name());
                    query.put(k, v);
                }
            }
            if (!PATH.equals(path)) return refuse(404, "Not Found");
            String key = headers.get("sec-websocket-key");
            // Only the Upgrade header and Sec-WebSocket-Key are checked; the Connection and
            // Sec-WebSocket-Version headers are not read, whereas under RFC 6455 a server answers
            // 426 with the versions it supports when the requested version is not among them.
            if (key == null || !"websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                return refuse(400, "Bad Request");
            }
            String token = query.get("Authorization");
            StandInState.User u = state.sessionUserOrNull(token);
            if (u == null) return refuse(403, "Forbidden");
            user = u;
            sessionToken = token;
            String accept;
            try {
                MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
                accept = Base64.getEncoder().encodeToString(sha1.digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            } catch (Exception e) {
                throw new IOException(e);
            }
            String response = "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n";
            synchronized (this) {
                out.write(response.getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
            return true;
        }

        private boolean refuse(int code, String reason) throws IOException {
            byte[] body = ("{\"status\":" + code + ",\"msg\":\"" + reason + "\"}").getBytes(StandardCharsets.UTF_8);
            String head = "HTTP/1.1 " + code + " " + reason + "\r\nContent-Type: application/json\r\nContent-Length: "
                    + body.length + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
            return false;
        }

        /** One STOMP frame from the client; false ends the connection. */
        private boolean onText(String text) throws IOException {
            Frame f = Frame.parse(text);
            if (f == null) return true; // heart-beat
            String receipt = f.headers.get("receipt");
            switch (f.command) {
                case "CONNECT":
                case "STOMP": {
                    // The accept-version and host headers of CONNECT are ignored and version 1.2
                    // is always answered; a STOMP 1.2 server sends an ERROR frame when it shares
                    // no protocol version with the client.
                    StandInState.User now = state.sessionUserOrNull(sessionToken);
                    if (now == null) return error("log-in expired, please log in again", receipt);
                    stompConnected = true;
                    Map<String, String> h = new LinkedHashMap<>();
                    h.put("version", "1.2");
                    // The heart-beat header is fixed at 0,0 whatever the client asks for, so under
                    // STOMP 1.2 neither side sends heart-beats on this connection.
                    h.put("heart-beat", "0,0");
                    h.put("server", "standin");
                    h.put("user-name", String.valueOf(user.uid));
                    send("CONNECTED", h, "");
                    return true;
                }
                // The ack header of SUBSCRIBE is not read, and ACK, NACK, BEGIN, COMMIT and ABORT
                // fall to the default branch as unknown commands, so every subscription acts as
                // ack:auto; STOMP 1.2 also defines client and client-individual acknowledgement
                // and transactions.
                case "SUBSCRIBE": {
                    if (!stompConnected) return error("CONNECT first", receipt);
                    String id = f.headers.get("id");
                    String destination = f.headers.get("destination");
                    if (id == null || destination == null) return error("SUBSCRIBE needs id and destination", receipt);
                    String refusal = mayRead(destination);
                    if (refusal != null) return error(refusal, receipt);
                    subscriptions.put(id, destination);
                    receipt(receipt);
                    return true;
                }
                case "UNSUBSCRIBE": {
                    String id = f.headers.get("id");
                    if (id != null) subscriptions.remove(id);
                    receipt(receipt);
                    return true;
                }
                case "SEND": {
                    if (!stompConnected) return error("CONNECT first", receipt);
                    String refusal = onSend(f.headers.get("destination"), f.body);
                    if (refusal != null) return error(refusal, receipt);
                    receipt(receipt);
                    return true;
                }
                case "DISCONNECT":
                    receipt(receipt);
                    stompConnected = false;
                    return false;
                default:
                    return error("unknown command " + f.command, receipt);
            }
        }

        /** null when the user may subscribe to destination, else the reason. */
        private String mayRead(String destination) {
            if (destination.startsWith("/topic/app/")) {
                String key = destination.substring("/topic/app/".length());
                if (key.endsWith("/red")) key = key.substring(0, key.length() - 4);
                if (key.equals(String.valueOf(user.uid))) return null;
                StandInState.User owner = state.sessionUserOrNull(key);
                return owner != null && owner.uid == user.uid ? null : "no permission for " + destination;
            }
            if (destination.startsWith("/topic/device/")) {
                StandInState.Device d = state.deviceByToken(destination.substring("/topic/device/".length()));
                if (d == null) return "no such device: " + destination;
                try {
                    state.requireDeviceOf(user.uid, d.did);
                    return null;
                } catch (StandInException e) {
                    return e.getMessage();
                }
            }
            return "no such destination: " + destination;
        }

        /**
         * /app/control/<device token>/jsy-change-config: a JSON object of settings for the device;
         * the device takes them and reports its configuration on its topic. /app/control/bind/v2:
         * the add-device step's announcement, accepted. null when accepted, else the reason.
         */
        private String onSend(String destination, String body) {
            if (destination == null) return "SEND needs a destination";
            if (destination.equals("/app/control/bind/v2")) return null;
            String prefix = "/app/control/";
            String suffix = "/jsy-change-config";
            if (!destination.startsWith(prefix) || !destination.endsWith(suffix)) return "no such destination: " + destination;
            String token = destination.substring(prefix.length(), destination.length() - suffix.length());
            StandInState.Device d = state.deviceByToken(token);
            if (d == null) return "no such device: " + token;
            try {
                state.requireDeviceOf(user.uid, d.did);
            } catch (StandInException e) {
                return e.getMessage();
            }
            JSONObject settings;
            try {
                settings = new JSONObject(body == null ? "" : body.trim());
            } catch (JSONException e) {
                return "the command is not a JSON object";
            }
            Map<String, Object> reported = new LinkedHashMap<>();
            synchronized (deviceConfigs) {
                JSONObject config = deviceConfigs.computeIfAbsent(token, k -> new JSONObject());
                for (Iterator<String> it = settings.keys(); it.hasNext(); ) {
                    String k = it.next();
                    try {
                        config.put(k, settings.get(k));
                        reported.put(k, settings.get(k));
                    } catch (JSONException ignored) {
                    }
                }
            }
            pushToDevice(token, event(token, "Measurement", "DeviceConfig", reported));
            return null;
        }

        private boolean error(String message, String receipt) throws IOException {
            Map<String, String> h = new LinkedHashMap<>();
            h.put("message", message);
            if (receipt != null) h.put("receipt-id", receipt);
            send("ERROR", h, message);
            return false;
        }

        private void receipt(String receipt) throws IOException {
            if (receipt == null) return;
            Map<String, String> h = new LinkedHashMap<>();
            h.put("receipt-id", receipt);
            send("RECEIPT", h, "");
        }

        boolean message(String subscriptionId, String destination, String payload) {
            Map<String, String> h = new LinkedHashMap<>();
            h.put("destination", destination);
            h.put("subscription", subscriptionId);
            h.put("message-id", String.valueOf(nextMessageId.getAndIncrement()));
            h.put("content-type", "application/json;charset=UTF-8");
            try {
                send("MESSAGE", h, payload);
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        private void send(String command, Map<String, String> headers, String body) throws IOException {
            boolean escape = !"CONNECTED".equals(command);
            StringBuilder sb = new StringBuilder(command).append('\n');
            for (Map.Entry<String, String> h : headers.entrySet()) {
                sb.append(escape ? Frame.escape(h.getKey()) : h.getKey()).append(':')
                        .append(escape ? Frame.escape(h.getValue()) : h.getValue()).append('\n');
            }
            byte[] bodyBytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            if (bodyBytes.length > 0) sb.append("content-length:").append(bodyBytes.length).append('\n');
            sb.append('\n');
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            frame.write(bodyBytes);
            frame.write(0);
            sendFrame(0x1, frame.toByteArray());
        }

        private void sendFrame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | opcode);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >>> 8);
                f.write(payload.length & 0xFF);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write((int) ((long) payload.length >>> (8 * i)) & 0xFF);
            }
            f.write(payload);
            synchronized (this) {
                out.write(f.toByteArray());
                out.flush();
            }
        }

        private byte[] closeBody(int code, String reason) {
            byte[] r = reason.getBytes(StandardCharsets.UTF_8);
            byte[] b = new byte[2 + r.length];
            b[0] = (byte) (code >>> 8);
            b[1] = (byte) code;
            System.arraycopy(r, 0, b, 2, r.length);
            return b;
        }

        private int readByte() throws IOException {
            int b = in.read();
            if (b < 0) throw new EOFException();
            return b;
        }

        private byte[] readFully(int n) throws IOException {
            byte[] b = new byte[n];
            int off = 0;
            while (off < n) {
                int r = in.read(b, off, n - off);
                if (r < 0) throw new EOFException();
                off += r;
            }
            return b;
        }

        private String readLine() throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) >= 0 && b != '\n') {
                if (line.size() > 8192) throw new IOException("header line too long");
                if (b != '\r') line.write(b);
            }
            if (b < 0 && line.size() == 0) return null;
            return line.toString(StandardCharsets.ISO_8859_1.name());
        }

        void close() {
            stompConnected = false;
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A STOMP frame as text: command, headers (1.2 escaping), body up to the NUL. */
    static final class Frame {
        String command;
        final Map<String, String> headers = new LinkedHashMap<>();
        String body;

        static Frame parse(String text) {
            int start = 0;
            while (start < text.length() && (text.charAt(start) == '\n' || text.charAt(start) == '\r')) start++;
            if (start >= text.length() || text.charAt(start) == '\0') return null;
            String frame = text.substring(start);
            int nul = frame.indexOf('\0');
            if (nul >= 0) frame = frame.substring(0, nul);
            int headerEnd = frame.indexOf("\n\n");
            int bodyStart = headerEnd + 2;
            if (headerEnd < 0) {
                headerEnd = frame.indexOf("\r\n\r\n");
                bodyStart = headerEnd + 4;
            }
            if (headerEnd < 0) {
                headerEnd = frame.length();
                bodyStart = frame.length();
            }
            String[] lines = frame.substring(0, headerEnd).split("\r?\n");
            Frame f = new Frame();
            f.command = lines[0].trim();
            boolean unescape = !"CONNECT".equals(f.command) && !"STOMP".equals(f.command);
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon <= 0) continue;
                String k = lines[i].substring(0, colon);
                String v = lines[i].substring(colon + 1);
                if (unescape) {
                    k = unescape(k);
                    v = unescape(v);
                }
                f.headers.putIfAbsent(k, v); // the first occurrence wins
            }
            f.body = bodyStart <= frame.length() ? frame.substring(bodyStart) : "";
            return f;
        }

        static String escape(String s) {
            return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
        }

        static String unescape(String s) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '\\' && i + 1 < s.length()) {
                    char n = s.charAt(++i);
                    sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        }
    }

    /** Runs the WebSocket stand-in alone over a fresh state: java ... StandInWebSocketServer [port]. */
    public static void main(String[] args) throws Exception {
        StandInWebSocketServer server = new StandInWebSocketServer(StandInGrpcServer.defaultState());
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[stand-in] WebSocket on ws://127.0.0.1:" + port + PATH);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
