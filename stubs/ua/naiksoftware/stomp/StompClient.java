// Stand-in for StompProtocolAndroid 1.6.x (ua.naiksoftware.stomp.StompClient), written for this
// project from its call sites: a STOMP 1.1/1.2 client over an OkHttp WebSocket. connect() opens
// the socket and sends CONNECT; topics are SUBSCRIBEd (again after each CONNECTED) and their
// MESSAGE frames delivered to topic() subscribers; send() sends SEND frames; heart-beats are
// negotiated; lifecycle() reports OPENED / CLOSED / ERROR / FAILED_SERVER_HEARTBEAT.
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {

    private static final String SUPPORTED_VERSIONS = "1.1,1.2";
    private static final String DEFAULT_ACK = "auto";

    private final String mUri;
    private final Map<String, String> mConnectHttpHeaders;
    private final OkHttpClient mOkHttpClient;
    private final FlowableProcessor<LifecycleEvent> mLifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final Map<String, Subscription> mSubscriptions = new ConcurrentHashMap<>();
    private final AtomicInteger mNextId = new AtomicInteger();

    private volatile WebSocket mSocket;
    private volatile boolean mConnected;
    private List<StompHeader> mConnectHeaders = Collections.emptyList();
    private int mClientHeartbeat = 1000;
    private int mServerHeartbeat = 1000;
    private ScheduledExecutorService mScheduler;
    private ScheduledFuture<?> mClientBeatTask;
    private ScheduledFuture<?> mServerCheckTask;
    private volatile long mLastServerActivity;

    private static final class Subscription {
        final String destination;
        final List<StompHeader> headers;
        final FlowableProcessor<StompMessage> processor = PublishProcessor.<StompMessage>create().toSerialized();

        Subscription(String destination, List<StompHeader> headers) {
            this.destination = destination;
            this.headers = headers;
        }
    }

    StompClient(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        mUri = uri;
        mConnectHttpHeaders = connectHttpHeaders;
        mOkHttpClient = okHttpClient;
    }

    /** How often (ms) this client sends heart-beats; 0 sends none. */
    public StompClient withClientHeartbeat(int ms) {
        mClientHeartbeat = Math.max(0, ms);
        return this;
    }

    /** How often (ms) the server is asked to send heart-beats; 0 asks for none. */
    public StompClient withServerHeartbeat(int ms) {
        mServerHeartbeat = Math.max(0, ms);
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return mLifecycle.onBackpressureBuffer();
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void connect() {
        connect(null);
    }

    /** Opens the WebSocket (if not open or opening) and logs in with CONNECT plus the given headers. */
    public synchronized void connect(List<StompHeader> headers) {
        mConnectHeaders = headers == null ? Collections.<StompHeader>emptyList() : new ArrayList<>(headers);
        if (mSocket != null) {
            return;
        }
        Request.Builder rb = new Request.Builder().url(mUri);
        if (mConnectHttpHeaders != null) {
            for (Map.Entry<String, String> e : mConnectHttpHeaders.entrySet()) {
                rb.addHeader(e.getKey(), e.getValue());
            }
        }
        mSocket = mOkHttpClient.newWebSocket(rb.build(), new Listener());
    }

    /** Sends DISCONNECT, closes the socket and reports CLOSED. */
    public void disconnect() {
        WebSocket socket;
        synchronized (this) {
            socket = mSocket;
            if (socket == null) {
                return;
            }
            mSocket = null;
        }
        if (mConnected) {
            socket.send(new StompMessage(StompCommand.DISCONNECT, null, null).compile());
        }
        socket.close(1000, "disconnect");
        closed();
    }

    public Flowable<StompMessage> topic(String destinationPath) {
        return topic(destinationPath, null);
    }

    /** Subscribes to a destination while the returned Flowable is subscribed. */
    public Flowable<StompMessage> topic(final String destinationPath, final List<StompHeader> headers) {
        // Every subscription to the returned Flowable gets its own sub-N id and its own SUBSCRIBE
        // frame here. The library instead caches one shared Flowable per destination path, so
        // repeated topic() calls for the same path share a single SUBSCRIBE.
        return Flowable.defer(() -> {
            final String id = "sub-" + mNextId.getAndIncrement();
            Subscription subscription = new Subscription(destinationPath, headers);
            mSubscriptions.put(id, subscription);
            if (mConnected) {
                sendSubscribe(id, subscription);
            }
            return subscription.processor
                    .doOnCancel(() -> unsubscribe(id))
                    .onBackpressureBuffer();
        });
    }

    public Completable send(String destination) {
        return send(destination, null);
    }

    public Completable send(String destination, String data) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.DESTINATION, destination));
        return send(new StompMessage(StompCommand.SEND, headers, data));
    }

    public Completable send(final StompMessage message) {
        return Completable.fromAction(() -> {
            WebSocket socket = mSocket;
            // This fails at once when the client is not connected. The library's send instead
            // waits for the connection to be established before it sends the frame.
            if (socket == null || !mConnected) {
                throw new IllegalStateException("STOMP client is not connected");
            }
            if (!socket.send(message.compile())) {
                throw new IllegalStateException("WebSocket refused the frame");
            }
        });
    }

    // ---- internals ----

    private void unsubscribe(String id) {
        Subscription removed = mSubscriptions.remove(id);
        WebSocket socket = mSocket;
        if (removed != null && socket != null && mConnected) {
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader(StompHeader.ID, id));
            socket.send(new StompMessage(StompCommand.UNSUBSCRIBE, headers, null).compile());
        }
    }

    private void sendSubscribe(String id, Subscription subscription) {
        WebSocket socket = mSocket;
        if (socket == null) {
            return;
        }
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, id));
        headers.add(new StompHeader(StompHeader.DESTINATION, subscription.destination));
        headers.add(new StompHeader(StompHeader.ACK, DEFAULT_ACK));
        if (subscription.headers != null) {
            headers.addAll(subscription.headers);
        }
        socket.send(new StompMessage(StompCommand.SUBSCRIBE, headers, null).compile());
    }

    private void sendConnect(WebSocket socket) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.VERSION, SUPPORTED_VERSIONS));
        headers.add(new StompHeader(StompHeader.HEART_BEAT, mClientHeartbeat + "," + mServerHeartbeat));
        headers.addAll(mConnectHeaders);
        socket.send(new StompMessage(StompCommand.CONNECT, headers, null).compile());
    }

    private void onFrame(StompMessage message) {
        switch (message.getStompCommand()) {
            case StompCommand.CONNECTED:
                mConnected = true;
                startHeartbeats(message.findHeader(StompHeader.HEART_BEAT));
                for (Map.Entry<String, Subscription> e : mSubscriptions.entrySet()) {
                    sendSubscribe(e.getKey(), e.getValue());
                }
                break;
            case StompCommand.MESSAGE: {
                String id = message.findHeader(StompHeader.SUBSCRIPTION);
                Subscription subscription = id == null ? null : mSubscriptions.get(id);
                if (subscription != null) {
                    subscription.processor.onNext(message);
                } else {
                    String destination = message.findHeader(StompHeader.DESTINATION);
                    for (Subscription s : mSubscriptions.values()) {
                        if (s.destination.equals(destination)) {
                            s.processor.onNext(message);
                        }
                    }
                }
                break;
            }
            case StompCommand.ERROR: {
                String text = message.findHeader("message");
                String body = message.getPayload();
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        new Exception("STOMP ERROR" + (text != null ? ": " + text : "")
                                + (body != null && !body.isEmpty() ? "\n" + body : ""))));
                break;
            }
            default:
                break;
        }
    }

    private synchronized void startHeartbeats(String serverHeartbeat) {
        stopHeartbeats();
        int sx = 0;
        int sy = 0;
        if (serverHeartbeat != null) {
            String[] parts = serverHeartbeat.split(",");
            try {
                sx = Integer.parseInt(parts[0].trim());
                sy = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            } catch (NumberFormatException ignored) {
                sx = 0;
                sy = 0;
            }
        }
        int sendEvery = mClientHeartbeat > 0 && sy > 0 ? Math.max(mClientHeartbeat, sy) : 0;
        final int expectEvery = mServerHeartbeat > 0 && sx > 0 ? Math.max(mServerHeartbeat, sx) : 0;
        if (sendEvery == 0 && expectEvery == 0) {
            return;
        }
        mScheduler = Executors.newSingleThreadScheduledExecutor();
        if (sendEvery > 0) {
            mClientBeatTask = mScheduler.scheduleAtFixedRate(() -> {
                WebSocket socket = mSocket;
                if (socket != null) {
                    socket.send("\n");
                }
            }, sendEvery, sendEvery, TimeUnit.MILLISECONDS);
        }
        if (expectEvery > 0) {
            mLastServerActivity = System.currentTimeMillis();
            mServerCheckTask = mScheduler.scheduleAtFixedRate(() -> {
                if (System.currentTimeMillis() - mLastServerActivity > 3L * expectEvery) {
                    mLastServerActivity = System.currentTimeMillis();
                    mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT,
                            new Exception("no data from the server for " + (3L * expectEvery) + " ms")));
                }
            }, expectEvery, expectEvery, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void stopHeartbeats() {
        if (mClientBeatTask != null) {
            mClientBeatTask.cancel(false);
            mClientBeatTask = null;
        }
        if (mServerCheckTask != null) {
            mServerCheckTask.cancel(false);
            mServerCheckTask = null;
        }
        if (mScheduler != null) {
            mScheduler.shutdownNow();
            mScheduler = null;
        }
    }

    private void closed() {
        mConnected = false;
        stopHeartbeats();
        mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (webSocket != mSocket) {
                return;
            }
            mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            sendConnect(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (webSocket != mSocket) {
                return;
            }
            mLastServerActivity = System.currentTimeMillis();
            StompMessage message = StompMessage.from(text);
            if (message != null) {
                onFrame(message);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onMessage(webSocket, bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            synchronized (StompClient.this) {
                if (webSocket != mSocket) {
                    return;
                }
                mSocket = null;
            }
            closed();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            synchronized (StompClient.this) {
                if (webSocket != mSocket) {
                    return;
                }
                mSocket = null;
            }
            mConnected = false;
            stopHeartbeats();
            mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                    t instanceof Exception ? (Exception) t : new Exception(t)));
        }
    }
}
