/*
 * Keeps one shared STOMP-over-WebSocket connection, built on OkHttp and RxJava. connect forms a
 * URI from the URL and auth token and builds a StompClient for it, subscribes to lifecycle events
 * and the user's topic, then starts the connection. State is split between static fields (status,
 * the OkHttp client, the listener set, the connect callback) and instance fields (tokens, the
 * StompClient, the tracked subscriptions). A CLOSED event, unless a reconnect is already running,
 * starts reConnect, which polls a network-check request until it succeeds and then calls connect
 * again. getInstance must run before the other methods so that the shared client and listener set
 * exist.
 */
package com.ixretro.socket;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

public class ABWebSocketClient {

    /**
     * Volatile so that the double-checked test in getInstance never sees a half-built instance.
     */
    private static volatile ABWebSocketClient INSTANCE;

    private final String TAG = ABWebSocketClient.class.getName()+"-Stomp";

    /**
     * Every Rx subscription this client makes: lifecycle, topics, pending sends and the reconnect
     * cycle. disconnect disposes and clears them all. The set is synchronized because entries are
     * added from both io and main threads.
     */
    private Set<Disposable> mDisposible = Collections.synchronizedSet(new HashSet<>());

    /**
     * Maps each device or red-dot topic URI to its subscription so that a topic is subscribed
     * once. disconnect clears it, and connect calls disconnect, so these topics must be added
     * again after every new connection.
     */
    private HashMap<String,Disposable>topList = new HashMap<>();

    private String mAuthToken;

    private String mUserToken;

    /**
     * Static, so setting it on any instance replaces it for all; obtainInterceptor and the
     * lifecycle handler report through it.
     */
    public static ConnectCallBack mConnectCallBack;

    private String mUserMobile;

    private String mWebSocketUrl;

    private StompClient mStompClient;

    /**
     * URI the current StompClient was built for; connect compares a new URI with it to decide
     * whether to rebuild.
     */
    private String mConnectUri;

    /**
     * Shared by the STOMP socket and checkServiceOnline: keeps 3 idle connections for 5 minutes,
     * uses a 6 s connect timeout and a 5 s read timeout, sends a WebSocket ping every 30 s, and
     * adds an accept-language header to every request.
     */
    static OkHttpClient CLIENT;

    /**
     * Receivers of topic payloads and errors. It is created lazily in getInstance; destory empties
     * it but keeps the set.
     */
    private static Set<OnWebSocketListener> sOnWebSocketListeners;


    /**
     * One of the ABWebSocketStatus codes. connect and reConnect use it as their guard, and it is
     * read and written from both main and io threads without a lock.
     */
    public static int status = ABWebSocketStatus.WEBSOCKET_NO_CONNECT;

    /**
     * Integer codes for status; the MODE annotation is empty and kept only in source.
     */
    static class ABWebSocketStatus{
        public static final int WEBSOCKET_CONNECTING = 0;//连接中
        public static final int WEBSOCKET_RE_CONNECTING = 1;//重连中
        public static final int WEBSOCKET_CONNECTED = 2;//连接
        public static final int WEBSOCKET_DISCONNECT = 3;//断开
        public static final int WEBSOCKET_NO_CONNECT = -1;//未连接

        @Retention(RetentionPolicy.SOURCE)
        public @interface MODE {

        }
    }

