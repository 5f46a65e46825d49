/*
 * Wraps one native player context per device, identified by a device ID, and drives it through
 * connection, live view, recorded playback, intercom, local recording, snapshots and SD-card
 * record queries. The connection, media and query operations return cold RxJava Observables whose
 * bodies run on the io scheduler. Each checks the native handle and mConnectStatus, calls
 * ABPlayer, then either emits the native return value at once (deviceVersion 0) or subscribes a
 * one-shot listener that emits when a callback of the matching type arrives. Callbacks reach those
 * listeners through p2pListener, which filters by handle and fans out to the list registered for
 * this device ID in a static map. Connects, media starts and stops serialize on mLock, the two
 * parameter-driven connects on mObjectLock, and the blocking month query on mRecordLock. create()
 * must yield a nonzero handle and a connect must reach status 2 before media calls take effect.
 */
package com.ixretro.abegal.abplayer.jni;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.google.gson.reflect.TypeToken;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.abplayer.jni.utils.P2pError;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import static com.ixretro.abegal.utils.ABLogUtil.LOGE;
import static com.ixretro.abegal.utils.ABLogUtil.LOGI;

public class ABPlayerController {
    /**
     * Static, so every controller shares it; it maps a device ID to the listener list that
     * p2pListener walks. A connect puts this instance's own list here. Until then
     * subscribeP2pInfoListener and unSubscribeP2pInfoListener find no entry and do nothing, so a
     * one-shot listener added before the first connect never receives a callback.
     */
    private static Map<String, CopyOnWriteArrayList<OnP2pInfoListener>> longCopyOnWriteArrayListMap = new HashMap<>();
    private final String TAG = ABPlayerController.class.getName();
    /**
     * Native context handle from contextCreate. 0 means no context, and the guards below treat it
     * as "do nothing", "emit 0" or error "-5" depending on the method.
     */
    private long mPlayerHandler;
    private String mDID;
    private int mDevType;
    /**
     * Local connection state. The code writes these values: -1 from the constructor, 0 after
     * create(), 1 while the direct connect path runs, -99 while a parameter-driven connect waits
     * for its callback, 2 after login, 3 after a failure or disconnect, and 4 after the context is
     * destroyed. It can differ from the shared ABPlayer status map, which isConnected and the
     * connect entry checks read instead.
     */
    private int mConnectStatus;
    /**
     * Set when live view starts and also by startRecordPlay. snapVideoImage requires it, and the
     * disconnect methods check it to decide whether stopLivePlay must be sent.
     */
    private boolean mIsLiveStart;
    /**
     * Becomes true only after an intercom start succeeded: at once for deviceVersion 0, otherwise
     * on a type 3 callback with code 0. sendIntercomData returns 0 without sending while it is
     * false.
     */
    private boolean mIsIntercomStart;
    private AtomicBoolean ismLogining = new AtomicBoolean(false);
    /**
     * Set before the device confirms a playback start and cleared by a failure callback. Seek,
     * pause and the FF/FR calls all require it.
     */
    private boolean mIsRecordStart;
    private boolean mIsRecordPlay;
    /**
     * Passed to deviceWakeUp and deviceConnect, trimmed, only when it contains a colon. Otherwise
     * null goes to the native call.
     */
    private String mInitStr;
    /**
     * Used for userLogin once the link is up, and logged only as "***".
     */
    private String mUserToken;
    /**
     * Tracks whether any local-recording variant is running. The disconnect methods stop it with
     * stopLocalRec1 on multi-camera configs and with stopLocalRec otherwise.
     */
    private boolean mIsLocalRecStart;
    /**
     * Public and static, so one value (40 by default) is the delay that every controller's
     * sendIntercomData passes to the native side.
     */
    public static int intDelay = 40;
    private int noOperation = -1;
    private PlayerListener mPlayerListener;
    /**
     * Fair lock, so waiting threads acquire it in roughly arrival order. It guards the direct
     * connect flow, media start and stop, local recording, snapshots and disconnect, and lockLog
     * and unlock expose it to callers.
     */
    private Lock mLock = new ReentrantLock(true);
    /**
     * Kept separate from mLock so the blocking month query in getRecordAllMonthsNewPlatfrom1 never
     * waits behind a connect or media operation that holds mLock.
     */
    private Lock mRecordLock = new ReentrantLock(true);
    /**
     * Collects the subscriptions registered through doOnSubscribe. dispose() cancels all of them,
     * and the two teardown Observables that skip doOnSubscribe are not in it.
     */
    private HashSet<Disposable> mDisposables = new HashSet<>();
    private int mAvFrame = 15;
    /**
     * True while connect() polls for a pending -99 or -1 status to settle.
     */
    private boolean isContinueConnect = false;
    private boolean isConnecting = false;
    /**
     * Last connection error. connect() sets it to 12 on entry and to 13 when no parameters
     * arrived, and a type 51 callback replaces it with P2pError.getCode(message). connect()
     * reports it to subscribers as errno + 1000.
     */
    private int errno;
    /**
     * Transport mode recorded by the two parameter-driven connects. Of the methods here, only
     * startIntercom reads it, and only to log it.
     */
    private int transMode;
    /**
     * Supplies onSendWebsocket, which connect() and newPlatformConnect call to request connection
     * parameters. A nonzero return makes connect() fail with "-1" without waiting.
     */
    private SendWebsocketListener sendWebsocketListener;

    /**
     * Callback that requests connection parameters. connect() treats a return of 0 as "request
     * sent" and anything else as a failure.
     */
    public interface SendWebsocketListener {
        int onSendWebsocket();
    }

    public void setSendWebsocketListen(SendWebsocketListener sendWebsocketListener) {
        this.sendWebsocketListener = sendWebsocketListener;
    }

    public SendWebsocketListener getSendWebsocketListen() {
        return sendWebsocketListener;
    }

    public int getDeviceVersion() {
        return deviceVersion;
    }

    /**
     * Protocol generation of the device. At 0, each request method reports the native call's
     * return value at once. Above 0, they wait for a device callback and connect() goes through
     * the websocket parameter flow. At 207 or more, connect(bean) also asks for device info after
     * login.
     */
    private int deviceVersion = 0;
    /**
     * Monitor for connectNewPlatfrom and connect(bean). Neither of them takes mLock, so they can
     * run and fire their callback while connect() holds mLock across its latch wait.
     */
    private Object mObjectLock = new Object();

    /**
     * contextCreate receives this value and connect() branches on it. Set it before create() and
     * before connect() for either to see it.
     */
    public void setDeviceVersion(int version) {
        deviceVersion = version;
    }

    /**
     * connect() recreates it before each parameter request. The type 50 and 51 listeners of both
     * parameter-driven connects count it down, which releases connect() before its 10-second
     * timeout.
     */
    CountDownLatch countDownLatch;

    /**
     * Starts at status -1 so the first connect or wakeUp calls create(). It registers the instance
     * with ABPlayer under the device ID and subscribes p2pListener, but allocates no native
     * context.
     */
    public ABPlayerController(int deviceType, String deviceId,  String token, String initstr) {
        mInitStr = initstr;
        mDID = deviceId;
        mUserToken = token;
        mDevType = deviceType;
        mConnectStatus = -1;
        LOGI("ABPlayerController", "mDID=" + mDID + "mUserToken=" + (mUserToken == null ? "null" : "***") + "mDID=" + mDID + "mDevType=" + mDevType + "mInitStr=" + mInitStr,false);
        ABPlayer.setABPlayerController(mDID, this);
        ABPlayer.subscribeP2pInfoListener(p2pListener);

    }

    /**
     * Forwards every argument unchanged to ABPlayer.setP2pparam. Call it only after create(),
     * because before that the handle is 0.
     */
    public void configureP2PParams(int[] udp_ips, int[] udp_ports, int tcp_count, int[] tcp_ips, int[] tcp_ports, int[] remote_ips, int[] remote_ports, String token_src, String token_checksum_src, int isEncrypted, long mobile_id, int token_type, long device_id, long session_id, int trans_mode, int rate_auto) {
        ABPlayer.setP2pparam(mPlayerHandler, udp_ips, udp_ports, tcp_count, tcp_ips, tcp_ports, remote_ips, remote_ports, token_src, token_checksum_src, isEncrypted, mobile_id, token_type, device_id, session_id, trans_mode, rate_auto);
    }

    public boolean isConnected() {
        // Reads the shared ABPlayer status map, not mConnectStatus. A handle with no map entry
        // counts as not connected.
        return ABPlayer.getMapStatus().containsKey(mPlayerHandler) && ABPlayer.getMapStatus().get(mPlayerHandler) == 2;
    }

    public void setWebsocketsNotify(String notify) {}

    public void create() {
        // The buffer sizes default to 80 and 64 and are read only here, so setBuffSize and
        // setAudioBuffSize must come before create(). Any previous handle value is overwritten.
        mPlayerHandler = ABPlayer.contextCreate(mDevType, deviceVersion, videoBuffSize, audioBuffSize);
        LOGI(TAG, "ABPlayerController create connect status=====" + mConnectStatus + "  mPlayerHandler=====" + mPlayerHandler,false);
        // Status 0 marks "context exists, not connected". The connect paths call create() again
        // only for status -1 or 4, or for a zero handle.
        mConnectStatus = 0;
        // Repeats the constructor's registration, so a controller whose context was destroyed and
        // recreated is found again by its device ID.
        ABPlayer.setABPlayerController(mDID, this);
        ABPlayer.subscribeP2pInfoListener(p2pListener);

    }

