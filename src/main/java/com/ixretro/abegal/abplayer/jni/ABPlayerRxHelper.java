/*
 * Wraps one native player handle per device token and exposes its connect, live, intercom,
 * recording and playback operations as RxJava Observables. These run on the io scheduler, and most
 * of them hold a shared fair lock. Each operation checks the handle and mConnectStatus (2 is the
 * connected value) and calls a static ABPlayer function. It then either emits at once or registers
 * a one-shot listener that emits when a P2P callback of the matching message type arrives. Those
 * callbacks reach the listeners through p2pListener, which filters by player handle and fans out
 * to the list stored for this token in the static listenersByToken map. connectDevice must run
 * first, because it is what puts that list into the map; until then no asynchronous result can be
 * delivered.
 */
package com.ixretro.abegal.abplayer.jni;

import android.text.TextUtils;
import android.view.Surface;

import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.abplayer.jni.utils.P2pError;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public class ABPlayerRxHelper {
    /**
     * Native context handle returned by ABPlayer.contextCreate; 0 means no player, and nearly
     * every method returns early or skips the native call when it is 0. It is also the key into
     * ABPlayer.getMapStatus() and the value p2pListener compares callback handles against.
     */
    private long mPlayerHandler;
    /**
     * Fair reentrant lock taken by most Observable bodies so that the state checks and native
     * calls of different operations do not interleave; every exit path unlocks by hand, and the
     * three file/month request methods run without it.
     */
    private Lock mLock = new ReentrantLock(true);
    /**
     * Subscriptions collected by doOnSubscribe on every Observable here, so dispose can cancel all
     * of them in one call.
     */
    private HashSet<Disposable> mDisposables = new HashSet<>();
    private String mDeviceToken;
    /**
     * Connection state read by most guards: 2 is treated as connected, 3 is set on failure, and
     * createPlayer builds a new context only when the handle is 0 or this value is -1 or 4.
     */
    private int mConnectStatus;
    /**
     * Last connect error; connectDevice resets it to 12 and the failure callback sets it to the
     * P2pError code plus 1000, so a wait that ends with neither outcome reports 1012.
     */
    private int errno = 0;
    /**
     * Set true only after the intercom callback reports success; it gates both sendIntercom
     * methods and is cleared by stopIntercom and disconnect.
     */
    private boolean mIsIntercomStart;
    /**
     * Shared by the single and dual local recording paths, so starting or stopping through either
     * one changes what the other sees.
     */
    private boolean mIsLocalRecStart;
    //日志打印标识
    private final String TAG = ABPlayerRxHelper.class.getName();
    /**音视频缓冲大小**/
    private int videoBuffSize = 80;
    private int audioBuffSize = 64;
    private int mAvFrame = 15;

    /**
     * This instance's callback listeners; connectDevice publishes the list under the token, and
     * all later adds, removes and deliveries go through listenersByToken rather than this field.
     */
    private CopyOnWriteArrayList<ABPlayerController.OnP2pInfoListener> p2pInfoListeners = new CopyOnWriteArrayList<>();
    //全局静态Map，可根据token找到对应的监听器集合
    private static final Map<String, CopyOnWriteArrayList<ABPlayerController.OnP2pInfoListener>> listenersByToken = new ConcurrentHashMap<>();
    /**
     * Set by startLivePlay and also by startRecordPlay, so it is true during record playback as
     * well as live play.
     */
    private boolean mIsLiveStart;
    private boolean mIsRecordStart;
    /**记录是否是录屏回放**/
    private boolean mIsRecordPlay;

    private String appId;
    private String packageName;
    /**
     * Session id set by configureP2PParams; a logout disconnect removes this helper from
     * ABPlayer's session map when it is non-null and non-zero.
     */
    private Long currentSession;

    /**
     * Field initializers run before this body, so p2pListener already exists when it is subscribed
     * to ABPlayer's global callback stream here. The native context is created and this helper is
     * registered under the token before any connect is attempted.
     */
    public ABPlayerRxHelper(String mDeviceToken) {
        this.mDeviceToken=mDeviceToken;
        createPlayer();
        ABPlayer.setRxHelperMap(this.mDeviceToken,this);
        ABPlayer.subscribeP2pInfoListener(p2pListener);
    }

    /**
     * Always builds a new context and resets the status to 0, whatever handle was held before.
     */
    private void create(){
        //创建播放器
        mPlayerHandler = ABPlayer.contextCreate(0, 300,videoBuffSize, audioBuffSize);
        mConnectStatus=0;
    }

    /**登录设备**/
    public Observable<Integer> connectDevice(Map<Integer, String> map) {
        return Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            mLock.lock();

            /**本地保存的状态和Map中存放的状态一致，直接返回成功**/
            errno = 12;
            // Reads ABPlayer's shared status map rather than mConnectStatus, so a connection
            // already made for this handle is reused without calling deviceConnect again.
            if(isConnected()) {
                ABLogUtil.LOGI("TAG","connectDevice isConnected()",false);
                // Syncing the local status to 2 is what lets the other operations' guards pass
                // after this early return.
                mConnectStatus = 2;
                if (!emitter.isDisposed()) {
                    ABLogUtil.LOGI("TAG","connectDevice isConnected==000()",false);
                    onNext(emitter, 0);
                }
                ABLogUtil.LOGI("TAG","connectDevice isConnected==111()",false);
                mLock.unlock();
                return;
            }

            /**必要时重新创建播放器**/
            createPlayer();

            // isValidPlayer requires a non-zero handle and a non-null token; a failure is reported
            // as "-1".
            if(!isValidPlayer()) {
                if (!emitter.isDisposed()) {
                    onError(emitter, new Throwable(String.valueOf(-1)));
                }
                mLock.unlock();
                return;
            }

            // A non-zero return skips the wait and is emitted as-is by the final error branch.
            int ret = ABPlayer.deviceConnect(mPlayerHandler, "", mDeviceToken, 94, 15);
            ABLogUtil.LOGI("TAG","connectDevice deviceConnect===" + ret, false);

            // Until this put runs, subscribeP2pInfoListener ignores every listener for this token,
            // so no asynchronous operation can complete before the first connect.
            listenersByToken.put(mDeviceToken,p2pInfoListeners);
            // 如果连接返回正常，则等待SDK回调返回
            if(ret == 0) {
                // Counted down by either the success (50) or failure (51) handler; otherwise await
                // gives up after 18 seconds.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                ABPlayerController.OnP2pInfoListener listener = createP2pInfoListener(countDownLatch, map);
                // The listener is removed again in subscribeAndAwait's finally block, so later
                // type 50/51 messages do not re-run the login step.
                subscribeAndAwait(listener, countDownLatch);

                /**判断底层是否已经返回，如果底层已经返回则直接处理**/
                if (ABPlayer.getMapStatus().containsKey(mPlayerHandler) &&
                        ABPlayer.getMapStatus().get(mPlayerHandler).intValue() == 2) {
                    mConnectStatus = 2;
                    if (!emitter.isDisposed()) {
                        onNext(emitter, 0);
                    }
                    mLock.unlock();
                    return;
                }
                // 如果连接失败，返回错误码
                else if (ABPlayer.getMapStatus().containsKey(mPlayerHandler) &&
                        ABPlayer.getMapStatus().get(mPlayerHandler).intValue() == 3) {
                    mConnectStatus = 3;
                    if (!emitter.isDisposed()) {
                        onError(emitter, new Throwable(String.valueOf(errno + 1000)));
                    }
                    mLock.unlock();
                    return;
                }
            }
            // Reached when deviceConnect failed or the map holds neither 2 nor 3, for example
            // after a timeout. A non-zero ret is emitted unchanged; otherwise errno + 1000, which
            // is 1012 if no failure callback ran.
            if (!emitter.isDisposed()) {
                onError(emitter, new Throwable(String.valueOf(ret != 0 ? ret : errno + 1000)));
            }
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }



    /**断开设备**/
    public Observable<Integer> disconnect(boolean bIsLogOut) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**如果当前Handler为0，则直接返回成功**/
            if (mPlayerHandler == 0) {
                onNext(emitter, 0);
                mLock.unlock();
                return;
            }
            if(mIsLocalRecStart){
                /**停止本地录像**/
                ABPlayer.stopLocalRec(mPlayerHandler);
                /**重置本地录像标识**/
                mIsLocalRecStart = false;
            }
            if(mIsRecordStart){
                /**停止云录像回放**/
                ABPlayer.stopRecordPlay(mPlayerHandler);
                /**重置云录像标识**/
                mIsRecordStart = false;
            }
            if(mIsIntercomStart){
                /**停止对讲**/
                ABPlayer.stopIntercom(mPlayerHandler);
                /**重置对讲标识**/
                mIsIntercomStart = false;
            }
            if(mIsLiveStart){
                /**停止直播**/
                ABPlayer.stopLivePlay(mPlayerHandler);
                /**重置直播标识**/
                mIsLiveStart = false;
            }

            if(bIsLogOut) {
                // Marking the handle 3 in the shared map makes isConnected false for it, so the
                // next connectDevice does not take the early-success path.
                ABPlayer.getMapStatus().put(mPlayerHandler, 3);
                if(currentSession != null && currentSession != 0)
                    ABPlayer.removeRxHelpMap(currentSession);
                /**取消订阅p2p回调**/
                ABPlayer.unSubscribeP2pInfoListener(p2pListener);
                ABPlayer.deviceDisConnect(mPlayerHandler,1);
            }
            onNext(emitter,0);
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**开启对讲**/
    public Observable<Integer> startIntercom() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数或者没有连接成功**/
            if(mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                ABLogUtil.LOGE(TAG, "startIntercom onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mLock.unlock();
                return;
            }
            else {
                if(mIsIntercomStart) {
                    onNext(emitter, 0);
                    ABLogUtil.LOGE(TAG, "startIntercom onNext mIsIntercomStart ： true", false, false);
                    mIsIntercomStart = true;
                    mLock.unlock();
                    return;
                }
                ABPlayer.startIntercom(mPlayerHandler);
                /**订阅对讲开启回调**/
                ABPlayerController.OnP2pInfoListener p2pListener = new ABPlayerController.OnP2pInfoListener() {
                    @Override
                    public void onP2pInfoCallback(int ret, int msgType, String info) {
                        ABLogUtil.LOGI(TAG,"startIntercom onP2pInfoCallback",false);
                        switch (msgType) {
                            /**对讲回调**/
                            case 3:
                                if(ret != 0) {
                                    mIsIntercomStart = false;
                                    onError(emitter, new Throwable(String.valueOf(ret)));
                                }
                                else {
                                    mIsIntercomStart = true;
                                    onNext(emitter, ret);
                                }
                                // Removing itself during p2pListener's loop is allowed because
                                // CopyOnWriteArrayList iterates over a snapshot; only the first
                                // type 3 message reaches this emitter.
                                unSubscribeP2pInfoListener(this);
                                ABLogUtil.LOGI(TAG,"startIntercom end ret : "+ret,false);
                                break;
                            default:
                                break;
                        }
                    }
                };
                /**订阅p2p回调**/
                subscribeP2pInfoListener(p2pListener);
                mLock.unlock();
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**结束对讲**/
    public Observable<Integer> stopIntercom() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数或者没有连接成功**/
            if(mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                mLock.unlock();
                return;
            }
            /**对讲未开启**/
            else if(!mIsIntercomStart) {
                onNext(emitter,0);
                mIsIntercomStart = false;
                mLock.unlock();
                return;
            }
            ABLogUtil.LOGI(TAG,"stopIntercom start",false);
            mIsIntercomStart = false;
            int ret = ABPlayer.stopIntercom(mPlayerHandler);
            onNext(emitter,ret);
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**本地录像**/
    public Observable<Integer> startLocalRec(String path) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数或者没有开启音视频数据接收**/
            if (mPlayerHandler == 0 || (!mIsLiveStart && !mIsRecordStart)|| mConnectStatus != 2) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                ABLogUtil.LOGE(TAG, "startLocalRec onNext", false, false);
                mLock.unlock();
                return;
            }
            /**已经在开启本地录像**/
            else if(mIsLocalRecStart) {
                onNext(emitter,0);
                ABLogUtil.LOGE(TAG,"startLocalRec onNext mIsLocalRecStart : true",false,false);
                mIsLocalRecStart=true;
                mLock.unlock();
                return;
            }
            // 在开启本地录像前，再次确保停止一下底层本地录像
            ABPlayer.stopLocalRec(mPlayerHandler);
            /**开启本地录像**/
            int ret = ABPlayer.startLocalRec(mPlayerHandler, path);
            if(ret == 0) {
                mIsLocalRecStart = true;
                onNext(emitter,ret);
            }
            else
                onError(emitter,new Throwable(String.valueOf(ret)));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**双路本地录像**/
    public Observable<Integer> startDualLocalRec(String record0Path,String record1Path) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数或者没有开启音视频数据接收**/
            if (mPlayerHandler == 0 || (!mIsLiveStart && !mIsRecordStart)|| mConnectStatus != 2) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                ABLogUtil.LOGE(TAG, "startLocalRec onNext", false, false);
                mLock.unlock();
                return;
            }
            /**已经在开启本地录像**/
            else if(mIsLocalRecStart) {
                onNext(emitter,0);
                ABLogUtil.LOGE(TAG,"startLocalRec onNext mIsLocalRecStart : true",false,false);
                mIsLocalRecStart=true;
                mLock.unlock();
                return;
            }
            // 在开启本地录像前，再次确保停止一下底层本地录像
            ABPlayer.stopLocalRec1(mPlayerHandler);
            /**开启本地录像**/
            int ret = ABPlayer.startDualLocalRec(mPlayerHandler, record0Path, record1Path);
            if(ret == 0) {
                mIsLocalRecStart = true;
                onNext(emitter,ret);
            }
            else
                onError(emitter,new Throwable(String.valueOf(ret)));
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**结束本地录像**/
    public Observable<Integer> stopLocalRec() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数**/
            if (mPlayerHandler == 0) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                ABLogUtil.LOGE(TAG, "stopLocalRec onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mIsLocalRecStart=false;
                mLock.unlock();
                return;
            }
            /**已经没有开启本地录像**/
            else if(!mIsLocalRecStart || mConnectStatus != 2) {
                onNext(emitter,0);
                ABLogUtil.LOGE(TAG,"stopLocalRec onNext mIsLocalRecStart : false",false,false);
                mIsLocalRecStart=false;
                mLock.unlock();
                return;
            }
            /**结束录像**/
            mIsLocalRecStart = false;
            int ret = ABPlayer.stopLocalRec(mPlayerHandler);
            onNext(emitter,ret);
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**结束双路本地录像**/
    public Observable<Integer> stopDualLocalRec() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数**/
            if (mPlayerHandler == 0) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                ABLogUtil.LOGE(TAG, "stopLocalRec onNext ERROR_P2P_INVALID_PARAMETER", false, false);
                mIsLocalRecStart=false;
                mLock.unlock();
                return;
            }
            /**已经没有开启本地录像**/
            else if(!mIsLocalRecStart || mConnectStatus != 2) {
                onNext(emitter,0);
                ABLogUtil.LOGE(TAG,"stopLocalRec onNext mIsLocalRecStart : false",false,false);
                mIsLocalRecStart=false;
                mLock.unlock();
                return;
            }
            /**结束录像**/
            mIsLocalRecStart = false;
            int ret = ABPlayer.stopLocalRec1(mPlayerHandler);
            onNext(emitter,ret);
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**发送对讲数据**/
    public int sendIntercomG711Data(byte[] adata, final int start, final int length) {
        int err = 0;

        /**状态正常，执行语音对讲发送**/
        if(mPlayerHandler != 0 && mIsIntercomStart && mConnectStatus == 2) {
            err = ABPlayer.sendIntercomData(mPlayerHandler, adata, 40, length);
        }
        return err;
    }

    /**
     * Same readiness check as the G711 variant; start and length are passed through to the native
     * call unchanged.
     */
    public int sendIntercomNotG711Data(byte[] adata, final int start, final int length) {
        int err = 0;

        /**状态正常，执行语音对讲发送**/
        if(mPlayerHandler != 0 && mIsIntercomStart && mConnectStatus == 2) {
            err = ABPlayer.sendIntercomNotG711Data(mPlayerHandler, adata, start, length);
        }
        return err;
    }

    /**设置Surface**/
    public void setSurface(Surface surface){
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setSurface(mPlayerHandler, surface);
        }
    }

    /**设置Surface**/
    public void setSurface1(Surface surface){
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setSurface1(mPlayerHandler, surface);
        }
    }

    /**修改Surface**/
    public void changeSurfaceSize(int width,int height){
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.changeSurfaceSize(mPlayerHandler,width,height);
        }
    }

    /**修改Surface**/
    public void changeSurfaceSize1(int width,int height){
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.changeSurfaceSize1(mPlayerHandler,width,height);
        }
    }

    /**删除Surface**/
    public void deleteSurface(){
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.deleteSurface(mPlayerHandler);
        }
    }

    /**删除Surface**/
    public void deleteSurface1(){
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.deleteSurface1(mPlayerHandler);
        }
    }

    /**开启直播**/
    public Observable<Integer> startLivePlay() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数或者连接状态不正确**/
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                mLock.unlock();
                return;
            }
            /**已经在直播了**/
            else if(mIsLiveStart){
                onNext(emitter,0);
                mIsLiveStart=true;
                mLock.unlock();
                return;
            }

            /**开启直播**/
            int ret = ABPlayer.startLivePlay(mPlayerHandler, 0);
            if(ret != 0) {
                mIsLiveStart = false;
                onError(emitter,new Throwable(String.valueOf(ret)));
                mLock.unlock();
                return;
            }
            // Set before the type 1 confirmation arrives, so startLocalRec's guard already passes
            // while the confirmation is pending; a failing callback resets it.
            mIsLiveStart = true;
            ABPlayerController.OnP2pInfoListener p2pListener = new ABPlayerController.OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int ret, int msgType, String info) {
                    switch (msgType) {
                        /**开启直播回调**/
                        case 1:
                            if (ret != 0) {
                                mIsLiveStart = false;
                                onError(emitter, new Throwable(String.valueOf(ret)));
                                unSubscribeP2pInfoListener(this);
                            } else {
                                onNext(emitter, ret);
                                unSubscribeP2pInfoListener(this);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            subscribeP2pInfoListener(p2pListener);
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**结束直播**/
    public Observable<Integer> stopLivePlay() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数**/
            if (mPlayerHandler == 0) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                mLock.unlock();
                return;
            }
            else if(!mIsLiveStart || mConnectStatus != 2) {
                onNext(emitter,0);
                mIsLiveStart = false;
                mLock.unlock();
                return ;
            }
            mIsLiveStart = false;
            int ret = ABPlayer.stopLivePlay(mPlayerHandler);
            onNext(emitter,ret);
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**录像回放**/
    public Observable<Integer> startRecordPlay(final String url0,final String url1) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数或者连接状态不正确**/
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                mLock.unlock();
                return;
            }
            if(mIsRecordStart)
                ABPlayer.stopRecordPlay(mPlayerHandler);

            ABPlayer.startRecordPlay(mPlayerHandler,url0,url1);
            ABPlayerController.OnP2pInfoListener p2pListener = new ABPlayerController.OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int ret, int msgType, String info) {
                    switch (msgType) {
                        /**开启云回放回调**/
                        case 6:
                            if (ret != 0) {
                                mIsRecordStart = false;
                                mIsLiveStart = false;
                                onError(emitter, new Throwable(String.valueOf(ret)));
                                unSubscribeP2pInfoListener(this);
                            } else {
                                ABPlayer.startDualRecPlay(mPlayerHandler);
                                onNext(emitter, ret);
                                unSubscribeP2pInfoListener(this);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };
            // mIsLiveStart is also set here, so stopLivePlay and disconnect's live branch act
            // during playback too, and startLocalRec accepts playback as a source.
            mIsRecordStart = true;
            mIsLiveStart = true;
            subscribeP2pInfoListener(p2pListener);
            mLock.unlock();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**录像回放**/
    public Observable<Integer> stopRecordPlay() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数**/
            if (mPlayerHandler == 0) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                mLock.unlock();
                return;
            }
            else if(!mIsRecordStart || mConnectStatus != 2) {
                onNext(emitter, 0);
                mIsRecordStart = false;
                mLock.unlock();
                return;
            }
            mIsLiveStart = false;
            mIsRecordStart = false;
            int ret = ABPlayer.stopRecordPlay(mPlayerHandler);

            onNext(emitter,ret);
            mLock.unlock();

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**快进**/
    public Observable<Integer> FFRecordPlay() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数**/
            if (mPlayerHandler == 0) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                mLock.unlock();
                return;
            }
            else if(!mIsRecordStart|| mConnectStatus != 2) {
                onNext(emitter,0);
                mIsRecordStart = false;
                mLock.unlock();
                return;
            }
            int ret = ABPlayer.FFRecordPlay(mPlayerHandler);
            onNext(emitter,ret);
            mLock.unlock();

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**快退**/
    public Observable<Integer> FRRecordPlay() {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            mLock.lock();
            /**空参数**/
            if (mPlayerHandler == 0) {
                onError(emitter,new Throwable(String.valueOf(-5)));
                mLock.unlock();
                return;
            }
            else if(!mIsRecordStart || mConnectStatus != 2) {
                onNext(emitter,0);
                mIsRecordStart = false;
                mLock.unlock();
                return;
            }
            int ret = ABPlayer.FRRecordPlay(mPlayerHandler);
            onNext(emitter,ret);
            mLock.unlock();

        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**云回放获取月份**/
    public Integer getRecordAllMonths(ArrayList<TFFileMonthResultBean> tfFileMonthResultBeanList,ArrayList<String> Months){
        Integer errCode=0;
        if(Months.isEmpty())
            return errCode;
        ArrayList<TFFileMonthResultBean> rets = new ArrayList<>();
        for(int i = 0; i < Months.size(); i++){
            String str = Months.get(i);
            // Null, empty and wrong-length entries are skipped silently; the characters themselves
            // are not checked.
            if(!TextUtils.isEmpty(str) && str.length() == 8){
                String tempYear = str.substring(0,4);
                String tempMonth = str.substring(4,6);
                String tempDay = str.substring(6,8);
                if(rets.isEmpty()){
                   rets.add(getTFFileMonthResultBean(tempYear, tempMonth, tempDay));
                }else{
                    // A year bean is added only when its year is absent, so at most one bean per
                    // year exists and the findAny below picks that one.
                    boolean yearBoolean = rets.stream().anyMatch(obj -> obj.getYear().equals(tempYear));
                    if(yearBoolean){//包含年就去判断月
                        TFFileMonthResultBean tfFileMonthResultBean = rets.stream().filter(obj -> obj.getYear().equals(tempYear)).findAny().get();
                        List<TFFileMonthBean> dateList = tfFileMonthResultBean.getDatelist();
                        //不包含月就新增月
                        if(!dateList.stream().anyMatch(obj -> obj.getMonth().equals(tempMonth))){
                            TFFileMonthBean tfFileMonthBean = new TFFileMonthBean();
                            tfFileMonthBean.setMonth(tempMonth);
                            List<String> dates = new ArrayList<>();
                            dates.add(tempDay);
                            tfFileMonthBean.setDate(dates);
                            dateList.add(tfFileMonthBean);
                        }else{
                            // The month is known to be present from the check above, so get()
                            // finds the single bean for that month.
                            TFFileMonthBean tfFileMonthBean = dateList.stream().filter(obj -> obj.getMonth().equals(tempMonth)).findAny().get();
                            List<String> dateStr = tfFileMonthBean.getDate();
                            //包含月，不包含日则新增日
                            if(!dateStr.stream().anyMatch(obj -> obj.equals(tempDay))){
                                dateStr.add(tempDay);
                            }
                        }
                    }else{
                        rets.add(getTFFileMonthResultBean(tempYear, tempMonth, tempDay));
                    }
                }
            }
        }
        // Appended, not merged: beans already in the caller's list are not combined with these, so
        // two calls with the same input produce duplicate years.
        tfFileMonthResultBeanList.addAll(rets);
        return errCode;
    }

    /**新平台录像回放：云录像日期文件列表**/
    public Observable<Integer> getRecordAllFilesNewPlatfrom(String requestContent, byte[] filesContent) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                return;
            }
            ABPlayer.sendP2pStructMessageNewPlatfrom(mPlayerHandler, requestContent,0, P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue());
            ABPlayerController.OnP2pInfoListener p2pListener = new ABPlayerController.OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int ret, int msgType, String info) {
                    if ((msgType == P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue()) && ret != 0) {
                        onError(emitter, new Throwable(String.valueOf(ret)));
                        unSubscribeP2pInfoListener(this);
                    } else if (msgType == P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue()) {
                        copyInfoBytes(info, filesContent);
                        onNext(emitter, ret);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            subscribeP2pInfoListener(p2pListener);
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**云回放获取月份**/
    public Observable<Integer> getRecordAllDualMonthsNewPlatfrom(ArrayList<TFFileMonthResultBean> tfFileMonthResultBeanList, ArrayList<String> Months){
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                ABLogUtil.LOGE(TAG, "getRecordMonths onNext ERROR_P2P_INVALID_PARAMETER", false, false);
            } else {
                ArrayList<TFFileMonthResultBean> rets = new ArrayList<>();
                if (Months != null && Months.size() > 0){
                    for(int i = 0; i < Months.size(); i++){
                        String str = Months.get(i);
                        if(!TextUtils.isEmpty(str) && str.length() == 8){
                            String tempYear = str.substring(0,4);
                            String tempMonth = str.substring(4,6);
                            String tempDay = str.substring(6,8);
                            if(rets.size() == 0){
                                rets.add(getTFFileMonthResultBean(tempYear, tempMonth, tempDay));
                            }else{
                                boolean yearBoolean = rets.stream().filter(obj -> obj.getYear().equals(tempYear)).findAny().isPresent();
                                if(yearBoolean){//包含年就去判断月
                                    TFFileMonthResultBean tfFileMonthResultBean = rets.stream().filter(obj -> obj.getYear().equals(tempYear)).findAny().get();
                                    List<TFFileMonthBean> dateList = tfFileMonthResultBean.getDatelist();
                                    //不包含月就新增月
                                    if(!dateList.stream().filter(obj -> obj.getMonth().equals(tempMonth)).findAny().isPresent()){
                                        TFFileMonthBean tfFileMonthBean = new TFFileMonthBean();
                                        tfFileMonthBean.setMonth(tempMonth);
                                        List<String> dates = new ArrayList<>();
                                        dates.add(tempDay);
                                        tfFileMonthBean.setDate(dates);
                                        dateList.add(tfFileMonthBean);
                                    }else{
                                        TFFileMonthBean tfFileMonthBean = dateList.stream().filter(obj -> obj.getMonth().equals(tempMonth)).findAny().get();
                                        List<String> dateStr = tfFileMonthBean.getDate();
                                        //包含月，不包含日则新增日
                                        if(!dateStr.stream().filter(obj -> obj.equals(tempDay)).findAny().isPresent()){
                                            dateStr.add(tempDay);
                                        }
                                    }
                                }else{
                                    rets.add(getTFFileMonthResultBean(tempYear, tempMonth, tempDay));
                                }
                            }
                        }
                    }
                }
                tfFileMonthResultBeanList.addAll(rets);
                onNext(emitter, 0);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**
     * Copies at most filesContent.length bytes of the UTF-8 reply, so a 10-byte reply into a
     * 4-byte buffer keeps only the first 4. Bytes beyond the copied length are left as they were.
     */
    private void copyInfoBytes(String info, byte[] filesContent) {
        byte[] infoBytes = info.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(infoBytes, 0, filesContent, 0, Math.min(infoBytes.length, filesContent.length));
    }

    /**
     * Builds one year bean holding one month with one day; the lists are ArrayLists so the
     * grouping loops can add further months and days to them later.
     */
    private TFFileMonthResultBean getTFFileMonthResultBean(String tempYear, String tempMonth, String tempDay) {
        TFFileMonthResultBean tfFileMonthResultBean = new TFFileMonthResultBean();
        tfFileMonthResultBean.setYear(tempYear);
        List<TFFileMonthBean> dateList = new ArrayList<>();
        TFFileMonthBean tfFileMonthBean = new TFFileMonthBean();
        tfFileMonthBean.setMonth(tempMonth);
        List<String> dates = new ArrayList<>();
        dates.add(tempDay);
        tfFileMonthBean.setDate(dates);
        dateList.add(tfFileMonthBean);
        tfFileMonthResultBean.setDatelist(dateList);
        return tfFileMonthResultBean;
    }

    /**新平台录像文件内容**/
    public Observable<Integer> getRecordFilesContent(String requestContent, byte[] filesContent) {
        return Observable.create((ObservableEmitter<Integer> emitter) -> {
            if (mPlayerHandler == 0 || mConnectStatus != 2) {
                onError(emitter, new Throwable(String.valueOf(-5)));
                return;
            }
            ABPlayer.sendP2pStructMessageNewPlatfrom(mPlayerHandler, requestContent,0, P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue());
            ABPlayerController.OnP2pInfoListener p2pListener = new ABPlayerController.OnP2pInfoListener() {
                @Override
                public void onP2pInfoCallback(int ret, int msgType, String info) {
                    if ((msgType == P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue()) && ret != 0) {
                        onError(emitter, new Throwable(String.valueOf(ret)));
                        unSubscribeP2pInfoListener(this);
                    } else if (msgType == P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue()) {
                        copyInfoBytes(info, filesContent);
                        onNext(emitter, ret);
                        unSubscribeP2pInfoListener(this);
                    }
                }
            };
            subscribeP2pInfoListener(p2pListener);
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mDisposables.add(disposable));
    }

    /**
     * Disposes every recorded subscription and empties the set. Listeners that are still
     * registered stay in the map until their message arrives, but the disposed emitters turn their
     * onNext and onError calls into no-ops. Exceptions are swallowed.
     */
    public void dispose() {
        try {
            for(Disposable disposable:mDisposables)
                disposable.dispose();
            mDisposables.clear();
        }
        catch(Exception ex){
        }
    }

    /**暂停双镜录像**/
    public void recordDualPause() {
        if(mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == 2) {
            ABPlayer.recordDualPause(mPlayerHandler);
        }
    }

    /**重开双镜录像**/
    public void recordDualReStart(int pause) {
        if(mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == 2) {
            ABPlayer.recordDualReStart(mPlayerHandler, pause);
        }
    }

    /**获得mConnectStatus**/
    public int getConnectStatus() {
        return mConnectStatus;
    }

    /**
     * Setting -1 or 4 here makes the next connectDevice build a fresh native context through
     * createPlayer.
     */
    public void setmConnectStatus(int mConnectStatus) {
        this.mConnectStatus = mConnectStatus;
    }

    public boolean IsRecordPlay() {
        return mIsRecordPlay;
    }

    public void setIsRecordPlay(boolean mIsRecordPlay) {
        this.mIsRecordPlay = mIsRecordPlay;
    }

    /**
     * Receives callbacks for every native handle from ABPlayer and forwards only those whose
     * handle equals this instance's non-zero handle. They go to whatever listener list is
     * currently stored for this token, and listeners run on the thread that delivered the
     * callback.
     */
    private ABPlayer.OnP2pInfoCallbackListener p2pListener = new ABPlayer.OnP2pInfoCallbackListener() {
        @Override
        public void onP2pInfoCallback(long handle, int ret, int msgType, String info) {
            // 使用全局 Map 管理监听器，以 mDeviceToken 作为 key，并按句柄匹配当前实例
            if (listenersByToken.containsKey(mDeviceToken)&&mPlayerHandler != 0) {
                if(mPlayerHandler==handle){
                    if (listenersByToken.get(mDeviceToken)!=null&&!listenersByToken.get(mDeviceToken).isEmpty()) {
                        for (ABPlayerController.OnP2pInfoListener listener : listenersByToken.get(mDeviceToken)) {
                            listener.onP2pInfoCallback(ret, msgType, info);
                        }
                    }
                }
            }
        }
    };
    /**
     * Connected means ABPlayer's shared map holds the value 2 for this handle; mConnectStatus is
     * not consulted.
     */
    public boolean isConnected() {
        ABLogUtil.LOGI("ABPlayerRxHelper","ABPlayerRxHelper createPlayer handler==="+mPlayerHandler+"  MapStatus"+String.valueOf(ABPlayer.getMapStatus().get(mPlayerHandler)),false);
        return ABPlayer.getMapStatus().containsKey(mPlayerHandler) &&
                ABPlayer.getMapStatus().get(mPlayerHandler).intValue() == 2;
    }
    /**
     * Keeps the existing context unless there is none or the status is -1 or 4, so repeated
     * connects reuse one handle.
     */
    private void createPlayer() {
        ABLogUtil.LOGI("ABPlayerRxHelper","ABPlayerRxHelper createPlayer handler==="+mPlayerHandler+" mConnectStatus=="+mConnectStatus,false);
        if (mPlayerHandler != 0 && mConnectStatus != -1 && mConnectStatus != 4) {
            return;
        }
        create();
    }
    /**
     * Blocks for at most 18 seconds and always unsubscribes in finally. An interrupt ends the wait
     * early; it is printed and not re-asserted, so connectDevice then goes on to read the status
     * map.
     */
    private void subscribeAndAwait(ABPlayerController.OnP2pInfoListener listener, CountDownLatch countDownLatch) {
        subscribeP2pInfoListener(listener);
        try {
            countDownLatch.await(18, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            unSubscribeP2pInfoListener(listener);
        }
    }
    /**
     * Does nothing when the token has no list in the map, which is the case before the first
     * connectDevice.
     */
    private void subscribeP2pInfoListener(ABPlayerController.OnP2pInfoListener listener) {
        if (listenersByToken.containsKey(mDeviceToken)) {
            listenersByToken.get(mDeviceToken).add(listener);
        }
    }

    private void unSubscribeP2pInfoListener(ABPlayerController.OnP2pInfoListener listener) {
        if (listenersByToken.containsKey(mDeviceToken)) {
            listenersByToken.get(mDeviceToken).remove(listener);
        }
    }
    /**
     * Message 50 runs the success handler and 51 the failure handler; every other type is ignored,
     * and both handled types release the latch.
     */
    private ABPlayerController.OnP2pInfoListener createP2pInfoListener(CountDownLatch countDownLatch, Map<Integer, String> map){
        return (ret, msgType, info) -> {
            switch (msgType){
                // 连接成功
                case 50:
                    handleP2pInfoCallbackSuccess(countDownLatch, map);
                    break;
                // 连接失败
                case 51:
                    handleP2pInfoCallbackError(countDownLatch, info);
                    break;
            }
        };
    }
    /**
     * Logs the user in and sets status 2, then releases the latch before a 1-second sleep, so
     * connectDevice carries on while the callback thread waits. When the map reports battery
     * support for key 0, it then sends {"get_dev_info":1} as message type 16. sendP2pMessage
     * accepts it because status 2 is already set.
     */
    private void handleP2pInfoCallbackSuccess(CountDownLatch countDownLatch, Map<Integer, String> map){
        ABPlayer.userLogin(mPlayerHandler, mDeviceToken);
        mConnectStatus = 2;
        if (countDownLatch != null){
            countDownLatch.countDown();
        }
        try {
            Thread.sleep(1000);
            if(map!=null){
                if(ABConfigConstant.isSupportBattery(map,0)){
                    JSONObject jsonObject= new JSONObject();
                    jsonObject.put("get_dev_info",1);
                    sendP2pMessage(jsonObject.toString() ,16);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the P2pError code plus 1000 and sets status 3 before releasing the latch, so
     * connectDevice sees both values once it wakes.
     */
    private void handleP2pInfoCallbackError(CountDownLatch countDownLatch, String info){
        errno = P2pError.getCode(info) + 1000;
        mConnectStatus = 3;

        if(countDownLatch != null){
            countDownLatch.countDown();
        }
    }
    /**
     * Returns the native snapshot bytes, or null when there is no handle; the connection status is
     * not checked.
     */
    public byte [] getSpanPicture(int isHd){
        if(mPlayerHandler != 0) {
            return ABPlayer.snap(mPlayerHandler,isHd);
        }
        return null;
    }

    public Object getDeviceProperty(int propertyId) {
        return null;
    }

    public boolean deleteDevice(Long sessionId) {
        return false;
    }

    public Object addDevice(String deviceToken) {
        return null;
    }

    public boolean controlDevice(int controlId,int value){
        return false;
    }

    /**
     * The TCP address count is taken from getTcpIps().length, and two empty int arrays fill the
     * remaining array parameters. It then registers this helper under the session id so ABPlayer
     * can find it; a logout disconnect removes that entry.
     */
    public void configureP2PParams(P2pInfoBean p2pInfoBean){
        ABPlayer.setP2pparam(mPlayerHandler,
                p2pInfoBean.getUdpIps(),p2pInfoBean.getUdpPorts(),p2pInfoBean.getTcpIps().length,
                p2pInfoBean.getTcpIps(),p2pInfoBean.getTcpPorts(),new int[0],new int[0],
                p2pInfoBean.getToken(),p2pInfoBean.getTokenChecksum(),1,p2pInfoBean.getUid(),2,p2pInfoBean.getDid(),
                p2pInfoBean.getSessonId(),p2pInfoBean.getTranMode(),2);
        currentSession=p2pInfoBean.getSessonId();

        //订阅session对应的回调
        ABPlayer.setRxHelperMap(p2pInfoBean.getSessonId().longValue(),this);

    }

    public void loginService(String userName) {
    }

    public int getVideoWidth() {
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

    public void setAvFrame(int avFrame) {
        this.mAvFrame = avFrame;
    }

    public long getPlayerHandler() {
        return mPlayerHandler;
    }

    /**
     * Dropped unless there is a handle and status 2; the getter below returns 0 when there is no
     * handle.
     */
    public void setPictureSwitch(int pictureSwitch) {
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setPictureSwitch(mPlayerHandler,pictureSwitch);
        }
    }

    public int getPictureSwitch() {
        if(mPlayerHandler != 0) {
        return ABPlayer.getPictureSwitch(mPlayerHandler);
         }
        return 0;
    }

    public void setIsRegion(int isRegion) {
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setRegionStatus(mPlayerHandler,isRegion);
        }
    }

    public boolean isIntercomStart() {
        return mIsIntercomStart;
    }

    /**
     * Like recordReStart below, acts only while record playback is flagged and the device is
     * connected.
     */
    public void recordPause() {
        if(mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == 2) {
            ABPlayer.recordPause(mPlayerHandler);
        }
    }

    public void recordReStart() {
        if(mPlayerHandler != 0 && mIsRecordStart && mConnectStatus == 2) {
            ABPlayer.recordReStart(mPlayerHandler);
        }
    }

    /**
     * 设置最后一帧画面状态
     */
    public void setLastPictureStatus(int isDisplay) {
        // Logged every time, but passed to the native side only when there is a handle and status
        // 2.
        ABLogUtil.LOGI(TAG,"ABPlayerController by taylor setSurface1()lastPictureStatus====="+isDisplay,false);
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setLastPictureStatus(mPlayerHandler,isDisplay);
        }
    }

    public void setMultiplePictureStatus(int isStatus) {
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
            ABPlayer.setMultiplePictureStatus(mPlayerHandler,isStatus);
        }
    }
    /**
     * Disposed emitters are skipped, so results arriving after dispose are dropped. An error is
     * therefore not sent to an emitter that would pass it on to RxJavaPlugins as undeliverable.
     */
    private void onError(ObservableEmitter<Integer> emitter, Throwable e) {
        if(!emitter.isDisposed()){
            emitter.onError(e);
        }
    }
    private void onNext(ObservableEmitter<Integer> emitter,int ret) {
        if(!emitter.isDisposed()){
            emitter.onNext(ret);
        }
    }
    private void onComplete(ObservableEmitter<Integer> emitter) {
        if(!emitter.isDisposed()){
            emitter.onComplete();
        }
    }

    public void setIsMute(boolean isMute) {
        ABPlayer.setIsMute(mPlayerHandler,isMute);
    }

    public boolean getIsMute() {
       return ABPlayer.getIsMute(mPlayerHandler);
    }

    /**
     * Returns 0 without sending when not connected, so a 0 result does not by itself show that the
     * message went out.
     */
    public int sendP2pMessage(String info,int msgType) {
        if(mPlayerHandler != 0 && mConnectStatus == 2) {
          return  ABPlayer.sendP2pMessage(mPlayerHandler,info,msgType);
        }
        return 0;
    }

    /**
     * Used only by connectDevice, after createPlayer, to decide whether deviceConnect may be
     * attempted.
     */
    private boolean isValidPlayer() {
        return mPlayerHandler != 0 && mDeviceToken != null;
    }

    public boolean isLiveStart() {
        return mIsLiveStart;
    }

    public boolean isLocalRecStart() {
        return mIsLocalRecStart;
    }

    /**
     * Both values are only stored; nothing shown here reads them.
     */
    public void setAppId(String appId,String packageName) {
        this.appId = appId;
        this.packageName = packageName;
    }
}