    /**
     * Takes the lock only when one of the three statics is null and creates each one separately.
     * After destory nulls INSTANCE and CLIENT, the next call rebuilds both and keeps the emptied
     * listener set.
     */
    public static ABWebSocketClient getInstance() {
        if(INSTANCE == null || CLIENT == null|| sOnWebSocketListeners == null){
            synchronized (ABWebSocketClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ABWebSocketClient();
                }
                if(CLIENT == null){
                    CLIENT = new OkHttpClient.Builder().connectionPool(new ConnectionPool(3, 5, TimeUnit.MINUTES))
                            .connectTimeout(6,TimeUnit.SECONDS)
                            .pingInterval(30,TimeUnit.SECONDS)
                            .addInterceptor(
                                    // 加可变请求头
                                    chain -> chain.proceed(chain.request().newBuilder().addHeader("accept-language", ABUtil.getCountryZipCode()).build())
                            ).readTimeout(5, TimeUnit.SECONDS)
                            .build();
                }
                if (sOnWebSocketListeners == null) {
                    sOnWebSocketListeners = Collections.synchronizedSet(new HashSet<>());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Same result as getInstance, but always takes the class lock.
     */
    public static ABWebSocketClient getInstanceNew() {
        synchronized (ABWebSocketClient.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABWebSocketClient();
            }
            if(CLIENT == null){
                CLIENT = new OkHttpClient.Builder().connectionPool(new ConnectionPool(3, 5, TimeUnit.MINUTES))
                        .connectTimeout(6,TimeUnit.SECONDS)
                        .pingInterval(30,TimeUnit.SECONDS)
                        .addInterceptor(
                                // 加可变请求头
                                chain -> chain.proceed(chain.request().newBuilder().addHeader("accept-language", ABUtil.getCountryZipCode()).build())
                        ).readTimeout(5, TimeUnit.SECONDS)
                        .build();
            }
            if (sOnWebSocketListeners == null) {
                sOnWebSocketListeners = Collections.synchronizedSet(new HashSet<>());
            }
        }
        return INSTANCE;
    }

    /**
     * 获取拦截器
     */
    public static Interceptor obtainInterceptor() {
        // Passes the request on unchanged and, on HTTP 403, calls connectOut when a callback is
        // set; the response is still returned to the caller. Nothing in this class adds this
        // interceptor to CLIENT.
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            Request request = builder.build();
            Response response = chain.proceed(request);
            if (response.code() == 403&& mConnectCallBack!= null) {
                mConnectCallBack.connectOut();
            }
            return response;
        };
    }

    /**
     * 建立连接
     *@param socketUrl 请求wensocket地址
     * @param authToken AuthToken
     * @param userToken UserToken
     */
    public synchronized void connect(String socketUrl, String authToken, String userToken, String userMobile) {
        // Stored so that reConnect can call connect again with the same credentials.
        this.mAuthToken = authToken;
        this.mUserToken = userToken;
        this.mWebSocketUrl = socketUrl;
        this.mUserMobile = userMobile;
        // The token is appended with no separator and the app id follows as another query
        // parameter, so socketUrl must end where the token value begins.
        String connectUri = socketUrl+authToken+"&x-appid=YOUR_APP_ID";
        // Only socketUrl is logged, not the URI that holds the token.
        ABLogUtil.LOGI(TAG,"connectUri : "+socketUrl,false);

        // The StompClient is built again whenever the URL or token gives a different URI; the old
        // one is disconnected first.
        if (this.mStompClient == null || !connectUri.equals(mConnectUri)) {
            if (this.mStompClient != null) {
                disconnect();
            }
            mConnectUri = connectUri;
            // A heartbeat of 0 turns off STOMP heartbeats in both directions; liveness then rests
            // on OkHttp's 30 s ping.
            mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, connectUri, null, CLIENT)
                    .withClientHeartbeat(0)
                    .withServerHeartbeat(0);
        }
        ABLogUtil.LOGI(TAG,"connect pre ...... status != ABWebSocketStatus.WEBSOCKET_CONNECTED : "
                        +(status != ABWebSocketStatus.WEBSOCKET_CONNECTED)
                        +" , status != ABWebSocketStatus.WEBSOCKET_CONNECTING : "
                +(status != ABWebSocketStatus.WEBSOCKET_CONNECTING)
                +" , status : "+ status,false);

        ABLogUpUtil.writeLog(mUserMobile,"","jsy",1,2,"开始连接websocket 执行时间==="+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // 开始连接
        if (status != ABWebSocketStatus.WEBSOCKET_CONNECTING) {
            // Drops old subscriptions and topics before new ones are made, so a call while
            // CONNECTED tears down and restarts. If the client was rebuilt above, that disconnect
            // has already set DISCONNECT, so this branch also runs when a previous attempt was
            // still CONNECTING.
            disconnect();
            ABLogUtil.LOGI(TAG,"connect ",false);
            status = ABWebSocketStatus.WEBSOCKET_CONNECTING;

            // Lifecycle events are handled on the main thread. The subscription is made here, not
            // on io, so that it exists before connect() below and no early OPENED or ERROR is lost.
            mDisposible.add(mStompClient.lifecycle()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(  lifecycleEvent -> {
                        ABLogUtil.LOGI(TAG,"onNext lifecycle getType "+lifecycleEvent.getType()
                                +" , lifecycle getMessage : "+lifecycleEvent.getMessage(),false);
                        if (lifecycleEvent.getType() == LifecycleEvent.Type.OPENED) {
                            // CONNECTED ends reConnect's retry loop and turns later reConnect
                            // calls into no-ops.
                            status =  ABWebSocketStatus.WEBSOCKET_CONNECTED;
                            ABLogUtil.LOGI(TAG,"connection opened",false);
                            if(mConnectCallBack!=null)
                            {
                                ABLogUpUtil.writeLog(userMobile,"","jsy",1,2,"webSocket连接成功  执行时间==="+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                                mConnectCallBack.connectSuccess();
                            }
                        }else if(lifecycleEvent.getType() == LifecycleEvent.Type.ERROR){
                            // On ERROR the status is left unchanged; the failure is reported and
                            // the client is dropped if it still counts as connected.
                            lifecycleEvent.getException().printStackTrace();
                            ABLogUtil.LOGE(TAG,"connection error : "+lifecycleEvent.getException().getMessage(),false,true);
                            if(mConnectCallBack!=null){
                                ABLogUpUtil.writeLog(userMobile,"","jsy",1,2,"webSocket连接失败  执行时间==="+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                                mConnectCallBack.connectFial();
                            }
                            if (mStompClient.isConnected()) {
                                mStompClient.disconnect();
                            }
                        }else if(lifecycleEvent.getType() == LifecycleEvent.Type.CLOSED){
                            // A CLOSED event sets DISCONNECT and then reConnect. reConnect
                            // proceeds on DISCONNECT, so every close outside a running reconnect
                            // starts a new cycle. Listeners get onTopicErrorListener on every
                            // CLOSED, reconnecting or not.
                            if(status != ABWebSocketStatus.WEBSOCKET_RE_CONNECTING){
                                ABLogUtil.LOGE(TAG,"connection closed url===="+socketUrl,false,false);
                                status = ABWebSocketStatus.WEBSOCKET_DISCONNECT;
                                ABLogUpUtil.writeLog(userMobile,"","jsy",1,2,"webSocket断开，开始重连 执行时间==="+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                                reConnect(socketUrl,userMobile);
                            }else {
                                ABLogUtil.LOGI(TAG,"CLOSED is reConnecting",false);
                            }
                            for (OnWebSocketListener listener :sOnWebSocketListeners){
                                if (listener != null) {
                                    listener.onTopicErrorListener();
                                }
                            }
                        }else if(lifecycleEvent.getType() == LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT){
                            // A missed server heartbeat only drops the connection here; any
                            // reconnect is left to the lifecycle events that follow.
                            ABLogUtil.LOGE(TAG,"failed server heartbeat"+lifecycleEvent.getException().getMessage(),false,true);
                            if (mStompClient.isConnected()) {
                                mStompClient.disconnect();
                            }
                        }
                    }));
            //用户接收广播
            String topicUri = "/topic/app/"+mUserToken;
            // The user's own topic is built from the user token and, like the device topics, feeds
            // mNext and mError.
            ABLogUtil.LOGI(TAG,"topicUri : "+topicUri,false);
            // Its subscription is tracked in mDisposible, so disconnect removes it along with the
            // others.
            mDisposible.add(mStompClient.topic(topicUri)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mNext,mError)
            );
            //  webSocket 开始连接
            ABLogUtil.LOGI(TAG,"CONNECTING ...... ",false);
            // The outcome arrives later as a lifecycle event on the main thread.
            mStompClient.connect();
        }
        // While a connection is still being made, success is reported only by its OPENED event.
    }

    /**
     * Subscribes once to a device topic: "abc" gives "/topic/device/abc". It returns silently if
     * that URI is already in topList or if connect has not yet built a StompClient.
     */
    public void addShareDeviceTopic(String socketTopic) {
        //指定设备 主题
        String topicUri = "/topic/device/" + socketTopic;
        ABLogUtil.LOGI(TAG, "topicUri : " + topicUri, false);
        if(topList.containsKey(topicUri))
        {
            return;
        }
        if(mDisposible ==null)
        {
            return;
        }
        if(stompClientIsNull())
        {
            return;
        }
        Disposable disposable = mStompClient.topic(topicUri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mNext, mError);
        mDisposible.add(disposable);
        topList.put(topicUri,disposable);
    }

    /**
     * Same pattern for red-dot messages: "42" gives "/topic/app/42/red".
     */
    public void addRedDotTopic(String socketTopic) {
        //红点 主题
        String topicUri = "/topic/app/" + socketTopic+"/red";
        ABLogUtil.LOGI(TAG, "topicUri : " + topicUri, false);
        if(topList.containsKey(topicUri))
        {
            return;
        }
        if(mDisposible ==null)
        {
            return;
        }
        if(stompClientIsNull())
        {
            return;
        }
        Disposable disposable = mStompClient.topic(topicUri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mNext, mError);
        mDisposible.add(disposable);
        topList.put(topicUri,disposable);
    }


    /**
     * Runs at most one reconnect cycle. It returns at once if a cycle is already running or the
     * client is connected, otherwise it marks RE_CONNECTING and checks the network after a 2 s
     * delay.
     */
    private void reConnect(String url, String userMobile) {
        ABLogUtil.LOGI(TAG,"reConnect pre ...... "
                        +" status != ABWebSocketStatus.WEBSOCKET_CONNECTED : "
                        +(status != ABWebSocketStatus.WEBSOCKET_CONNECTED)
                        +" , status != ABWebSocketStatus.WEBSOCKET_RE_CONNECTING : "+ (status != ABWebSocketStatus.WEBSOCKET_RE_CONNECTING)
                        +" , status : "+ status
                ,false);
        if(status ==ABWebSocketStatus.WEBSOCKET_RE_CONNECTING || status ==ABWebSocketStatus.WEBSOCKET_CONNECTED){
            return;
        }
        ABLogUtil.LOGI(TAG,"reConnect ...... ",false);
        status = ABWebSocketStatus.WEBSOCKET_RE_CONNECTING;
        mDisposible.add(checkServiceOnline()
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .retryUntil(()->{
                    if (status == ABWebSocketStatus.WEBSOCKET_DISCONNECT || status == ABWebSocketStatus.WEBSOCKET_CONNECTED) {
                        ABLogUtil.LOGI(TAG, " status == " + status, false);
                        return true;
                    }
                    ABLogUtil.LOGI(TAG, " sleep status : " + status, false);
                    SystemClock.sleep(500);
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Status is reset to NO_CONNECT so that connect's CONNECTING guard passes.
                    // connect is then called with the stored tokens and the url and mobile passed
                    // to reConnect.
                    if (!mStompClient.isConnected()) {
                        status = ABWebSocketStatus.WEBSOCKET_NO_CONNECT;
                        if (mAuthToken != null && mUserToken != null) {
                            ABLogUtil.LOGE(TAG, "reConnect", false, false);
                            connect(url, mAuthToken, mUserToken, userMobile);
                        } else {
                            ABLogUtil.LOGE(TAG, "next 断开重连 ， 没有外网", false,true);
                            ABLogUtil.LOGI(TAG, "next 断开重连 ， 没有外网", false);
                        }
                    }

                }, error -> {
                    // On a terminal error, status is reset to NO_CONNECT if the client is not
                    // connected, so a later CLOSED event or sendCommand can start a fresh cycle.
                    if (!mStompClient.isConnected()) {
                        status = ABWebSocketStatus.WEBSOCKET_NO_CONNECT;
                    }
                    ABLogUtil.LOGI(TAG, "error 断开重连 ， 没有外网", false);
                    ABLogUtil.LOGE(TAG, "error 断开重连 ， 没有外网", false, true);
                })
        );
    }
    /**
     * 发送消息
     */

    public Observable<Integer> sendDeviceBind(String topic,String socketCommand){
        // Network types 1, 0 and -1 from ABNetworkUtil make the call fail at once with a plain
        // Exception, before the socket is used.
        int netType = ABNetworkUtil.getNetWorkType(Utils.getApp());
        if (netType == 1 || netType == -1 || netType == 0) {
            return Observable.error(new Exception());
        }
        // trim runs when the method is called, so a null command throws there rather than inside
        // the Observable.
        String payload = socketCommand.trim();
        ABLogUtil.LOGI(TAG,"sendDeviceBind: "+payload,false);
        // A one-element array lets the lambdas share the inner send subscription so it can be
        // disposed later.
        Disposable[] disposables1 = new Disposable[1];
        return Observable.create((ObservableOnSubscribe<Integer>) e1 ->{
            SystemClock.sleep(500);
            // Sends to topic as given, unlike sendCommand, which builds the path itself.
            // mStompClient must exist, so connect must have been called first.
            disposables1[0] = mStompClient.send(topic, payload)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            ()->{
                                ABLogUtil.LOGI(TAG,"发送成功",true);
                                e1.onNext(0);
                                e1.onComplete();
                            },
                            throwable -> {
                                e1.onError(throwable);
                                e1.onComplete();
                            });
            mDisposible.add(disposables1[0]);
        }).flatMap(dismiss -> {
            ABLogUtil.LOGI(TAG,"flatMap    ",false);
            return Observable.just(1)
                    .delay(30, TimeUnit.SECONDS);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposible.add(disposable))
                .doOnNext(integer -> {
                    if (integer == 1) {
                        disposables1[0].dispose();
                    }
                }).doFinally(() -> mDisposible.remove(disposables1[0]));
    }
    /**
     * Same network gate as sendDeviceBind. topic is used as the device path segment, and
     * deviceCommand is only logged.
     */
    public Observable sendDeviceCommand(String topic,String deviceCommand,String  socketCommand)  {
        int netType = ABNetworkUtil.getNetWorkType(Utils.getApp());
        if (netType == 1 || netType == -1 || netType == 0) {
            ABLogUtil.LOGI("getNetWorkErrorMessage","erro",false);
            return Observable.error(new Exception());
        }
        ABLogUtil.LOGI(TAG,"sendDeviceCommand:     deviceToken  " + topic + "        commandToken " + deviceCommand + "           sendJson " + socketCommand,false);
        return sendCommand(topic,socketCommand);
    }
    private Observable<Integer> sendCommand(String topic,String socketCommand) {
        // A topic of "d1" gives "/app/control/d1/jsy-change-config".
        String commandUri = String.format("/app/control/%s/%s",topic,"jsy-change-config");
        Disposable[] disposables1 = new Disposable[1];

        return Observable.create( e ->{
            // When not connected, it starts reConnect and then polls up to 5 times, 1.5 s apart
            // (about 7.5 s), sending on the first poll that finds a connection.
            if(!mStompClient.isConnected())
            {
                reConnect(mWebSocketUrl,mUserMobile);
                for (int i  = 0; i<5;i++)
                {
                    if(mStompClient.isConnected())
                    {
                        SystemClock.sleep(500);
                        disposables1[0] = mStompClient.send(commandUri, socketCommand)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        ()->{
                                            ABLogUtil.LOGI(TAG,"命令发送成功，等待结果回调",true);
                                            e.onNext(0);
                                            e.onComplete();
                                        }, throwable -> {
                                            e.onError(throwable);
                                            e.onComplete();
                                        });
                        mDisposible.add(disposables1[0]);
                        break;
                    }
                    try {
                        Thread.sleep(1500);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }
                // A null disposable means no poll found a connection, so the caller gets a plain
                // Exception unless it has already unsubscribed.
                if (disposables1[0] == null && !e.isDisposed()) {
                    e.onError(new Exception());
                }

            }
            else
            {
                SystemClock.sleep(500);
                disposables1[0] = mStompClient.send(commandUri, socketCommand)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                ()->{
                                    ABLogUtil.LOGI(TAG,"命令发送成功，等待结果回调",true);
                                    e.onNext(0);
                                    e.onComplete();
                                }, throwable -> {
                                    e.onError(throwable);
                                    e.onComplete();
                                });
                mDisposible.add(disposables1[0]);
            }

        }).flatMap(integer -> {
            ABLogUtil.LOGI(TAG,"flatMap    ",false);
            return Observable.just(1)
                    .delay(10, TimeUnit.SECONDS);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mDisposible.add(disposable))
                .doOnNext(integer -> {
                    if (integer == 1) {
                        disposables1[0].dispose();
                    }
                }).doFinally(() -> mDisposible.remove(disposables1[0]));

    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Disposes every tracked subscription, including a running reConnect cycle.
        for(Disposable disposable : mDisposible){
            if(disposable!=null && !disposable.isDisposed()){
                disposable.dispose();
            }
        }
        mDisposible.clear();
        // Cleared so that addShareDeviceTopic and addRedDotTopic can subscribe again after the
        // next connect.
        topList.clear();
        if (mStompClient!=null && mStompClient.isConnected()) {
            mStompClient.disconnect();
        }
        // Always ends in DISCONNECT, which connect's guard lets through.
        status = ABWebSocketStatus.WEBSOCKET_DISCONNECT;
    }
    public void destory() {
        // Only drops the statics; the StompClient and its subscriptions are not disconnected here.
        // The next getInstance builds a new instance and client.
        INSTANCE = null;
        CLIENT = null;
        sOnWebSocketListeners.clear();
    }

    /**
     * Each subscription enqueues a new request on CLIENT, so every retry in reConnect makes a
     * fresh call. It emits true for a 2xx response and an Error for anything else or a network
     * failure, and never completes.
     */
    public Observable<Boolean> checkServiceOnline() {
        return Observable.create(emitter -> {
            final Request request = new Request.Builder()
                    .url("https://cloud.example/sitewhere/api/network/check").build();
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    emitter.onError(new Error());
                }

                @Override
                public void onResponse(Call call, Response response)  {
                    if (response.isSuccessful()) {
                        emitter.onNext(true);
                    } else {
                        emitter.onError(new Error());
                    }
                }
            });
        });
    }



