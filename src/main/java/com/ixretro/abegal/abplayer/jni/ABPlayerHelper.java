/*
 * Wraps one native player context for a single device token. connectDevice creates the context
 * only when needed, passes the P2P parameters to it and starts the connect. It then blocks until a
 * connect message reaches a listener or 18 seconds pass. mConnectStatus holds the connection
 * state, and most surface, media and message calls forward to ABPlayer only when the handle is
 * nonzero and the status is 2. Connects are serialized on mObjectLock, while disconnectDevice and
 * startLivePlay share a fair ReentrantLock. Per-token listener lists live in a static map that all
 * instances share.
 */
package com.ixretro.abegal.abplayer.jni;

import android.view.Surface;

import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.abplayer.jni.utils.P2pError;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public class ABPlayerHelper {
    /**
     * Listener lists keyed by device token, shared by every instance. CopyOnWriteArrayList lets
     * listeners be added and removed while another thread iterates the same list.
     */
    private static final Map<String, CopyOnWriteArrayList<ABPlayerController.OnP2pInfoListener>> p2pInfoListeners = new ConcurrentHashMap();
    private String appId;
    /**
     * Values used here: 0 after create, -99 while a connect is pending, 2 connected, and 3 failed
     * or disconnected. createPlayer also treats -1 and 4 as needing a new context.
     */
    private int mConnectStatus;
    private String mDeviceToken;
    private boolean mIsIntercomStart;
    private boolean mIsLiveStart;
    private boolean mIsLocalRecStart;
    private boolean mIsRecordPlay;
    private boolean mIsRecordStart;
    private Lock mLock;
    private final Object mObjectLock;
    /**
     * Native context handle; 0 means none has been created. Only create() assigns it, and nothing
     * in this class resets it to 0.
     */
    private long mPlayerHandler;
    private String packageName;
    private int videoBuffSize;
    private int audioBuffSize;
    /**
     * Set on connect failure to the P2pError code plus 1000. For example, a code of 5 gives 1005.
     */
    private int errno;

    public void setAppId(String appId, String packageName) {
        this.appId = appId;
        this.packageName = packageName;
    }

    public void loginService(String serviceId) {
    }

    /**
     * Sends only when a handle exists and the status is 2. Otherwise it returns 0 without sending.
     */
    private int sendP2pMessage(String message, int msgType) {
        long handler = this.mPlayerHandler;
        if (handler != 0 && this.mConnectStatus == 2) {
            return ABPlayer.sendP2pMessage(handler, message, msgType);
        }
        return 0;
    }

    /**
     * Device control, property lookup, add and delete have no effect here and return false or
     * null. loginService, ffRecordPlay and frRecordPlay likewise do nothing.
     */
    public boolean controlDevice(int deviceId, int operType) {
        return false;
    }

    public Object getDeviceProperty(int devicePropertyType) {
        return null;
    }

    public Object addDevice(String data) {
        return null;
    }

    public boolean deleteDevice(Long devicePropertyType) {
        return false;
    }

    /**
     * Resize requests made before the connection reaches status 2 are dropped, not queued.
     */
    public void changeSurfaceSize(int width, int height) {
        long handler = this.mPlayerHandler;
        if (handler != 0 && this.mConnectStatus == 2) {
            ABPlayer.changeSurfaceSize(handler, width, height);
        }
    }

    public void ffRecordPlay() {
    }

    public void frRecordPlay() {
    }

    /**
     * A usable player needs both a created handle and a non-null token. The constructor accepts a
     * null token, which makes every connect return -1.
     */
    private boolean isValidPlayer() {
        return (this.mPlayerHandler == 0 || this.mDeviceToken == null) ? false : true;
    }

    /**
     * Sets default buffer sizes (80 video, 64 audio) and a fair lock. The native context is not
     * created here; connectDevice creates it.
     */
    public ABPlayerHelper(String deviceToken) {
        this.mIsIntercomStart = false;
        this.mIsLocalRecStart = false;
        this.mIsRecordStart = false;
        this.mIsLiveStart = false;
        this.mIsRecordPlay = false;
        this.videoBuffSize = 80;
        this.audioBuffSize = 64;
        this.mObjectLock = new Object();
        this.mLock = new ReentrantLock(true);
        this.errno = 0;
        this.mDeviceToken = deviceToken;
    }

    /**
     * Allocates a fresh native context and resets the status to 0, replacing any earlier handle
     * value in the field.
     */
    private void create() {
        this.mPlayerHandler = ABPlayer.contextCreate(0, 300, this.videoBuffSize, this.audioBuffSize);
        this.mConnectStatus = 0;
    }

    /**
     * Returns -1 if already connected or if no valid player exists. It returns a nonzero
     * deviceConnect result as is. Otherwise it waits for the callback and returns that
     * deviceConnect result, which is 0 on this path even when the callback reported failure or
     * nothing arrived in time. mConnectStatus and errno carry the real outcome. properties and
     * type are only passed through to the battery check in the success handler.
     */
    public Integer connectDevice(P2pInfoBean p2pInfo, final Map<Integer, String> properties, Integer type) {
        synchronized (this.mObjectLock) {
            if (isConnected()) {
                return -1;
            }
            createPlayer();
            if (!isValidPlayer()) {
                return -1;
            }
            // -99 makes the connected-only methods skip their calls until the success callback
            // sets 2.
            this.mConnectStatus = -99;
            configureP2PParams(p2pInfo);
            final int connectResult = ABPlayer.deviceConnect(this.mPlayerHandler, "", this.mDeviceToken, 94, 15);
            if (connectResult != 0) {
                return connectResult;
            }
            final CountDownLatch connectCountDown = new CountDownLatch(1);
            // The latch is released by either connect callback. If neither arrives, it is released
            // by the 18 second timeout.
            subscribeAndAwait(createP2pInfoListener(connectCountDown, properties, type), connectCountDown);
            // The status map kept by ABPlayer overrides the callback's result when it holds 2 or 3
            // for this handle. With no entry or another value, mConnectStatus keeps whatever the
            // callback set, or -99 if no callback came.
            if (ABPlayer.getMapStatus().containsKey(this.mPlayerHandler) && ABPlayer.getMapStatus().get(this.mPlayerHandler).intValue() == 2) {
                this.mConnectStatus = 2;
            } else if (ABPlayer.getMapStatus().containsKey(this.mPlayerHandler) && ABPlayer.getMapStatus().get(this.mPlayerHandler).intValue() == 3) {
                this.mConnectStatus = 3;
            }
            return connectResult;
        }
    }

    /**
     * Reads ABPlayer's shared status map, not mConnectStatus. A handle of 0 counts as connected
     * only if the map holds key 0 with value 2.
     */
    private boolean isConnected() {
        return ABPlayer.getMapStatus().containsKey(this.mPlayerHandler) && ABPlayer.getMapStatus().get(this.mPlayerHandler).intValue() == 2;
    }

    /**
     * Reuses an existing context unless the handle is 0 or the status is -1 or 4. For example,
     * after disconnectDevice sets 3, the next connect keeps the old handle.
     */
    private void createPlayer() {
        if (this.mPlayerHandler != 0 && this.mConnectStatus != -1 && this.mConnectStatus != 4) {
            return;
        }
        create();
    }

    /**
     * The TCP count is taken from the length of getTcpIps, so that array must be non-null, as must
     * p2pInfo. Two empty int arrays fill the remaining array slots.
     */
    private void configureP2PParams(P2pInfoBean p2pInfo) {
        ABPlayer.setP2pparam(this.mPlayerHandler, p2pInfo.getUdpIps(), p2pInfo.getUdpPorts(), p2pInfo.getTcpIps().length, p2pInfo.getTcpIps(), p2pInfo.getTcpPorts(), new int[0], new int[0], p2pInfo.getToken(), p2pInfo.getTokenChecksum(), 1, p2pInfo.getUid(), 2, p2pInfo.getDid(), p2pInfo.getSessonId(), p2pInfo.getTranMode(), p2pInfo.getProtocol());
    }

    private ABPlayerController.OnP2pInfoListener createP2pInfoListener(CountDownLatch countDownLatch, Map<Integer, String> properties, Integer type) {
        return new ConnectP2pInfoListener(countDownLatch, properties, type);
    }

    // Waits for the connect result messages (50 = success, 51 = failure)
    class ConnectP2pInfoListener implements ABPlayerController.OnP2pInfoListener {
        /**
         * Released once by whichever connect message arrives first, so connectDevice can stop
         * waiting.
         */
        final CountDownLatch connectCountDown;
        final Integer type;
        final Map<Integer, String> properties;

        /**
         * Holds the latch and battery-check inputs so the callback thread can reach them.
         */
        ConnectP2pInfoListener(CountDownLatch countDownLatch, Map<Integer, String> map, Integer num) {
            this.connectCountDown = countDownLatch;
            this.properties = map;
            this.type = num;
        }

        @Override
        public void onP2pInfoCallback(int error, int msgType, String msg) {
            // Every other message type is ignored, so only these two codes or the timeout end the
            // wait.
            if (msgType == 50) {
                ABPlayerHelper.this.handleP2pInfoCallbackSuccess(this.connectCountDown, this.properties, this.type);
            } else if (msgType == 51) {
                ABPlayerHelper.this.handleP2pInfoCallbackError(this.connectCountDown, msg);
            }
        }
    }

    /**
     * Logs in and marks the connection as 2 before releasing the latch, so connectDevice resumes
     * before the one second sleep. The sleep then runs on the callback thread. If the battery
     * check passes, it sends {"get_dev_info":1} with type 16. That send works because the status
     * was just set to 2. The headSize parameter receives connectDevice's type argument. Any
     * exception, including JSON errors or an interrupted sleep, is printed and swallowed.
     */
    private void handleP2pInfoCallbackSuccess(final CountDownLatch countDownLatch, final Map<Integer, String> properties, final Integer headSize) {
        ABPlayer.userLogin(this.mPlayerHandler, this.mDeviceToken);
        this.mConnectStatus = 2;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
        try {
            Thread.sleep(1000L);
            if (properties != null && ABConfigConstant.isSupportBattery(properties, headSize)) {
                JSONObject json = new JSONObject();
                json.put("get_dev_info", 1);
                sendP2pMessage(json.toString(), 16);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Translates the message text to a code through P2pError and stores it plus 1000 in errno. It
     * then marks the status as failed and releases the waiting connect.
     */
    private void handleP2pInfoCallbackError(CountDownLatch countDownLatch, String msg) {
        int p2pErrorInfo = P2pError.getCode(msg);
        this.errno = p2pErrorInfo + 1000;
        this.mConnectStatus = 3;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
    }

    /**
     * The boolean from await is ignored, so a timeout proceeds the same way as a release. The
     * finally block removes the listener on every exit path, including an interrupt.
     */
    private void subscribeAndAwait(ABPlayerController.OnP2pInfoListener listener, CountDownLatch countDownLatch) {
        subscribeP2pInfoListener(listener);
        try {
            countDownLatch.await(18L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            unSubscribeP2pInfoListener(listener);
        }
    }

    /**
     * Adds the listener only when a list already exists for this token. Otherwise it does nothing,
     * and a latch waiting on that listener can only end by timeout.
     */
    private void subscribeP2pInfoListener(ABPlayerController.OnP2pInfoListener listener) {
        if (p2pInfoListeners.containsKey(this.mDeviceToken)) {
            p2pInfoListeners.get(this.mDeviceToken).add(listener);
        }
    }

    /**
     * Does nothing when no list exists for this token, which matches the case where subscribe
     * added nothing.
     */
    private void unSubscribeP2pInfoListener(ABPlayerController.OnP2pInfoListener listener) {
        if (p2pInfoListeners.containsKey(this.mDeviceToken)) {
            p2pInfoListeners.get(this.mDeviceToken).remove(listener);
        }
    }

    /**
     * Under mLock, stops local recording, record play, intercom and live play in that order, each
     * only if its flag is set. It then disconnects and sets status 3. The handle is kept, so a
     * later connect reuses the same context. Without a handle it returns 0 and calls nothing.
     */
    public Integer disconnectDevice() {
        this.mLock.lock();
        long handler = this.mPlayerHandler;
        if (handler == 0) {
            this.mLock.unlock();
            return 0;
        }
        if (this.mIsLocalRecStart) {
            ABPlayer.stopLocalRec(handler);
            this.mIsLocalRecStart = false;
        }
        if (this.mIsRecordStart) {
            ABPlayer.stopRecordPlay(this.mPlayerHandler);
            this.mIsRecordStart = false;
        }
        if (this.mIsIntercomStart) {
            ABPlayer.stopIntercom(this.mPlayerHandler);
            this.mIsIntercomStart = false;
        }
        if (this.mIsLiveStart) {
            ABPlayer.stopLivePlay(this.mPlayerHandler);
            this.mIsLiveStart = false;
        }
        int result = ABPlayer.deviceDisConnect(this.mPlayerHandler, 0);
        this.mConnectStatus = 3;
        this.mLock.unlock();
        return result;
    }

    /**
     * All four surface methods act only at status 2. A surface set before the connect finishes is
     * dropped and must be set again afterwards.
     */
    public void setSurface(Surface surface) {
        long handler = this.mPlayerHandler;
        if (handler != 0 && this.mConnectStatus == 2) {
            ABPlayer.setSurface(handler, surface);
        }
    }

    public void setSurface1(Surface surface) {
        long handler = this.mPlayerHandler;
        if (handler != 0 && this.mConnectStatus == 2) {
            ABPlayer.setSurface1(handler, surface);
        }
    }

    public void deleteSurface() {
        long handler = this.mPlayerHandler;
        if (handler != 0 && this.mConnectStatus == 2) {
            ABPlayer.deleteSurface(handler);
        }
    }

    public void deleteSurface1() {
        long handler = this.mPlayerHandler;
        if (handler != 0 && this.mConnectStatus == 2) {
            ABPlayer.deleteSurface1(handler);
        }
    }

    /**
     * Runs under mLock. It returns -1 when not connected and 0 if live play is already running. A
     * nonzero startLivePlay result is returned directly. Otherwise it waits up to 5 seconds for a
     * message of type 1 and returns that message's error value. If no such message arrives in
     * time, it returns 0.
     */
    public Integer startLivePlay() {
        this.mLock.lock();
        try {
            if (this.mPlayerHandler != 0 && this.mConnectStatus == 2) {
                if (this.mIsLiveStart) {
                    return 0;
                }
                int ret = ABPlayer.startLivePlay(this.mPlayerHandler, 0);
                if (ret != 0) {
                    this.mIsLiveStart = false;
                    return ret;
                }
                // Set before waiting; the listener clears it again if a type 1 message carries a
                // nonzero error.
                this.mIsLiveStart = true;
                // A one-element array lets the anonymous listener write the result back. It stays
                // 0 if the wait times out.
                final int[] retCode = new int[1];
                final CountDownLatch startLiveCount = new CountDownLatch(1);
                ABPlayerController.OnP2pInfoListener startLiveFinishListener = new ABPlayerController.OnP2pInfoListener() {
                    @Override
                    public void onP2pInfoCallback(int error, int msgType, String msg) {
                        // Both branches record the error and release the latch, and only the
                        // nonzero case clears the live flag. Messages of other types are ignored.
                        if (msgType == 1 && error != 0) {
                            ABPlayerHelper.this.mIsLiveStart = false;
                            retCode[0] = error;
                            startLiveCount.countDown();
                        } else if (msgType == 1) {
                            retCode[0] = error;
                            startLiveCount.countDown();
                        }
                    }
                };
                subscribeP2pInfoListener(startLiveFinishListener);
                try {
                    startLiveCount.await(5L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // An interrupt during the wait is rethrown unchecked. The finally blocks still
                    // unsubscribe the listener and release mLock.
                    throw new RuntimeException(e);
                } finally {
                    unSubscribeP2pInfoListener(startLiveFinishListener);
                }
                return retCode[0];
            }
            return -1;
        } finally {
            this.mLock.unlock();
        }
    }

    /**
     * Runs without mLock. It returns -1 when no handle exists. When live play isn't marked as
     * running, or the status isn't 2, it clears the flag and returns 0 without a native call.
     */
    public Integer stopLivePlay() {
        long handler = this.mPlayerHandler;
        if (handler == 0) {
            return -1;
        }
        if (!this.mIsLiveStart || this.mConnectStatus != 2) {
            this.mIsLiveStart = false;
            return 0;
        }
        this.mIsLiveStart = false;
        return ABPlayer.stopLivePlay(handler);
    }

    /**
     * Stops any running record play, then sends the day string as UTF-8 bytes with the REC_START_2
     * code and marks recording as started without waiting for a reply. It returns 0 once the
     * message is sent and -1 when not connected. day must be non-null.
     */
    public Integer startRecordPlay(String day) {
        long handler = this.mPlayerHandler;
        if (handler != 0 && this.mConnectStatus == 2) {
            if (this.mIsRecordStart) {
                ABPlayer.stopRecordPlay(handler);
            }
            byte[] data = day.getBytes(StandardCharsets.UTF_8);
            ABPlayer.sendP2pMessageNewPlatfrom(this.mPlayerHandler, data, data.length, P2pMessageCode.REC_START_2.getValue());
            this.mIsRecordStart = true;
            ABPlayerController.OnP2pInfoListener onP2pInfoListener = new ABPlayerController.OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int error, int msgType, String msg) {
                    if (msgType == P2pMessageCode.REC_START_2.getValue() && error != 0) {
                        ABPlayerHelper.this.mIsLocalRecStart = false;
                        ABPlayerHelper.this.unSubscribeP2pInfoListener(this);
                    } else if (msgType == P2pMessageCode.REC_START_2.getValue()) {
                        ABPlayerHelper.this.unSubscribeP2pInfoListener(this);
                    }
                }
            };
            return 0;
        }
        return -1;
    }

    /**
     * Returns 0 without a native call and leaves mIsRecordStart set. Only disconnectDevice clears
     * that flag.
     */
    public Integer stopRecordPlay() {
        return 0;
    }

    /**
     * The year, month and file queries all return 0 without doing anything.
     */
    public Integer getRecordYears(String year) {
        return 0;
    }

    public Integer getRecordAllMonths(String year) {
        return 0;
    }

    public Integer getRecordFiles(String year, String month, String day, int nMode, int format, int nStream, byte[] directOut) {
        return 0;
    }
}