    public Observable<Integer> wakeUp() {
        LOGI(TAG, "wakeUp typewakeUp + mConnectStatus=" + mConnectStatus, false);
        // The body runs on the io scheduler under mLock. It fails with "-5" when the handle, ID or
        // token is missing, or "-2" at status 1. A successful wake-up only logs the native result:
        // no item or completion is emitted.
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();


            // Statuses -1 and 4 mean there is no usable context yet, so one is created before the
            // parameter check below.
            if (mConnectStatus == -1 || mConnectStatus == 4) {
                create();
            }

            // Each early return unlocks mLock explicitly. Any new exit path added inside this body
            // has to do the same.
            if (mPlayerHandler == 0 || mDID == null || mUserToken == null) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "wakeUp onNext ERROR_P2P_INVALID_PARAMETER mPlayerHandler : " + mPlayerHandler + " , mDID : " + mDID + " , mUserToken : " + (mUserToken == null ? "null" : "***"), false,false);
                mLock.unlock();
                return;
            }

            // Status 1 means a direct connect is running. Waking now fails with "-2", which the
            // retry below may repeat.
            if (mConnectStatus == 1) {
                onError(emitter, new Throwable(String.valueOf(-2)));
                LOGE(TAG, "wakeUp onNext -- CONNECT_STATE_CONNECTING", false,false);
                mLock.unlock();
                return;
            }
            // If the subscriber has already disposed, the native wake-up is skipped, though mLock
            // is still released below.
            if (!emitter.isDisposed()) {
                LOGI(TAG,"wakeUp start", false);

                // The constant 94 is passed through unchanged. The init string is sent only when
                // it holds a colon, so "abc" sends null and " a:b " sends "a:b".
                int ret = ABPlayer.deviceWakeUp(mPlayerHandler,
                        ((mInitStr == null || mInitStr.equals("") || mInitStr.indexOf(":") == -1) ? null : mInitStr.trim())
                        , mDID, 94);

                LOGI(TAG, "wakeUp typeret=" + ret + "mInitStr=" + mInitStr + "mConnectStatus=" + mConnectStatus,false);
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .retryUntil(new BooleanSupplier() {
                    int count;
                    @Override
                    public boolean getAsBoolean() throws Exception {
                        if (++count < 3 && mPlayerHandler != 0 && mConnectStatus != 2
                                && mConnectStatus != 3 && mConnectStatus != 4) {
                            SystemClock.sleep(500);
                            LOGI(TAG," retryutil return false", false);
                            return false;
                        }
                        LOGE(TAG," retryutil return true", false,false);
                        return true;
                    }
                }).doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> connectNewPlatfrom(P2pInfoBean p2pInfoBean, Map<Integer, String> mDevConfigs, Integer devConfigId) {
        // Parameter-driven connect. It stores the transport mode, plus the device config that
        // disconnect, the live and record limits and multi-channel local recording read later. It
        // then hands the P2P lists to the native layer. Emission waits for a type 50 callback,
        // which logs in and sets status 2, or a type 51 callback, which sets status 3.
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            synchronized (mObjectLock) {
                transMode = p2pInfoBean.getTranMode();
                devConfigs = mDevConfigs;
                customDevConfigId = devConfigId;
                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 1, "获取到P2P列表");

                // If the shared status map already holds 2 for this handle, it emits 0 at once and
                // skips reconnecting.
                if (ABPlayer.getMapStatus().containsKey(mPlayerHandler) && ABPlayer.getMapStatus().get(mPlayerHandler) == 2) {
                    LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 0000", false,false);
                    mConnectStatus = 2;
                    onNext(emitter, 0);
                    return;
                }
                LOGI(TAG, "connectNewPlatfrom connect status======" + ABPlayer.getMapStatus().get(mPlayerHandler) + "  mConnectStatus=====" + mConnectStatus,false);

                // A zero handle, or status -1 or 4, means there is no live context, so one is
                // created first.
                if (mPlayerHandler == 0 || mConnectStatus == -1 || mConnectStatus == 4) {
                    create();
                }


                // If create() yielded a zero handle, or the ID or token is missing, the connect
                // fails with "-5" and a log entry is uploaded.
                if (mPlayerHandler == 0 || mDID == null || mUserToken == null) {
                    onError(emitter, new Throwable(String.valueOf(-5)));
                    LOGE(TAG, "connect onNext ERROR_P2P_INVALID_PARAMETER mPlayerHandler : " + mPlayerHandler + " , mDID : " + mDID + " , mUserToken : " + (mUserToken == null ? "null" : "***"), false, false);
                    ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 5, "没有创建成功播放器");
                    return;
                }

                // Status 1 or -99 means another connect is in progress. This one fails with "-2"
                // instead of queuing behind it.
                if (mConnectStatus == 1 || mConnectStatus == -99) {
                    onError(emitter, new Throwable(String.valueOf(-2)));
                    ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 6, "有其他连接正在连接中");
                    LOGE(TAG, "connect onNext -- CONNECT_STATE_CONNECTING", false, false);
                    return;
                }

                // Status 2 is accepted only if it still holds after half a second. Otherwise the
                // connect carries on and reconnects.
                if (mConnectStatus == 2) {
                    SystemClock.sleep(500);
                    LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 1111", false, false);
                    if (mConnectStatus == 2) {
                        onNext(emitter, 0);
                        ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 7, "已经连接成功，不重新连接");
                        LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 2222", false, false);
                        return;
                    }
                }
                // -99 marks this connect as pending. It makes concurrent connects fail with "-2"
                // and keeps connect() polling until a callback replaces it.
                mConnectStatus = -99;
                if (!emitter.isDisposed()) {

                    LOGI(TAG, "ABPlayerController set p2Pparam", false);
                    // For each list, the app-specific array wins when it is non-empty and the
                    // general one is used otherwise. The TCP count follows the TCP IP choice, so
                    // two app TCP IPs give tcp_count 2 and pass the app IP array. The remote
                    // arrays are empty, and 1 and 2 go in the encryption and token-type slots.
                    ABPlayer.setP2pparam(mPlayerHandler, p2pInfoBean.getUdpAppIps().length > 0 ? p2pInfoBean.getUdpAppIps() : p2pInfoBean.getUdpIps(),
                            p2pInfoBean.getUdpAppPorts().length > 0 ? p2pInfoBean.getUdpAppPorts() : p2pInfoBean.getUdpPorts(),
                            p2pInfoBean.getTcpAppIps().length > 0 ? p2pInfoBean.getTcpAppIps().length : p2pInfoBean.getTcpIps().length,
                            p2pInfoBean.getTcpAppIps().length > 0 ? p2pInfoBean.getTcpAppIps() : p2pInfoBean.getTcpIps(),
                            p2pInfoBean.getTcpAppPorts().length > 0 ? p2pInfoBean.getTcpAppPorts() : p2pInfoBean.getTcpPorts(),
                            new int[0], new int[0], p2pInfoBean.getToken(), p2pInfoBean.getTokenChecksum(),
                            1, p2pInfoBean.getUid(), 2, p2pInfoBean.getDid(), p2pInfoBean.getSessonId(),
                            p2pInfoBean.getTranMode(),
                            p2pInfoBean.getProtocol());

                    // The return value is captured here and emitted later by the callback.
                    // Subscribers therefore see the native connect result only after the device's
                    // type 50 or 51 answer.
                    int ret = ABPlayer.deviceConnect(mPlayerHandler,
                            ((mInitStr == null || mInitStr == "" || mInitStr.indexOf(":") == -1) ? null : mInitStr.trim())
                            , mDID, 94, 15);
                    ABPlayer.setSessionMap(p2pInfoBean.getSessonId(), ABPlayerController.this);

                    OnP2pInfoListener o = new OnP2pInfoListener() {
                        @Override
                        public void onP2pInfoCallback(int code, int type, String message) {
                            // Status 2 is set before the battery and info requests because
                            // sendP2pMessage sends nothing unless status is 2. The listener
                            // removes itself so it acts once, and the latch release lets a waiting
                            // connect() continue.
                            if (type == 50) {
                                ABPlayer.userLogin(mPlayerHandler, mUserToken);
                                mConnectStatus = 2;
                                unSubscribeP2pInfoListener(this);
                                if (countDownLatch != null) {
                                    countDownLatch.countDown();
                                }

                                // Emits deviceConnect's return value, not the login result, and
                                // the Observable does not complete afterwards.
                                onNext(emitter, ret);

                                try {
                                    // Runs only for configs flagged by isSupportBattery. The two
                                    // requests are one second apart, and that pause blocks
                                    // whichever thread delivered this callback.
                                    if (mDevConfigs != null && ABConfigConstant.isSupportBattery(mDevConfigs, devConfigId)) {
                                        JSONObject messageJson = new JSONObject();
                                        try {
                                            messageJson.put("get_bat", 1);
                                            sendP2pMessage(messageJson.toString(), 16);//发送数据到设备
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        Thread.sleep(1000);
                                        JSONObject messageJson1 = new JSONObject();
                                        try {
                                            messageJson1.put("get_dev_info", 1);
                                            sendP2pMessage(messageJson1.toString(), 16);//发送数据到设备
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (type == 51) {
                                // The device message becomes errno, which connect() reports as
                                // errno + 1000. Here the deviceConnect return value is still
                                // emitted as a normal item rather than as an error.
                                errno = P2pError.getCode(message);
                                mConnectStatus = 3;
                                unSubscribeP2pInfoListener(this);

                                if (countDownLatch != null) {
                                    countDownLatch.countDown();
                                }
                                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 8, message);
                                onNext(emitter, ret);
                            }
                        }
                    };
                    // Puts this instance's listener list into the static map under the device ID,
                    // replacing any list registered there before. subscribeP2pInfoListener can
                    // attach listeners only after this.
                    longCopyOnWriteArrayListMap.put(mDID, longOnP2pInfoCallbackListenerMap);
                    subscribeP2pInfoListener(o);
                }
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> connect(ABWebSocketBean abWebSocketBean,int trasMode) {
        // Same flow as connectNewPlatfrom, but the lists arrive as comma-separated "ip:port"
        // strings in the websocket bean and are parsed here. devConfigs and customDevConfigId are
        // not updated.
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            synchronized (mObjectLock) {
                transMode = trasMode;
                SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 1, "获取到P2P列表 结束时间==="+sdf.format(new Date()));
                if (ABPlayer.getMapStatus().containsKey(mPlayerHandler) && ABPlayer.getMapStatus().get(mPlayerHandler) == 2) {
                    mConnectStatus = 2;
                    onNext(emitter, 0);
                    return;
                }

                if (mPlayerHandler == 0 || mConnectStatus == -1 || mConnectStatus == 4) {
                    create();
                }
                if (mPlayerHandler == 0 || mDID == null || mUserToken == null) {
                    onError(emitter, new Throwable(String.valueOf(-5)));
                    LOGE(TAG, "connect onNext ERROR_P2P_INVALID_PARAMETER mPlayerHandler : " + mPlayerHandler + " , mDID : " + mDID + " , mUserToken : " + (mUserToken == null ? "null" : "***"), false, false);
                    ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 5, "没有创建成功播放器");
                    return;
                }

                if (mConnectStatus == 1 || mConnectStatus == -99) {
                    onError(emitter, new Throwable(String.valueOf(-2)));
                    ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 6, "有其他连接正在连接中");
                    LOGE(TAG, "connect onNext -- CONNECT_STATE_CONNECTING", false, false);
                    return;
                }

                if (mConnectStatus == 2) {
                    SystemClock.sleep(500);
                    LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 1111", false, false);
                    if (mConnectStatus == 2) {
                        onNext(emitter, 0);
                        ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 7, "已经连接成功，不重新连接");
                        LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 2222", false, false);
                        return;
                    }
                }
                if (!emitter.isDisposed()) {
                    int[] udp_ips = null;
                    int[] udp_ports = null;
                    if (!abWebSocketBean.getP2p_list().equals("")) {
                        String[] udp_list = abWebSocketBean.getP2p_list().split(",");
                        udp_ips = new int[udp_list.length];
                        udp_ports = new int[udp_list.length];
                        for (int i = 0; i < udp_list.length; i++) {
                            // ip2Integer throws for anything that is not a dotted IPv4 address,
                            // and parseInt throws for a bad port. Observable.create routes such
                            // exceptions to onError and the monitor is released, with
                            // mConnectStatus not yet changed to -99.
                            udp_ips[i] = ip2Integer(udp_list[i].split(":")[0]);
                            udp_ports[i] = Integer.parseInt(udp_list[i].split(":")[1]);
                        }
                    }

                    if (abWebSocketBean.getTcp_list().equals("")) {
                        return;
                    }
                    String[] tcp_list = abWebSocketBean.getTcp_list().split(",");
                    int[] tcp_ips_new = new int[tcp_list.length];
                    int[] tcp_ports_new = new int[tcp_list.length];
                    for (int i = 0; i < tcp_list.length; i++) {
                        tcp_ips_new[i] = ip2Integer(tcp_list[i].split(":")[0]);
                        tcp_ports_new[i] = Integer.parseInt(tcp_list[i].split(":")[1]);
                    }
                    int tcp_count = tcp_list.length;
                    int[] stream_ips_new = null;
                    int[] stream_ports_new = null;
                    // Stream entries fill the remote IP and port slots of setP2pparam. An empty
                    // stream list leaves both null.
                    if (!abWebSocketBean.getStream_list().equals("")) {
                        String[] stream_list = abWebSocketBean.getStream_list().split(",");
                        stream_ips_new = new int[stream_list.length];
                        stream_ports_new = new int[stream_list.length];
                        for (int i = 0; i < stream_list.length; i++) {
                            stream_ips_new[i] = ip2Integer(stream_list[i].split(":")[0]);
                            stream_ports_new[i] = Integer.parseInt(stream_list[i].split(":")[1]);
                        }
                    }
                    String token_src_new = abWebSocketBean.getToken_src();
                    String token_checksume_src_new = abWebSocketBean.getToken_checksume_src();
                    int is_encrypted_new = 1;
                    // The mobile and device IDs parse as signed longs. The session ID parses as
                    // unsigned, so "18446744073709551615" becomes -1, and setSessionMap below
                    // parses it the same way.
                    long mobile_id_new = Long.parseLong(abWebSocketBean.getMobile_id());
                    long device_id_new = Long.parseLong(abWebSocketBean.getDevice_id());
                    long session_id_new = Long.parseUnsignedLong(abWebSocketBean.getSession_id());
                    int foward_addr_new = 0;
                    int token_type_new = 2;
                    int trans_mode_new = Integer.parseInt(abWebSocketBean.getTrans_mode());
                    // -99 is set only after every parse has succeeded, so malformed lists fail
                    // without leaving the controller marked as connecting.
                    mConnectStatus = -99;
                    ABPlayer.setP2pparam(mPlayerHandler, udp_ips, udp_ports, tcp_count, tcp_ips_new, tcp_ports_new, stream_ips_new, stream_ports_new, token_src_new, token_checksume_src_new, is_encrypted_new, mobile_id_new, token_type_new, device_id_new, session_id_new, trans_mode_new, foward_addr_new);

                    int ret = ABPlayer.deviceConnect(mPlayerHandler,
                            ((mInitStr == null || mInitStr == "" || mInitStr.indexOf(":") == -1) ? null : mInitStr.trim())
                            , mDID, 94, 15);
                    ABPlayer.setSessionMap(Long.parseUnsignedLong(abWebSocketBean.getSession_id()), ABPlayerController.this);

                    OnP2pInfoListener o = new OnP2pInfoListener() {
                        @Override
                        public void onP2pInfoCallback(int code, int type, String message) {
                            // As in connectNewPlatfrom, status 2 is set before the info request so
                            // that sendP2pMessage actually sends. Only devices at version 207 or
                            // above get that request.
                            if (type == 50) {
                                ABPlayer.userLogin(mPlayerHandler, mUserToken);
                                mConnectStatus = 2;
                                if (deviceVersion >= 207) {
                                    JSONObject messageJson1 = new JSONObject();
                                    try {
                                        messageJson1.put("get_dev_info", 1);
                                        sendP2pMessage(messageJson1.toString(), 16);//发送数据到设备
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Removing itself before the latch release means a later callback
                                // of type 50 or 51 cannot set the status or emit a second time
                                // through this listener.
                                unSubscribeP2pInfoListener(this);
                                if (countDownLatch != null) {
                                    countDownLatch.countDown();
                                }
                                onNext(emitter, ret);

                            } else if (type == 51) {
                                errno = P2pError.getCode(message);
                                mConnectStatus = 3;
                                unSubscribeP2pInfoListener(this);
                                if (countDownLatch != null) {
                                    countDownLatch.countDown();
                                }
                                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 8, message);
                                onNext(emitter, ret);
                            }
                        }
                    };
                    // The list must be registered before subscribing, because
                    // subscribeP2pInfoListener does nothing when no list is mapped to this device
                    // ID.
                    longCopyOnWriteArrayListMap.put(mDID, longOnP2pInfoCallbackListenerMap);
                    subscribeP2pInfoListener(o);
                }
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**
     * A nonzero handle with no entry in the status map counts as online, because status defaults
     * to 2. Only a mapped status other than 2, or a zero handle, gives false.
     */
    public boolean getDeviceOnLineStatus() {
        if (mPlayerHandler != 0) {
            int status = 2;
            if (!ABPlayer.getMapStatus().containsKey(mPlayerHandler)) {
                status = 2;
            } else {
                status = ABPlayer.getMapStatus().get(mPlayerHandler);
            }
            if (status == 2) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the mapped native status, or -1 when the handle is 0 or has no map entry.
     */
    public int getDeviceStatus() {
        if (mPlayerHandler != 0) {
            int status = -1;
            if (ABPlayer.getMapStatus().containsKey(mPlayerHandler)) {
                status = ABPlayer.getMapStatus().get(mPlayerHandler);
            }
            return status;
        } else {
            return -1;
        }
    }

    /**
     * Main connect entry. For deviceVersion above 0 it waits for any pending connect to settle,
     * requests parameters if not connected, and blocks up to 10 s on the latch that the
     * parameter-driven connects release. It then reads the status map: 2 emits 0, 3 fails with
     * errno + 1000, and an unchanged errno of 12 fails with "1013". Any other case falls back to
     * the direct path: create if needed, status 1, deviceConnect, then userLogin.
     */
    public Observable<Integer> connect() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            // Resetting errno to 12 lets the checks below tell "no callback arrived" (still 12)
            // apart from "a type 51 callback stored a device error".
            errno = 12;
            if (deviceVersion > 0) {
                isContinueConnect = true;
                if (mPlayerHandler != 0) {
                    // Polls every 100 ms until the status leaves -99 and -1, for example when a
                    // type 50 or 51 callback sets 2 or 3. This happens only when a handle exists.
                    while (true){

                        if(mConnectStatus == -99 || mConnectStatus == -1){
                            Thread.sleep(100);
                        }else{
                            break;
                        }
                    }
                }
                isContinueConnect = false;
                LOGI(TAG, "ABPlayerController connect status=====" + mConnectStatus + "  mPlayerHandler=====" + mPlayerHandler, false);

                // Requests parameters when there is no handle, or when the handle is mapped to
                // anything but 2, or is not mapped at all.
                if (mPlayerHandler == 0 || (ABPlayer.getMapStatus().containsKey(mPlayerHandler) && (ABPlayer.getMapStatus().get(mPlayerHandler)) !=2 )|| !ABPlayer.getMapStatus().containsKey(mPlayerHandler)) {
                    mLock.lock();
                    if (sendWebsocketListener != null) {
                        // A fresh one-count latch is installed before the request, so the
                        // callbacks of the connect it triggers release this wait.
                        countDownLatch = new CountDownLatch(1);
                        ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 0, "发起获取P2P连接");
                        LOGI(TAG, "发起获取P2P连接", false);
                        int ret = sendWebsocketListener.onSendWebsocket();
                        // A nonzero return means no request went out. The connect fails with "-1"
                        // and marks status 3 without waiting.
                        if (ret != 0) {
                            if (!emitter.isDisposed()) {
                                onError(emitter, new Throwable(String.valueOf(-1)));
                            }
                            mConnectStatus = 3;
                            mLock.unlock();
                            return;
                        }
                        try {
                            // The timeout result is ignored. Whether parameters arrived is judged
                            // below from the status map and errno, so a timeout with nothing
                            // received ends in "1013".
                            countDownLatch.await(10, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    mLock.unlock();
                }
            }
            mLock.lock();
            // mLock is taken again for the decision and the direct path, and it is released on
            // every return below.
            if (ABPlayer.getMapStatus().containsKey(mPlayerHandler) && ABPlayer.getMapStatus().get(mPlayerHandler) == 2) {
                mConnectStatus = 2;
                onNext(emitter, 0);
                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 3, "连接成功");
                isConnecting = false;
                mLock.unlock();
                return;
            } else if (ABPlayer.getMapStatus().containsKey(mPlayerHandler) && ABPlayer.getMapStatus().get(mPlayerHandler) == 3) {

                // Map status 3 is reported as errno + 1000. A type 51 callback whose message maps
                // to 7 gives "1007", and a status of 3 with no callback leaves errno at 12 and
                // gives "1012".
                if (!emitter.isDisposed()) {
                    onError(emitter, new Throwable(String.valueOf(errno + 1000)));
                }
                isConnecting = isContinueConnect;
                mConnectStatus = 3;
                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 4, "连接失败");
                mLock.unlock();
                return;
            }else if (deviceVersion > 0 && errno == 12) {
                // Reached only for deviceVersion above 0 when no callback changed errno and the
                // map shows neither 2 nor 3, meaning parameters never arrived. The error is
                // "1013".
                errno = 13;
                if (!emitter.isDisposed()) {
                    onError(emitter, new Throwable(String.valueOf(errno + 1000)));
                }
                isConnecting = false;
                mConnectStatus = 3;
                ABLogUpUtil.writeLog(mDID, "", "jsy", 1, 4, "未获取到websocket");
                mLock.unlock();
                return;
            }
                // Direct path, still under mLock. It is used for deviceVersion 0, or when the wait
                // ended with errno changed but the map showing neither 2 nor 3.
                if (mConnectStatus == -1 || mConnectStatus == 4) {
                    create();
                }


                // A zero handle after create(), or a missing ID or token, fails with "-5".
                if (mPlayerHandler == 0 || mDID == null || mUserToken == null) {
                    onError(emitter, new Throwable(String.valueOf(-5)));
                    LOGE(TAG, "connect onNext ERROR_P2P_INVALID_PARAMETER mPlayerHandler : " + mPlayerHandler + " , mDID : " + mDID + " , mUserToken : " + (mUserToken == null ? "null" : "***"), false, false);
                    mLock.unlock();
                    return;
                }

                if (mConnectStatus == 1) {
                    onError(emitter, new Throwable(String.valueOf(-2)));
                    LOGE(TAG, "connect onNext -- CONNECT_STATE_CONNECTING", false, false);
                    mLock.unlock();
                    return;
                }

                // As in the other connects, status 2 must still hold after 500 ms to count as
                // already connected.
                if (mConnectStatus == 2) {
                    SystemClock.sleep(500);
                    LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 1111", false, false);
                    if (mConnectStatus == 2) {
                        onNext(emitter, 0);
                        LOGE(TAG, "connect onNext  mConnectStatus : CONNECT_STATE_CONNECTED 2222", false, false);
                        mLock.unlock();
                        return;
                    }

                }
                // Status 1 makes concurrent wakeUp and connect calls fail with "-2" while this
                // path runs.
                mConnectStatus = 1;

                if (!emitter.isDisposed()) {

                    int ret = ABPlayer.deviceConnect(mPlayerHandler,
                            ((mInitStr == null || mInitStr == "" || mInitStr.indexOf(":") == -1) ? null : mInitStr.trim())
                            , mDID, 94, 15);
                    if (ret == 0) {
                        // The status can become 3 while deviceConnect runs, for example through
                        // setP2pConnectStatus from another thread. In that case, or if the
                        // subscriber left, the attempt is abandoned, reported as "-1" when anyone
                        // still listens, and the status reset to 0.
                        if (mConnectStatus == 3 || emitter.isDisposed()) {
                            if (!emitter.isDisposed()) {
                                onError(emitter, new Throwable(String.valueOf(-1)));
                            }
                            mConnectStatus = 0;
                        } else {
                            LOGI(TAG, "userLogin start", false);

                            // A failed login disconnects again and resets status to 0, so the next
                            // connect starts over. The login code becomes the error message.
                            int heartRet = ABPlayer.userLogin(mPlayerHandler, mUserToken);
                            if (heartRet != 0) {
                                LOGI("TAG", "fdsfsdafds=======4", false);
                                ABPlayer.deviceDisConnect(mPlayerHandler, 1);
                                mConnectStatus = 0;
                                onError(emitter, new Throwable(String.valueOf(heartRet)));
                            } else {
                                mConnectStatus = 2;
                                onNext(emitter, heartRet);
                            }
                        }
                    } else {
                        if (!emitter.isDisposed()) {
                            onError(emitter, new Throwable(String.valueOf(ret)));
                        }
                        mConnectStatus = 0;
                    }

                }
                mLock.unlock();
            }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> newPlatformConnect() {
        // Only triggers the parameter request and never emits; the outcome arrives through the
        // parameter-driven connects. Unlike connect(), a nonzero handle with no map entry does not
        // trigger a request.
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            errno = 12;
            mLock.lock();
            if (mPlayerHandler == 0 || (ABPlayer.getMapStatus().containsKey(mPlayerHandler) && (ABPlayer.getMapStatus().get(mPlayerHandler)) !=2 )) {
                if (sendWebsocketListener != null) {
                    sendWebsocketListener.onSendWebsocket();
                }
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));

    }


    /**
     * Tears down in a fixed order under mLock. Local recording, record playback, intercom and live
     * view are each stopped before deviceDisConnect, while the link still exists. It emits 0
     * without completing and leaves status 3.
     */
    public Observable<Integer> disconnect() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            LOGI(TAG, "disconnect start 111111111 "+mPlayerHandler + " " + deviceVersion, false);
            mLock.lock();
            LOGI(TAG, "disconnect start 222222222 "+mPlayerHandler, false);
            if (mPlayerHandler == 0) {
                onNext(emitter, 0);
                LOGE(TAG, "disconnect mPlayerHandler == 0", false, false);
                mLock.unlock();
                return;
            }

            // Multi-camera configs (camera number above 1) stop with stopLocalRec1, the call that
            // stopDualLocalRec uses. Single-camera configs, or a null config, use stopLocalRec.
            if (mIsLocalRecStart) {
                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                    LOGI(TAG, "ABPlayerController is double", false);
                    ABPlayer.stopLocalRec1(mPlayerHandler);
                }else{
                    ABPlayer.stopLocalRec(mPlayerHandler);
                }

                mIsLocalRecStart = false;
                LOGI(TAG, "disconnect start  , stopLocalRec !!", false);
            }

            if (mIsRecordStart) {
                ABPlayer.stopRecordPlay(mPlayerHandler);
                mIsRecordStart = false;
                LOGI(TAG, "disconnect start  , stopRecordPlay !!", false);
            }

            if (mIsIntercomStart) {
                ABPlayer.stopIntercom(mPlayerHandler);
                mIsIntercomStart = false;
                LOGI(TAG, "disconnect start  , stopIntercom !!", false);
            }

            if (mIsLiveStart) {
                ABPlayer.stopLivePlay(mPlayerHandler);
                mIsLiveStart = false;
                ABLogUpUtil.writeLiveLog("","disconnect 1方法断开直播，检测到正在直播，发送stopLive指令");
                LOGI(TAG, "disconnect start  , stopLivePlay !!", false);
            }

            // The native disconnect result is only logged. Status 3 and the emitted 0 follow
            // whatever it returned.
            int ret = ABPlayer.deviceDisConnect(mPlayerHandler, 0);
            LOGI(TAG, "ABPlayer disconnect ret : " + ret, false);
            mConnectStatus = 3;
            onNext(emitter, 0);
            mLock.unlock();
        }).subscribeOn(Schedulers.io())

                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> disconnect(boolean isDestroy) {
        // These steps run when disconnect(true) is called, not on subscription. With isDestroy and
        // no map entry for the handle, the controller is removed from ABPlayer. The device's
        // listener list is cleared, so pending one-shot listeners never fire, and tracked
        // subscriptions are disposed.
        if(isDestroy && !ABPlayer.getMapStatus().containsKey(mPlayerHandler)){
            ABPlayer.removeABPlayerController(mDID);
        }
        if (longCopyOnWriteArrayListMap.containsKey(mDID)) {
            longCopyOnWriteArrayListMap.get(mDID).clear();
        }
        dispose();
        // This Observable is not added to mDisposables, so neither the dispose() just above nor a
        // later one can cancel the teardown.
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            LOGI(TAG, "disconnect start 1111111 bDestroy : " + isDestroy + " "+mPlayerHandler, false);
            mLock.lock();
            LOGI(TAG, "disconnect start 2222222 bDestroy : " + isDestroy + " "+mPlayerHandler, false);
            // With no context there is nothing to stop, so it emits 0 and completes at once.
            if (mPlayerHandler == 0) {
                onNext(emitter, 0);
                onComplete(emitter);
                LOGE(TAG, "disconnect mPlayerHandler == 0", false, false);
                mLock.unlock();
                return;
            }

            if (mIsLocalRecStart) {
                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                    LOGI(TAG, "ABPlayerController is double", false);
                    ABPlayer.stopLocalRec1(mPlayerHandler);
                }else{
                    ABPlayer.stopLocalRec(mPlayerHandler);
                }

                mIsLocalRecStart = false;
                LOGI(TAG, "!! stopLocalRec disconnect start bDestroy : " + isDestroy, false);
            }

            if (mIsRecordStart) {
                ABPlayer.stopRecordPlay(mPlayerHandler);
                mIsRecordStart = false;
                LOGI(TAG, "!! stopRecordPlay disconnect start bDestroy : " + isDestroy, false);
            }

            if (mIsLiveStart) {
                ABPlayer.stopLivePlay(mPlayerHandler);
                mIsLiveStart = false;
                ABLogUpUtil.writeLiveLog("","disconnect 2方法断开直播，检测到正在直播，发送stopLive指令");
                LOGI(TAG, "!! stopLivePlay disconnect start bDestroy : " + isDestroy, false);
            }

            if (mIsIntercomStart) {
                ABPlayer.stopIntercom(mPlayerHandler);
                mIsIntercomStart = false;
                LOGI(TAG, "!! stopIntercom disconnect start bDestroy : " + isDestroy, false);
            }

            // Status 3 is set before the native disconnect. If the context is then destroyed, the
            // status becomes 4, the handle 0 and the player listener is dropped, so the next
            // connect or wakeUp creates a new context.
            mConnectStatus = 3;
            ABPlayer.deviceDisConnect(mPlayerHandler, 0);
            // The context is destroyed only when the status map has no entry for the handle.
            // Otherwise it is kept for reuse at status 3.
            if(isDestroy && !ABPlayer.getMapStatus().containsKey(mPlayerHandler)) {
                mConnectStatus = 4;
                ABPlayer.contextDestroy(mPlayerHandler);
                LOGI(TAG, "ABPlayerController disconnect connect status=====" + mConnectStatus + "  mPlayerHandler=====" + mPlayerHandler, false);
                mPlayerHandler = 0;
                mPlayerListener = null;
                LOGI(TAG, "ABPlayer contextDestroy ", false);
            }
            onNext(emitter, 0);
            onComplete(emitter);
            mLock.unlock();
        }).subscribeOn(Schedulers.io());
    }

    public Observable<Integer> disconnectStopRecord(boolean isDestroy) {
        // Only stops record playback before disconnecting; the live, intercom and local-recording
        // flags keep their values. It completes after emitting 0 and is not tracked in
        // mDisposables.
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();

            if (mIsRecordStart) {
                ABPlayer.stopRecordPlay(mPlayerHandler);
                mIsRecordStart = false;
                LOGI(TAG, "!! stopRecordPlay disconnect start bDestroy : " + isDestroy, false);
            }


            int ret = ABPlayer.deviceDisConnect(mPlayerHandler, 0);
            LOGI(TAG, "ABPlayer disconnect ret : " + ret, false);
            mConnectStatus = 3;
            onNext(emitter, 0);
            onComplete(emitter);
            mLock.unlock();
        }).subscribeOn(Schedulers.io());
    }

    public void setIsRegion(int status) {
        LOGI(TAG, "setSurfacemConnectStatus=" + mConnectStatus + "mPlayerHandler=" + mPlayerHandler, false);
        // Like the surface and picture setters below, the call is dropped rather than queued
        // unless a context exists and status is 2.
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setRegionStatus(mPlayerHandler, status);
        }

    }

    public void setSupportAVSync(boolean enable) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setSupportAVSync(mPlayerHandler, enable);
        }

    }

    /**
     * The numbered variants setSurface1 to setSurface5 route to separate native surfaces behind
     * the same guard. A surface set before status 2 is ignored and has to be set again after
     * connecting.
     */
    public void setSurface(Surface surface) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGI(TAG, "ABPlayerController setSurface", false);
            ABPlayer.setSurface(mPlayerHandler, surface);
        }
    }

    /**
     * The font path only reaches the native side while connected, so it is lost if set earlier.
     */
    public void setFontPath(String Path) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGI(TAG, "ABPlayerController setFontPath", false);
            ABPlayer.loadHzk16Font(mPlayerHandler, Path);
        }
    }

    public void setSurface1(Surface surface) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGI(TAG, "ABPlayerController setSurface1", false);
            ABPlayer.setSurface1(mPlayerHandler, surface);
        }
    }

    public void setSurface2(Surface surface) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGI(TAG, "ABPlayerController setSurface2", false);
            ABPlayer.setSurface2(mPlayerHandler, surface);
        }
    }

    public void setSurface3(Surface surface) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGI(TAG, "ABPlayerController setSurface3", false);
            ABPlayer.setSurface3(mPlayerHandler, surface);
        }
    }

    public void setSurface4(Surface surface) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGI(TAG, "ABPlayerController setSurface4", false);
            ABPlayer.setSurface4(mPlayerHandler, surface);
        }
    }

    public void setSurface5(Surface surface) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGI(TAG, "ABPlayerController setSurface5", false);
            ABPlayer.setSurface5(mPlayerHandler, surface);
        }
    }


    /**
     * Passes the size unchanged. The numbered variants do the same for their own surfaces, behind
     * the same status-2 guard.
     */
    public void changeSurfaceSize(int width, int heigth) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGI(TAG, "ABPlayerController changeSurfaceSize width====" + width + "  heigth===" + heigth, false);
            ABPlayer.changeSurfaceSize(mPlayerHandler, width, heigth);
        }

    }

    public void changeSurfaceSize1(int width, int heigth) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGE(TAG, "ABPlayerController changeSurfaceSize1 width====" + width + "  heigth===" + heigth, false, false);
            ABPlayer.changeSurfaceSize1(mPlayerHandler, width, heigth);
        }
    }

    public void changeSurfaceSize2(int width, int heigth) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGE(TAG, "ABPlayerController changeSurfaceSize2 width====" + width + "  heigth===" + heigth, false, false);
            ABPlayer.changeSurfaceSize2(mPlayerHandler, width, heigth);
        }
    }

    public void changeSurfaceSize3(int width, int heigth) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGE(TAG, "ABPlayerController changeSurfaceSize3 width====" + width + "  heigth===" + heigth, false, false);
            ABPlayer.changeSurfaceSize3(mPlayerHandler, width, heigth);
        }
    }

    public void changeSurfaceSize4(int width, int heigth) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGE(TAG, "ABPlayerController changeSurfaceSize3 width====" + width + "  heigth===" + heigth, false, false);
            ABPlayer.changeSurfaceSize4(mPlayerHandler, width, heigth);
        }
    }

    public void changeSurfaceSize5(int width, int heigth) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            LOGE(TAG, "ABPlayerController changeSurfaceSize5 width====" + width + "  heigth===" + heigth, false, false);
            ABPlayer.changeSurfaceSize5(mPlayerHandler, width, heigth);
        }
    }

    public void setChangeFullStatus(int status) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.changeFullStatus(mPlayerHandler, status);
        }

    }

    /**
     * The log runs before the guard, so a call that is dropped still appears in the log.
     */
    public void setPictureSwitch(int status) {
        LOGI(TAG, "ABPlayerController by jay setSurface1()pictureSwitch=====" + status + "mPlayerHandler=" + mPlayerHandler, false);
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setPictureSwitch(mPlayerHandler, status);
        }

    }

    public void setLastPictureStatus(int status) {
        LOGI(TAG, "ABPlayerController by jay setSurface1()lastPictureStatus=====" + status, false);
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setLastPictureStatus(mPlayerHandler, status);
        }
    }

    public void setCutChannelPicture(int channel) {
        LOGI(TAG, "ABPlayerController channelPicture=====" + channel, false);
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setCutChannelPicture(mPlayerHandler, channel);
        }
    }

    /**
     * 设置分割画面
     */
    public void setMultiplePictureStatus(int status) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setMultiplePictureStatus(mPlayerHandler, status);
        }
    }

    public int getPictureSwitch() {
        // Returns 0 when there is no handle. Otherwise the native value is read once for the log
        // and once more for the result.
        int pictureSwitch = 0;
        if (mPlayerHandler != 0) {
            LOGI(TAG, "ABPlayerController by jay getSurface1()pictureSwitch=====" + ABPlayer.getPictureSwitch(mPlayerHandler) + "mPlayerHandler=" + mPlayerHandler, false);
            pictureSwitch = ABPlayer.getPictureSwitch(mPlayerHandler);
        }

        return pictureSwitch;
    }

    public int setZoomCamera(int[] soninfo, int length) {
        // Returns 0 without a handle. Unlike the setters above, it does not require status 2.
        int dozoom = 0;
        if (mPlayerHandler != 0) {
            dozoom = ABPlayer.setZoomCamera(mPlayerHandler, soninfo, length);
        }
        return dozoom;
    }


    public byte[] getSpanPicture(int type) {
        // Returns null without a handle. The type goes straight to ABPlayer.snap, which
        // snapVideoImage calls with 1.
        byte[] bt = null;
        if (mPlayerHandler != 0) {
            bt = ABPlayer.snap(mPlayerHandler, type);
        }
        return bt;
    }

    /**
     * 设置跳帧
     */
    public void frameHopping(int status) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.frameHopping(mPlayerHandler, status);
        }
    }


    public void deleteSurface() {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.deleteSurface(mPlayerHandler);
        }

    }

    public void deleteSurface1() {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.deleteSurface1(mPlayerHandler);
        }

    }

    public Observable<Integer> startLivePlay(String liveType, int videoChannel) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            // Limited configs refuse any liveType other than "1". After a 2-second pause the error
            // "-213" is raised, before mLock is taken.
            if (devConfigs != null && !liveType.equals("1")) {
                if (ABConfigConstant.isLimitLive(devConfigs, customDevConfigId)) {
                    Thread.sleep(2000);
                    onError(emitter, new Throwable("-213"));
                    return;
                }
            }
            mLock.lock();
            // Requires a context and status 2; otherwise it fails with "-5".
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "startLivePlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            // A second start while live emits 0 without touching the native state.
            if (mIsLiveStart) {
                onNext(emitter, 0);
                LOGE(TAG, "startLivePlay onNext mIsLiveStart : true", false, false);
                mIsLiveStart = true;
                mLock.unlock();
                return;
            }
            int ret = ABPlayer.startLivePlay(mPlayerHandler, videoChannel);

            if (ret != 0) {
                mIsLiveStart = false;
                onError(emitter, new Throwable(String.valueOf(ret)));
                mLock.unlock();
                return;
            }
            // The flag goes up as soon as the native call returns 0, before the device confirms. A
            // type 1 callback with a nonzero code clears it again and becomes the error.
            mIsLiveStart = true;
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {

                    if (type == 1 && code != 0) {
                        mIsLiveStart = false;
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == 1) {

                        onNext(emitter, ret);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            // deviceVersion 0 reports the native result at once. Otherwise emission waits for the
            // type 1 callback, which may come after mLock is released.
            if (deviceVersion == 0) {
                if (ret == 0) {
                    mIsLiveStart = true;
                    onNext(emitter, ret);
                } else {
                    mIsLiveStart = false;
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
            mLock.unlock();

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> stopLivePlay() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {


            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "stopLivePlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            // Stopping when not live or not connected only clears the flag and emits 0, so
            // repeated stops leave the same state.
            if (!mIsLiveStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                LOGE(TAG, "stopLivePlay onNext mIsLiveStart : false", false, false);
                mIsLiveStart = false;
                mLock.unlock();
                return;
            }
            mIsLiveStart = false;
            onNext(emitter, ABPlayer.stopLivePlay(mPlayerHandler));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> startRecordPlayNewPlatfrom(byte[] filebyts) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            // Limited configs get "-214" after a 2-second pause, before mLock is taken.
            if (devConfigs != null) {
                if (ABConfigConstant.isLimitRecord(devConfigs, customDevConfigId)) {
                    Thread.sleep(2000);
                    onError(emitter, new Throwable(String.valueOf("-214")));
                    return;
                }
            }
            mLock.lock();
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "startRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }

            // A running playback is stopped natively, but its flag stays set and is set again
            // below.
            if (mIsRecordStart) {
                int ret1 = ABPlayer.stopRecordPlay(mPlayerHandler);
                LOGI(TAG, " Record is start , stopRecordPlay ： " + ret1, false);
            }
            // The request body is the caller's serialized bytes. The device answers with a
            // REC_START_2 callback whose code is emitted, or becomes the error when nonzero.
            int ret = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, filebyts, filebyts.length, P2pMessageCode.REC_START_2.getValue());
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {

                    if (type == P2pMessageCode.REC_START_2.getValue() && code != 0) {
                        mIsRecordStart = false;
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == P2pMessageCode.REC_START_2.getValue()) {
                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            // Set before confirmation, so seek and pause calls are accepted while the start is
            // still pending.
            mIsRecordStart = true;
            if (deviceVersion == 0) {

                if (ret == 0) {
                    mIsRecordStart = true;
                    onNext(emitter, ret);
                } else {
                    mIsRecordStart = false;
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
            mLock.unlock();

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> startDualRecordPlayNewPlatfrom(String contents) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            // Sends the caller's string as a REC_START message and has no limit check. The rest
            // follows startRecordPlayNewPlatfrom.
            mLock.lock();
            LOGI("RecordPlay", "mPlayerHandler=" + mPlayerHandler + "mConnectStatus=" + mConnectStatus, false);

            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "startRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }

            if (mIsRecordStart) {
                int ret1 = ABPlayer.stopRecordPlay(mPlayerHandler);
                LOGI(TAG, " Record is start , stopRecordPlay ： " + ret1, false);
            }
            int ret = ABPlayer.sendP2pMessage(mPlayerHandler, contents, P2pMessageCode.REC_START.getValue());
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {

                    if (type == P2pMessageCode.REC_START.getValue() && code != 0) {
                        mIsRecordStart = false;
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == P2pMessageCode.REC_START.getValue()) {
                        LOGI(TAG, "双摄收到开启录像直播回应", false);
                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            mIsRecordStart = true;
            if (deviceVersion == 0) {

                if (ret == 0) {
                    mIsRecordStart = true;
                    onNext(emitter, ret);
                } else {
                    mIsRecordStart = false;
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
            mLock.unlock();

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**
     * 将byte[]转换成16进制的列表
     */
    public static String bytesToHexString(byte[] buffer) {
        // Bytes {10, -1} give "0x0a,0xff". A null or empty array returns null, not "".
        String res = "";
        if (buffer == null || !(buffer.length > 0)) {
            return null;
        }
        for (int i = 0; i < buffer.length; i++) {
            int v = buffer[i] & 0xFF;
            res += "0x";
            String hv = Integer.toHexString(v);
            // Single hex digits are zero-padded, so 10 becomes "0a" rather than "a".
            if (hv.length() < 2) {
                res += 0;
            }
            res += hv;
            if (i != (buffer.length - 1)) {
                res += ",";
            }
        }
        return res;
    }

    public Observable<Integer> startRecordPlay(String year, String time) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            // Same limit rule as the other record starts: "-214" after a 2-second pause.
            if (devConfigs != null) {
                if (ABConfigConstant.isLimitRecord(devConfigs, customDevConfigId)) {
                    Thread.sleep(2000);
                    onError(emitter, new Throwable(String.valueOf("-214")));
                    return;
                }
            }
            mLock.lock();
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "startRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }

            if (mIsRecordStart) {
                int ret1 = ABPlayer.stopRecordPlay(mPlayerHandler);
                LOGI(TAG, " Record is start , stopRecordPlay ： " + ret1, false);
            }
            LOGI(TAG, "双摄播放的日期时间startRecordPlay start date ： " + year + " , time : " + time, false);
            // year and time go to the native call exactly as given.
            int ret = ABPlayer.startRecordPlay(mPlayerHandler, year, time);
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    // A successful type 6 callback calls startDualRecPlay before emitting. A
                    // failure clears both the playback flag and the live flag.
                    if (type == 6 && code != 0) {
                        mIsRecordStart = false;
                        mIsLiveStart = false;
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == 6) {
                        ABPlayer.startDualRecPlay(mPlayerHandler);

                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            mIsRecordStart = true;
            LOGI(TAG, "3333333333333", false);
            // Setting the live flag as well lets snapVideoImage, which checks only mIsLiveStart,
            // take snapshots of recorded playback. stopRecordPlay clears both flags.
            mIsLiveStart = true;
            if (deviceVersion == 0) {
                if (ret == 0) {
                    mIsRecordStart = true;
                    onNext(emitter, ret);
                } else {
                    mIsRecordStart = false;
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
            mLock.unlock();

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> stopRecordPlay() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "stopRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            // Stopping when no playback runs only clears the flag and emits 0. A real stop also
            // clears the live flag set by startRecordPlay.
            if (!mIsRecordStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                LOGE(TAG, "stopRecordPlay onNext , mIsRecordStart : false", false, false);
                mIsRecordStart = false;
                mLock.unlock();
                return;
            }
            mIsLiveStart = false;
            mIsRecordStart = false;
            onNext(emitter, ABPlayer.stopRecordPlay(mPlayerHandler));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }


    public Observable<Integer> FFRecordPlay() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "stopRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            // Outside playback it emits 0 instead of an error. Otherwise it emits the return value
            // of ABPlayer.FFRecordPlay.
            if (!mIsRecordStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                LOGE(TAG, "stopRecordPlay onNext , mIsRecordStart : false", false, false);
                mIsRecordStart = false;
                mLock.unlock();
                return;
            }

            LOGI(TAG, "FFRecordPlay start success", false);
            onNext(emitter, ABPlayer.FFRecordPlay(mPlayerHandler));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> FRRecordPlay() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "stopRecordPlay onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            // Same guard as FFRecordPlay; it emits ABPlayer.FRRecordPlay's return value.
            if (!mIsRecordStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                LOGE(TAG, "stopRecordPlay onNext , mIsRecordStart : false", false, false);
                mIsRecordStart = false;
                mLock.unlock();
                return;
            }
            LOGI(TAG, "FRRecordPlay start success", false);
            onNext(emitter, ABPlayer.FRRecordPlay(mPlayerHandler));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> recordSeekStartPlay(String year, String time) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            // Takes no lock. The seek requires a started playback and a connection, and the answer
            // is matched by the REC_SEEK type.
            if (mPlayerHandler == 0 || !mIsRecordStart || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "recordSeek onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            int ret = ABPlayer.seekStartRecordPlay(mPlayerHandler, year, time);
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "recordSeek onP2pInfoCallback", false);
                    if (type == P2pMessageCode.REC_SEEK.getValue() && code != 0) {
                        LOGI(TAG, "recordSeek onP2pInfoCallback error", false);
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == P2pMessageCode.REC_SEEK.getValue()) {
                        LOGI(TAG, "recordSeek onP2pInfoCallback success", false);
                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            if (deviceVersion == 0) {
                if (ret == 0) {
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> recordSeekNewPlatfrom(byte[] filebyts) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            // The caller's bytes are the seek request. The REC_SEEK_2 callback code is emitted, or
            // becomes the error when nonzero.
            if (mPlayerHandler == 0 || !mIsRecordStart || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "recordSeek onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            int ret = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, filebyts, filebyts.length, P2pMessageCode.REC_SEEK_2.getValue());
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "recordSeek onP2pInfoCallback", false);
                    if (type == P2pMessageCode.REC_SEEK_2.getValue() && code != 0) {
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == P2pMessageCode.REC_SEEK_2.getValue()) {
                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            if (deviceVersion == 0) {
                if (ret == 0) {
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> recordSeek(int timestamp) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || !mIsRecordStart || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "recordSeek onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            int ret = ABPlayer.recordSeek(mPlayerHandler, timestamp);
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "recordSeek onP2pInfoCallback", false);
                    // Matches type 8 callbacks only. Other callbacks pass through this listener
                    // without effect.
                    if (type == 8 && code != 0) {
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == 8) {
                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            if (deviceVersion == 0) {
                if (ret == 0) {
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public int recordNpSeek(int timestamp) {
        // Synchronous variant that returns -1 when no playback runs or the link is down, and the
        // native return value otherwise.
        if (mPlayerHandler == 0 || !mIsRecordStart || mConnectStatus != 2) {

            return -1;
        }
        return ABPlayer.npSeek(mPlayerHandler, timestamp);
    }

    public void recordPause() {
        // Ignored unless playback has started and the link is up. recordDualReStart below does not
        // require playback to have started.
        if (mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == 2) {
            ABPlayer.recordPause(mPlayerHandler);
        }
    }

    public void recordDualPause() {
        if (mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == 2) {
            ABPlayer.recordDualPause(mPlayerHandler);
        }
    }

    public void recordPauseNewPlatfrom() {
        if (mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == 2) {
            // Builds a one-value message set to true through TocoLinkUtils, with a message ID from
            // nextInt(0x7fffffff - 1) + 1, which ranges from 1 to 0x7ffffffe and is never 0. The
            // send result is not checked and no callback is awaited.
            List<ABTocoMessage> tocoMessages = new ArrayList<ABTocoMessage>();
            ABTocoMessage message = new ABTocoMessage();
            message.setValue(true);
            tocoMessages.add(message);
            MesgCmdS meg = TocoLinkUtils.getInstance().generateProtoMessage(12, 1, new Random().nextInt(0x7fffffff - 1) + 1, tocoMessages);
            ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, meg.toByteArray(), meg.toByteArray().length, P2pMessageCode.REC_PAUSE_2.getValue());

        }
    }

    public void recordReStart() {
        if (mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == 2) {
            LOGI("recordReStart", "recordReStart + mPlayerHandler=" + mPlayerHandler, false);
            ABPlayer.recordReStart(mPlayerHandler);
        }
    }

    public void recordDualReStart(int codcc) {
        if (mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.recordDualReStart(mPlayerHandler, codcc);
        }
    }

    public Observable<Integer> getRecordYears(byte[] filebyts) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "getRecordYears onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            // filebyts doubles as the output. deviceVersion 0 relies on the native call filling
            // it, and later versions copy the type 13 callback message into it, cut to its length.
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "getRecordYears onP2pInfoCallback", false);
                    if (type == 13 && code != 0) {
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == 13) {
                        copyMessage(message, filebyts);

                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };

            int ret = ABPlayer.getRecordYears(mPlayerHandler, filebyts);
            if (deviceVersion == 0) {
                if (ret == 0) {

                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> getRecordYearsNewPlatfrom(byte[] filebyts, byte[] year) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "getRecordYears onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            // The year bytes are the request. The GET_REC_YEARS_2 answer is copied into filebyts,
            // whose size limits how much of it is kept.
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "getRecordYears onP2pInfoCallback", false);
                    if (type == P2pMessageCode.GET_REC_YEARS_2.getValue() && code != 0) {
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == P2pMessageCode.GET_REC_YEARS_2.getValue()) {
                        LOGI(TAG, "getRecordYears onP2pInfoCallback payload：" + message, false);
                        copyMessage(message, filebyts);

                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            int ret = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, year, year.length, P2pMessageCode.GET_REC_YEARS_2.getValue());
            if (deviceVersion == 0) {
                if (ret == 0) {

                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> getRecordAllMonths(ArrayList<TFFileMonthResultBean> mRecordList) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "getRecordMonths onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            // 61440 bytes (60 × 1024), zeroed so the part the native call leaves unwritten stays
            // zero.
            byte[] filebyts = new byte[61440];
            Arrays.fill(filebyts, (byte) 0);
            int ret = ABPlayer.getRecordMonths(mPlayerHandler, "-1", filebyts);
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "getRecordAllMonths onP2pInfoCallback" + message, false);
                    // Type 14 callbacks carry a JSON list, parsed with underscore-style names and
                    // appended. mRecordList therefore accumulates across calls unless the caller
                    // clears it.
                    if (type == 14 && code != 0) {
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == 14) {
                        List<TFFileMonthResultBean> mRecordListNew = ABGsonUtil.fromJsonUnderScoreStyle(message, new TypeToken<ArrayList<TFFileMonthResultBean>>() {
                        }.getType());
                        mRecordList.addAll(mRecordListNew);
                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };

            if (deviceVersion == 0) {
                if (ret == 0) {
                    String monthsStr = ABStringUtil.byte2String(filebyts);
                    LOGI(TAG, "size : " + monthsStr.length() + " monthsStr : " + monthsStr, false);
                    ArrayList<TFFileMonthResultBean> list = ABGsonUtil.fromJsonUnderScoreStyle(monthsStr, new TypeToken<ArrayList<TFFileMonthResultBean>>() {
                    }.getType());

                    // An empty list raises "-210". onError disposes the emitter, so addAll still
                    // runs but the onNext after it is dropped by the isDisposed guard.
                    if (list.size() == 0) {
                        onError(emitter, new Throwable(String.valueOf(-210)));
                    }
                    LOGI(TAG, "list size : " + list.size() + " list : " + list.toString(), false);
                    mRecordList.addAll(list);
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> getRecordAllDualMonthsNewPlatfrom(ArrayList<TFFileMonthResultBean> mRecordList, ArrayList<String> listPath) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "getRecordMonths onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }

            ArrayList<TFFileMonthResultBean> resultBeanArrayList = new ArrayList<>();
            // Nothing is sent to the device. The year, month and day tree is built only from the
            // given strings, and a null or empty listPath still emits 0 with nothing added.
            if (listPath != null && listPath.size() > 0) {
                for (int i = 0; i < listPath.size(); i++) {
                    String time = listPath.get(i);

                    // Only 8-character strings are used, split as yyyyMMdd: characters 0 to 4 are
                    // the year, 4 to 6 the month and 6 to 8 the day. Other lengths are skipped
                    // without error.
                    if (!TextUtils.isEmpty(time) && time.length() == 8) {
                        String stringYear = time.substring(0, 4); //year
                        String stringMonth = time.substring(4, 6);//month
                        String stringDay = time.substring(6, 8);//day
                        if (resultBeanArrayList.size() == 0) {
                            TFFileMonthResultBean rs = getTFFileMonthResultBean(stringYear, stringMonth, stringDay);
                            resultBeanArrayList.add(rs);
                        } else {
                            //集合有数据 判断是否有相同的年份
                            List<TFFileMonthResultBean> monthResultBeans = resultBeanArrayList.stream().
                                    filter(bean -> bean.getYear().equals(stringYear)).collect(Collectors.toList());
                            // A year not seen yet gets a new bean holding one month with one day.
                            if (monthResultBeans.stream().count() == 0) {
                                TFFileMonthResultBean rs = getTFFileMonthResultBean(stringYear, stringMonth, stringDay);
                                resultBeanArrayList.add(rs);
                            } else {

                                TFFileMonthResultBean tfFileMonthResultBean = resultBeanArrayList.stream().
                                        filter(bean -> bean.getYear().equals(stringYear)).findAny().get();
                                List<TFFileMonthBean> tfFileMonthBeans = tfFileMonthResultBean.getDatelist();
                                Optional<TFFileMonthBean> femaleClassmate = tfFileMonthBeans.stream()
                                        .filter(fileMonthBean -> fileMonthBean.getMonth().equals(stringMonth))
                                        .findAny();
                                // A new month is appended to the existing year. A known month gets
                                // the day appended unless it is already there, so repeated days
                                // collapse into one entry.
                                if (!femaleClassmate.isPresent()) {
                                    TFFileMonthBean fileMonthBean = new TFFileMonthBean();
                                    fileMonthBean.setMonth(stringMonth);
                                    List<String> datas = new ArrayList<>();
                                    datas.add(stringDay);
                                    fileMonthBean.setDate(datas);
                                    tfFileMonthBeans.add(fileMonthBean);
                                } else {
                                    TFFileMonthBean fileMonthBean = tfFileMonthBeans.stream()
                                            .filter(fileMonthBean1 -> fileMonthBean1.getMonth().equals(stringMonth))
                                            .findAny().get();
                                    List<String> list = fileMonthBean.getDate();
                                    Optional<String> optionalDay = list.stream().filter(month -> month.equals(stringDay)).findAny();
                                    if (!optionalDay.isPresent()) {
                                        list.add(stringDay);
                                    }
                                }
                            }

                        }
                    }
                }
            }

            // Years appear in the order of first occurrence in listPath, and months and days in
            // insertion order; nothing is sorted.
            mRecordList.addAll(resultBeanArrayList);
            onNext(emitter, 0);
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**
     * Builds a year bean holding one month with one day. Both lists are mutable ArrayLists, so
     * later entries can be appended to them.
     */
    private TFFileMonthResultBean getTFFileMonthResultBean(String stringYear, String stringMonth, String stringDay) {
        TFFileMonthResultBean rs = new TFFileMonthResultBean();
        rs.setYear(stringYear);
        List<TFFileMonthBean> listMonth = new ArrayList<>();
        TFFileMonthBean bean = new TFFileMonthBean();
        bean.setMonth(stringMonth);
        List<String> resultDays = new ArrayList<String>();
        resultDays.add(stringDay);
        bean.setDate(resultDays);
        listMonth.add(bean);
        rs.setDatelist(listMonth);
        return rs;
    }

    public Integer getRecordAllMonthsNewPlatfrom1(ArrayList<TFFileMonthResultBean> mRecordList, byte[] files) {
        // Blocking variant that sends the month query, waits up to 7 s for the GET_REC_MONTHS_2
        // callback and returns its code. It returns null when not connected, the send result when
        // that is nonzero, and -1 when interrupted. If the wait times out, retCode keeps its
        // initial 0.
        mRecordLock.lock();
        try {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                LOGE(TAG, "getRecordMonths onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return null;
            }
            byte[] filebyts = new byte[61440];
            Arrays.fill(filebyts, (byte) 0);
            // One-count latch released by the listener on either outcome.
            CountDownLatch startRecordCount = new CountDownLatch(1);
            int ret = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, files, files.length, P2pMessageCode.GET_REC_MONTHS_2.getValue());
            if (ret != 0) {
                return ret;
            }
            // A one-element array lets the anonymous listener hand the code back, since captured
            // locals must be effectively final.
            int[] retCode = new int[1];
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "getRecordAllMonths onP2pInfoCallback", false);
                    if (type == P2pMessageCode.GET_REC_MONTHS_2.getValue() && code != 0) {
                        retCode[0] = code;
                        startRecordCount.countDown();
                        unSubscribeP2pInfoListener(this);
                    } else if (type == P2pMessageCode.GET_REC_MONTHS_2.getValue()) {
                        List<TFFileMonthResultBean> mRecordListNew = ABGsonUtil.fromJsonUnderScoreStyle(message, new TypeToken<ArrayList<TFFileMonthResultBean>>() {
                        }.getType());
                        mRecordList.addAll(mRecordListNew);
                        startRecordCount.countDown();
                        retCode[0] = code;
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            subscribeP2pInfoListener(o);
            try {
                startRecordCount.await(7, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return -1;
            } finally {
                // Runs whether the reply came, the wait timed out or was interrupted. Removing a
                // listener that already removed itself leaves the list unchanged.
                unSubscribeP2pInfoListener(o);
            }
            return retCode[0];
        } finally {
            mRecordLock.unlock();
        }
    }


    public Observable<Integer> getRecordAllMonthsNewPlatfrom(ArrayList<TFFileMonthResultBean> mRecordList, byte[] files) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "getRecordMonths onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            byte[] filebyts = new byte[61440];
            Arrays.fill(filebyts, (byte) 0);
            // A version 0 device answers in the buffer that its native month query fills.
            int ret = deviceVersion == 0 ? ABPlayer.getRecordMonths(mPlayerHandler, "-1", filebyts)
                    : ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, files, files.length, P2pMessageCode.GET_REC_MONTHS_2.getValue());
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "getRecordAllMonths onP2pInfoCallback", false);
                    // A nonzero GET_REC_MONTHS_2 code becomes the error. Otherwise the JSON
                    // payload is parsed and appended to mRecordList.
                    if (type == P2pMessageCode.GET_REC_MONTHS_2.getValue() && code != 0) {
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == P2pMessageCode.GET_REC_MONTHS_2.getValue()) {
                        List<TFFileMonthResultBean> mRecordListNew = ABGsonUtil.fromJsonUnderScoreStyle(message, new TypeToken<ArrayList<TFFileMonthResultBean>>() {
                        }.getType());
                        mRecordList.addAll(mRecordListNew);
                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };

            if (deviceVersion == 0) {
                if (ret == 0) {
                    String monthsStr = ABStringUtil.byte2String(filebyts);
                    LOGI(TAG, "size : " + monthsStr.length() + " monthsStr : " + monthsStr, false);
                    ArrayList<TFFileMonthResultBean> list = ABGsonUtil.fromJsonUnderScoreStyle(monthsStr, new TypeToken<ArrayList<TFFileMonthResultBean>>() {
                    }.getType());

                    // As in getRecordAllMonths, an empty list ends in "-210" and the onNext that
                    // follows is dropped.
                    if (list.size() == 0) {
                        onError(emitter, new Throwable(String.valueOf(-210)));
                    }
                    LOGI(TAG, "list size : " + list.size() + " list : " + list.toString(), false);
                    mRecordList.addAll(list);
                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> getRecordFiles(String date, String startime, String endTime, int startIndex, int maxNum, int sdSelector, byte[] filebyts) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "getRecordFiles onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            int ret = ABPlayer.getRecordFiles(mPlayerHandler, date, startime, endTime, startIndex, maxNum, sdSelector, filebyts);
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    // Type 15 callbacks carry the file list, copied into filebyts and cut to its
                    // length.
                    if (type == 15 && code != 0) {
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == 15) {
                        copyMessage(message, filebyts);

                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            if (deviceVersion == 0) {
                if (ret == 0) {

                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> getRecordFilesNewPlatfrom(byte[] filebyts, byte[] files) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "getRecordFiles onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            // Here filebyts is the request and files receives the answer, the reverse of the roles
            // in getRecordFiles.
            int ret = ABPlayer.sendP2pMessageNewPlatfrom(mPlayerHandler, filebyts, filebyts.length, P2pMessageCode.GET_REC_LIST_2.getValue());
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    if (type == P2pMessageCode.GET_REC_LIST_2.getValue() && code != 0) {
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == P2pMessageCode.GET_REC_LIST_2.getValue()) {
                        copyMessage(message, files);
                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            if (deviceVersion == 0) {
                if (ret == 0) {

                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }


    public Observable<Integer> getRecordFilesContent(String date, byte[] filebyts) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "getRecordFiles onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            // datename 路径
            int ret = ABPlayer.sendP2pStructMessageNewPlatfrom(mPlayerHandler, date, 0, P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue());
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "getRecordFiles onP2pInfoCallback", false);
                    if (type == P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue() && code != 0) {
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue()) {
                        copyMessage(message, filebyts);
                        LOGI(TAG, "getRecordFiles onP2pInfoCallback" + "payload====" + message, false);
                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                    LOGI(TAG, "startLivePlay end ret : " + code, false);
                }
            };
            if (deviceVersion == 0) {
                if (ret == 0) {

                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> getRecordAllFilesNewPlatfrom(String date, byte[] filebyts) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "getRecordFiles onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                return;
            }
            // datename 路径
            int ret = ABPlayer.sendP2pStructMessageNewPlatfrom(mPlayerHandler, date, 0, P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue());
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "[getRecordFiles] onP2pInfoCallback", false);
                    if (type == P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue() && code != 0) {
                        LOGE(TAG, "双摄获取失败+++" + code, false, false);
                        onError(emitter, new Throwable(String.valueOf(code)));
                        unSubscribeP2pInfoListener(this);
                    } else if (type == P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue()) {
                        copyMessage(message, filebyts);
                        LOGI(TAG, "[getRecordFiles] onP2pInfoCallback" + filebyts.length, false);
                        onNext(emitter, code);
                        unSubscribeP2pInfoListener(this);
                    }
                    LOGI(TAG, "startLivePlay end ret : " + code, false);
                }
            };
            if (deviceVersion == 0) {
                if (ret == 0) {

                    onNext(emitter, ret);
                } else {
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> startIntercom() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "startIntercom onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            // A second start while the intercom runs emits 0 without calling the native side.
            if (mIsIntercomStart) {
                onNext(emitter, 0);
                LOGE(TAG, "startIntercom onNext mIsIntercomStart ： true", false, false);
                mIsIntercomStart = true;
                mLock.unlock();
                return;
            }
            LOGI(TAG, "transhMode ========"+transMode, false);
            int ret = ABPlayer.startIntercom(mPlayerHandler);

            // Unlike live view, the flag is set only when a type 3 callback with code 0 arrives. A
            // failure leaves it false and passes the code on as the error.
            OnP2pInfoListener o = new OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int code, int type, String message) {
                    LOGI(TAG, "startIntercom onP2pInfoCallback", false);
                    if (type == 3) {
                        if (code != 0){
                            onError(emitter, new Throwable(String.valueOf(code)));
                        }else {
                            mIsIntercomStart = true;
                            onNext(emitter, code);
                        }
                        unSubscribeP2pInfoListener(this);
                        LOGI(TAG, "startIntercom end ret : " + code, false);

                    }
                }
            };
            if (deviceVersion == 0) {
                if (ret == 0) {
                    mIsIntercomStart = true;
                    onNext(emitter, ret);
                } else {
                    mIsIntercomStart = false;
                    onError(emitter, new Throwable(String.valueOf(ret)));
                }
            } else {
                subscribeP2pInfoListener(o);
            }
            mLock.unlock();

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }


    public Observable<Integer> stopIntercom() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "stopIntercom onNext", false, false);
                mLock.unlock();
                return;
            }
            // Stopping an intercom that is not running emits 0 and leaves the native side
            // untouched.
            if (!mIsIntercomStart) {
                onNext(emitter, 0);
                LOGE(TAG, "stopIntercom onNext mIsIntercomStart : false", false, false);
                mIsIntercomStart = false;
                mLock.unlock();
                return;
            }

            LOGI(TAG, "stopIntercom start", false);
            mIsIntercomStart = false;
            onNext(emitter, ABPlayer.stopIntercom(mPlayerHandler));

            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public int sendIntercomData(byte[] data, int delay, int length) {
        // Returns 0 without sending unless the intercom is running on a live link. The delay sent
        // is always the static intDelay.
        if (mPlayerHandler == 0 || !mIsIntercomStart || mConnectStatus != 2) {
            return 0;
        }
        return ABPlayer.sendIntercomData(mPlayerHandler, data, intDelay, length);

    }

    public int sendDualIntercomData(byte[] data, int delay, int length) {
        if (mPlayerHandler == 0 || !mIsIntercomStart || mConnectStatus != 2) {
            return 0;
        }
        // Passes the caller's delay unchanged to the native side, unlike sendIntercomData.
        return ABPlayer.sendIntercomNotG711Data(mPlayerHandler, data, delay, length);

    }

    public int sendP2pMessage(String msg, int code) {
        // Returns 0 without sending unless connected. The connect callbacks set status 2 before
        // calling it for this reason.
        if (mPlayerHandler == 0 || mConnectStatus != 2) {
            return 0;
        }
        return ABPlayer.sendP2pMessage(mPlayerHandler, msg, code);
    }

    public int sendP2pMessageNew(String msg, int code) {
        // Needs only a handle, so it can send before the status reaches 2.
        if (mPlayerHandler == 0) {
            return 0;
        }
        return ABPlayer.sendP2pMessage(mPlayerHandler, msg, code);
    }

    public Observable<Integer> startLocalRec(String fileName) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            // Local recording needs live view or record playback running on a live link; otherwise
            // it fails with "-5".
            if (mPlayerHandler == 0 || (!mIsLiveStart && !mIsRecordStart) || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "startLocalRec onNext", false, false);
                mLock.unlock();
                return;
            }
            if (mIsLocalRecStart) {
                onNext(emitter, 0);
                LOGE(TAG, "startLocalRec onNext mIsLocalRecStart : true", false, false);
                mIsLocalRecStart = true;
                mLock.unlock();
                return;
            }
            // Any earlier native local recording is stopped first, so the start begins from a
            // stopped state.
            ABPlayer.stopLocalRec(mPlayerHandler);
            int ret = ABPlayer.startLocalRec(mPlayerHandler, fileName);
            if (ret == 0) {
                mIsLocalRecStart = true;
                onNext(emitter, ret);
            } else {
                onError(emitter, new Throwable(String.valueOf(ret)));
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> stopLocalRec() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            // Even with no context the flag is cleared, so the controller no longer reports a
            // recording.
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "stopLocalRec onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            if (!mIsLocalRecStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                LOGE(TAG, "stopLocalRec onNext mIsLocalRecStart : false", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            mIsLocalRecStart = false;
            onNext(emitter, ABPlayer.stopLocalRec(mPlayerHandler));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> startDualLocalRec(String fileName1, String fileName2) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0 || (!mIsLiveStart && !mIsRecordStart) || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "startLocalRec onNext", false, false);
                mLock.unlock();
                return;
            }
            if (mIsLocalRecStart) {
                onNext(emitter, 0);
                LOGE(TAG, "startLocalRec onNext mIsLocalRecStart : true", false, false);
                mIsLocalRecStart = true;
                mLock.unlock();
                return;
            }
            // The dual start first stops with stopLocalRec1, the same call stopDualLocalRec uses.
            ABPlayer.stopLocalRec1(mPlayerHandler);
            int ret = ABPlayer.startDualLocalRec(mPlayerHandler, fileName1, fileName2);
            if (ret == 0) {
                mIsLocalRecStart = true;
                onNext(emitter, ret);
            } else {
                onError(emitter, new Throwable(String.valueOf(ret)));
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> startThreeLocalRec(String fileName1, String fileName2, String fileName3) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0 || (!mIsLiveStart && !mIsRecordStart) || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "startLocalRec onNext", false, false);
                mLock.unlock();
                return;
            }
            if (mIsLocalRecStart) {
                onNext(emitter, 0);
                LOGE(TAG, "startLocalRec onNext mIsLocalRecStart : true", false, false);
                mIsLocalRecStart = true;
                mLock.unlock();
                return;
            }
            // The three-, four- and five-file starts all stop with stopLocalRec2 first.
            ABPlayer.stopLocalRec2(mPlayerHandler);

            // With cut number 0, camera number 2 and picture number 3, channel 1 is selected
            // because 3 > 2. A cut number of 2 would select channel 2 directly.
            int cutNumber = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
            int outNumber = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
            int maxNumber = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
            if (cutNumber > 0) {
                ABPlayer.setCutChannelPicture(mPlayerHandler, cutNumber);
            } else {
                if (maxNumber > outNumber) {
                    ABPlayer.setCutChannelPicture(mPlayerHandler, 1);
                }
            }
            int ret = ABPlayer.startThreeLocalRec(mPlayerHandler, fileName1, fileName2, fileName3);
            if (ret == 0) {
                mIsLocalRecStart = true;
                onNext(emitter, ret);
            } else {
                onError(emitter, new Throwable(String.valueOf(ret)));
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> startFourLocalRec(String fileName1, String fileName2, String fileName3, String fileName4) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0 || (!mIsLiveStart && !mIsRecordStart) || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "startLocalRec onNext", false, false);
                mLock.unlock();
                return;
            }
            if (mIsLocalRecStart) {
                onNext(emitter, 0);
                LOGE(TAG, "startLocalRec onNext mIsLocalRecStart : true", false, false);
                mIsLocalRecStart = true;
                mLock.unlock();
                return;
            }

            ABPlayer.stopLocalRec2(mPlayerHandler);

            int cutNumber = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
            int outNumber = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
            int maxNumber = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
            if (cutNumber > 0) {
                ABPlayer.setCutChannelPicture(mPlayerHandler, cutNumber);
            } else {
                if (maxNumber > outNumber) {
                    ABPlayer.setCutChannelPicture(mPlayerHandler, 1);
                }
            }
            int ret = ABPlayer.startFourLocalRec(mPlayerHandler, fileName1, fileName2, fileName3, fileName4);
            if (ret == 0) {
                mIsLocalRecStart = true;
                onNext(emitter, ret);
            } else {
                onError(emitter, new Throwable(String.valueOf(ret)));
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> startFiveLocalRec(String fileName1, String fileName2, String fileName3, String fileName4, String fileName5) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0 || (!mIsLiveStart && !mIsRecordStart) || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "startLocalRec onNext", false, false);
                mLock.unlock();
                return;
            }
            if (mIsLocalRecStart) {
                onNext(emitter, 0);
                LOGE(TAG, "startLocalRec onNext mIsLocalRecStart : true", false, false);
                mIsLocalRecStart = true;
                mLock.unlock();
                return;
            }
            ABPlayer.stopLocalRec2(mPlayerHandler);

            int cutNumber = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
            int outNumber = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
            int maxNumber = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
            if (cutNumber > 0) {
                ABPlayer.setCutChannelPicture(mPlayerHandler, cutNumber);
            } else {
                if (maxNumber > outNumber) {
                    ABPlayer.setCutChannelPicture(mPlayerHandler, 1);
                }
            }
            int ret = ABPlayer.startFiveLocalRec(mPlayerHandler, fileName1, fileName2, fileName3, fileName4, fileName5);
            if (ret == 0) {
                mIsLocalRecStart = true;
                onNext(emitter, ret);
            } else {
                onError(emitter, new Throwable(String.valueOf(ret)));
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> stopDualLocalRec() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "stopLocalRec onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            if (!mIsLocalRecStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                LOGE(TAG, "stopLocalRec onNext mIsLocalRecStart : false", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            mIsLocalRecStart = false;
            // Each stop variant pairs with one native call: dual uses stopLocalRec1, three
            // stopLocalRec2, four stopLocalRec3 and five stopLocalRec4.
            onNext(emitter, ABPlayer.stopLocalRec1(mPlayerHandler));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> stopThreeLocalRec() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "stopLocalRec onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            if (!mIsLocalRecStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                LOGE(TAG, "stopLocalRec onNext mIsLocalRecStart : false", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            mIsLocalRecStart = false;
            onNext(emitter, ABPlayer.stopLocalRec2(mPlayerHandler));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> stopFourLocalRec() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "stopLocalRec onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            if (!mIsLocalRecStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                LOGE(TAG, "stopLocalRec onNext mIsLocalRecStart : false", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            mIsLocalRecStart = false;
            LOGI(TAG, "ABplayerController stopLocalRec3 success", false);
            onNext(emitter, ABPlayer.stopLocalRec3(mPlayerHandler));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public Observable<Integer> stopFiveLocalRec() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                LOGE(TAG, "stopLocalRec onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            if (!mIsLocalRecStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                LOGE(TAG, "stopLocalRec onNext mIsLocalRecStart : false", false, false);
                mIsLocalRecStart = false;
                mLock.unlock();
                return;
            }
            mIsLocalRecStart = false;
            LOGI(TAG, "ABplayerController stopLocalRec3 success", false);
            onNext(emitter, ABPlayer.stopLocalRec4(mPlayerHandler));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }


    /**
     * 截图
     */
    public Observable<Integer> snapVideoImage() {
        // Always emits 0 whatever happens. Success shows only through
        // PlayerListener.onSnapSuccess, after the bitmap has been saved.
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            if (mPlayerHandler == 0) {
                onNext(emitter, 0);
                LOGE(TAG, "snapVideoImage onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            if (!mIsLiveStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                LOGE(TAG, "snapVideoImage onNext mIsLiveStart : false", false, false);
                mLock.unlock();
                return;
            }
            LOGI(TAG, "start snapVideoImage " + mConnectStatus, false);
            // Bytes2Bmp reads the returned bytes as RGB_565 pixels of the current video width and
            // height.
            byte[] data = ABPlayer.snap(mPlayerHandler, 1);
            LOGI(TAG, "end snapVideoImage", false);
            if (data != null) {
                String snapSavePath = null;

                Bitmap bitmap2 = Bytes2Bmp(data);
                if (bitmap2 != null) {
                    snapSavePath = ABFileUtil.saveVideoLastSnap(bitmap2, mDID);
                    LOGI(TAG, " snapSavePath ： " + snapSavePath, false);
                    if (mPlayerListener != null) {
                        mPlayerListener.onSnapSuccess();
                    }

                    onNext(emitter, 0);
                    mLock.unlock();
                } else {
                    onNext(emitter, 0);
                    mLock.unlock();
                }

            } else {
                onNext(emitter, 0);
                mLock.unlock();
            }

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    public void setP2pConnectStatus(Integer status) {
        // Writes the status in three places: native, mConnectStatus and the shared status map, so
        // isConnected, getDeviceStatus and connect() all see it. The call is ignored without a
        // handle.
        if (mPlayerHandler != 0) {
            ABPlayer.setStatus(mPlayerHandler, status);
            setmConnectStatus(status);
            ABPlayer.getMapStatus().put(mPlayerHandler, status.intValue());
        }
    }

    public int ip2Integer(String ip) {
        if (!isIPv4Address(ip)) {
            throw new RuntimeException("Invalid ip address");
        }
        Matcher matcher = Pattern.compile("\\d+").matcher(ip);
        int result = 0;
        int counter = 0;
        while (matcher.find()) {
            result |= Integer.parseInt(matcher.group()) << (3 - counter++) * 8;
        }
        return result;
    }

    private static boolean isIPv4Address(String ip) {
        Pattern pattern = Pattern.compile("(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}");
        return pattern.matcher(ip).matches();
    }

    private Bitmap Bytes2Bmp(byte[] bytes) {
        // RGB_565 uses 2 bytes per pixel, so a 640 × 360 frame needs 460800 bytes.
        // copyPixelsFromBuffer throws a RuntimeException when the buffer is shorter, which is
        // caught and returns null; an empty array also gives null.
        if (bytes.length != 0) {
            /**
             * Transform arrays to pictures
             */
            try {
                Bitmap bitmap = Bitmap.createBitmap(getVideoWidth(), getVideoHeight(), Bitmap.Config.RGB_565);
                ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, 0, bytes.length);
                byteBuffer.rewind();
                bitmap.copyPixelsFromBuffer(byteBuffer);
                return bitmap;
            } catch (RuntimeException e) {
                LOGE(TAG, "Bytes2Bmp failed : " + e.getMessage(), false, false);
                return null;
            }
        }
        return null;
    }

    public int getVideoWidth() {
        // No handle or status check. Bytes2Bmp relies on it for the current frame size.
        return ABPlayer.getVideoWidth(mPlayerHandler);
    }

    public int getVideoHeight() {
        return ABPlayer.getVideoHeight(mPlayerHandler);
    }

    public int getVideoWidth1() {
        return ABPlayer.getVideoWidth1(mPlayerHandler);
    }

    public int getVideoHeight1() {
        return ABPlayer.getVideoHeight1(mPlayerHandler);
    }

    public void setIsMute(boolean ismute) {
        // Unlike the view setters, the mute and AFC calls have no handle or status check and pass
        // the handle even when it is 0.
        ABPlayer.setIsMute(mPlayerHandler, ismute);
    }

    public void setAfcEnable(int enable) {
        ABPlayer.setAfcEnable(mPlayerHandler, enable);
    }

    public boolean getIsMute() {
        return ABPlayer.getIsMute(mPlayerHandler);
    }

    public void dispose() {
        // Cancels every tracked subscription, which stops their pending emissions, then forgets
        // them. Exceptions are swallowed so teardown continues.
        try {
            for (Disposable disposable : mDisposables) {
                disposable.dispose();
            }
            mDisposables.clear();
            LOGI(TAG, " dispose ", false);
        } catch (Exception e) {

        }
    }

    private void onError(ObservableEmitter<Integer> emitter, Throwable throwable) {
        // Skipping a disposed emitter keeps RxJava from passing the throwable to RxJavaPlugins as
        // undeliverable.
        if (!emitter.isDisposed()) {
            emitter.onError(throwable);
        }
    }

    private void onNext(ObservableEmitter<Integer> emitter, int data) {
        if (!emitter.isDisposed()) {
            emitter.onNext(data);
        }
    }

    private void onComplete(ObservableEmitter<Integer> emitter) {
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    /**
     * Copies the message's UTF-8 bytes into the start of target, cut at the target's length. Bytes
     * beyond the message keep their old contents, so a 3-byte message in a 10-byte buffer leaves
     * bytes 3 to 9 unchanged.
     */
    private static void copyMessage(String message, byte[] target) {
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, target, 0, Math.min(bytes.length, target.length));
    }

    public void lockLog(String TAG) {
        // Exposes mLock to callers. Because it is a ReentrantLock, unlock must come from the
        // thread that locked it, or it throws IllegalMonitorStateException.
        mLock.lock();

    }

    public void unlock(String TAG) {
        mLock.unlock();
    }

    public interface PlayerListener {
        void onSnapSuccess();
    }

    public void setPlayerListener(PlayerListener playerListener) {
        mPlayerListener = playerListener;
    }

    /**
     * One-shot listeners receive the code, type and message from p2pListener. Each compares the
     * type to the code of its own request and removes itself once matched.
     */
    public interface OnP2pInfoListener {
        void onP2pInfoCallback(int code, int type, String message);
    }

    private void subscribeP2pInfoListener(OnP2pInfoListener listener) {
        // Has no effect until a connect has registered a list under mDID.
        if (longCopyOnWriteArrayListMap.containsKey(mDID)) {
            longCopyOnWriteArrayListMap.get(mDID).add(listener);
        }
    }

    private void unSubscribeP2pInfoListener(OnP2pInfoListener listener) {
        if (longCopyOnWriteArrayListMap.containsKey(mDID)) {
            longCopyOnWriteArrayListMap.get(mDID).remove(listener);
        }
    }

    public void unSubscribeAbplayerListener() {
        // After this, no native callback reaches this controller's listeners, including connect
        // callbacks that are still awaited.
        ABPlayer.unSubscribeP2pInfoListener(p2pListener);
    }

    public void ABPlayerController(int deviceType, String deviceId, String mToken,String initstr) {
        // A method, not a constructor. It only reassigns the four identity fields, without
        // re-registering with ABPlayer or touching the native context.
        mInitStr = initstr;
        mDID = deviceId;
        mUserToken = mToken;
        mDevType = deviceType;
    }

    public String getDID() {
        return mDID;
    }

    public boolean isLiveStart() {
        return mIsLiveStart;
    }

    public void setIsRecordPlay(boolean recordPlay) {
        mIsRecordPlay = recordPlay;
    }

    public boolean IsRecordPlay() {
        return mIsRecordPlay;
    }

    public int getConnectStatus() {
        // Returns the local field, which can differ from the shared status map that isConnected
        // reads.
        return mConnectStatus;
    }

    public boolean isLocalRecStart() {
        return mIsLocalRecStart;
    }

    public String getInitStr() {
        return mInitStr;
    }

    public boolean isIntercomStart() {
        return mIsIntercomStart;
    }

    public int getNoOperation() {
        return noOperation;
    }

    public void setNoOperation(int noOperation) {
        this.noOperation = noOperation;
    }

    public boolean isIsRecordStart() {
        return mIsRecordStart;
    }

    public long getPlayerHandler() {
        // Becomes 0 after a destroying disconnect until create() runs again.
        return mPlayerHandler;
    }

    public void setAvFrame(int avFrame) {
        mAvFrame = avFrame;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private CopyOnWriteArrayList<OnP2pInfoListener> longOnP2pInfoCallbackListenerMap = new CopyOnWriteArrayList<>();
    /**
     * Registered with ABPlayer by the constructor and by create(). It forwards a callback only
     * when the handle matches this controller's nonzero handle and the device's list is non-empty.
     * Iterating a CopyOnWriteArrayList lets listeners unsubscribe themselves mid-loop without a
     * ConcurrentModificationException.
     */
    private ABPlayer.OnP2pInfoCallbackListener p2pListener = new ABPlayer.OnP2pInfoCallbackListener() {
        @Override
        public void onP2pInfoCallback(long handler, int code, int type, String message) {

            if (longCopyOnWriteArrayListMap.containsKey(mDID) && mPlayerHandler != 0 && mPlayerHandler == handler && longCopyOnWriteArrayListMap.get(mDID) != null && !longCopyOnWriteArrayListMap.get(mDID).isEmpty()) {
                for (OnP2pInfoListener o : longCopyOnWriteArrayListMap.get(mDID)) {
                    o.onP2pInfoCallback(code, type, message);
                }

            }
        }
    };



    public void setmConnectStatus(int mConnectStatus) {
        // Changes only the field. setP2pConnectStatus also updates the native state and the shared
        // map.
        this.mConnectStatus = mConnectStatus;
    }


    public void setAudioBuffSize(int audioBuffSize) {
        // Takes effect only at the next create(), which passes it to contextCreate.
        this.audioBuffSize = audioBuffSize;
    }

    private int videoBuffSize = 80;
    private int audioBuffSize = 64;

    public void setBuffSize(int mBuffSize, int audioBuffSize) {
        // Both sizes are read only by create(), so changing them afterwards needs a new context.
        this.videoBuffSize = mBuffSize;
        this.audioBuffSize = audioBuffSize;
    }


}