    /**
     * Forwards the payload of any topic message to every listener on the main thread; the STOMP
     * command is only logged.
     */
    Consumer<StompMessage> mNext = stompMessage -> {
        String stompCommand = stompMessage.getStompCommand();
        String payload = stompMessage.getPayload();
        ABLogUtil.LOGI(TAG,"subsize : "+ sOnWebSocketListeners.size()+ " , stompCommand : "
                +stompCommand + " , payload : "+payload,false);
        if (sOnWebSocketListeners == null) {
            return;
        }
        for (OnWebSocketListener listener : sOnWebSocketListeners) {
            if (listener != null) {
                listener.onTopicNextListener(payload);
            }
        }
    };

    /**
     * Any topic subscription error drops the connection if it is up and then notifies every
     * listener.
     */
    Consumer<Throwable> mError = e -> {
        e.printStackTrace();
        ABLogUtil.LOGE(TAG,"Error on subscribe topic " +"subsize : "+ sOnWebSocketListeners.size() +e, false,true);
        if (mStompClient.isConnected()) {
            mStompClient.disconnect();
        }
        if (sOnWebSocketListeners == null) {
            return;
        }
        for (OnWebSocketListener listener :sOnWebSocketListeners){
            if (listener != null) {
                listener.onTopicErrorListener();
            }
        }
    };


    /**
     * A null listener is ignored; because the set is a HashSet, adding an equal listener twice
     * keeps one entry.
     */
    public void subscribeListener(OnWebSocketListener listener) {
        ABLogUtil.LOGE("SOCKET","订阅 websocket "+listener,false,false);
        if(listener == null ){
            return;
        }
        sOnWebSocketListeners.add(listener);
    }

    /**
     * Logs whether the listener was actually removed.
     */
    public  void  unSubscribeListener(OnWebSocketListener listener) {
        if(listener== null){
            return;
        }
        if (!sOnWebSocketListeners.isEmpty()) {
            final boolean remove = sOnWebSocketListeners.remove(listener);
            ABLogUtil.LOGE("SOCKET","取消订阅 websocket "+listener +" "+remove,false,false);

        }
    }

    /**
     * onTopicErrorListener fires on topic errors and on every CLOSED event; onTopicNextListener
     * gets the raw payload string.
     */
    public interface OnWebSocketListener {

        void onTopicErrorListener();

        void onTopicNextListener(String payload);
    }


    /**
     * 弹框提醒
     */
    private void showLong(String s) {
        // Inflated with the application context and a null parent, then shown as a long toast
        // through ToastUtils.
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.widget_dialog_toast, null);
        TextView toast = view.findViewById(R.id.tv_toast);
        toast.setText(s);
        ToastUtils.make().setDurationIsLong(true).show(view);
    }

    public static int getStatus() {
        return status;
    }

    /**
     * Lets outside code overwrite the state that connect and reConnect use as their guard.
     */
    public static void setStatus(int status) {
        ABWebSocketClient.status = status;
    }

    public void setConnectCallBack(ConnectCallBack connectCallBack){
        mConnectCallBack = connectCallBack;
    }
    /**
     * True until the first connect builds a client; the topic methods check it before subscribing.
     */
    public boolean stompClientIsNull()
    {
        return mStompClient ==null;
    }
}
