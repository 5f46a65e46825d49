/*
 * Runs a caller-supplied observable of server replies and hands the outcome to a BaseObserver. A
 * caller configures the shared singleton through chained setters, passes the observable to
 * subscribe, then calls one Execute variant. Most variants check each reply's status inside
 * flatMap and emit either its payload or an ExceedException or NetWorkException, then switch to
 * the Android main thread. The builder fields live on one instance shared by every caller. Setters
 * and the matching Execute call must therefore run in sequence, and values carry into later
 * requests until changed.
 */
package com.ixretro.network.http;

import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.R;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.network.HttpResult;
import com.ixretro.network.UploadFileResult;
import com.ixretro.network.WDHttpResult;
import com.ixretro.network.exception.ExceedException;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.subscribe.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HttpUtil {

    /**
     * Builder state set by the chained methods below. It belongs to the singleton, so it is shared
     * by every caller rather than kept per request.
     */
    private String mCacheKey;
    private Observable mObservable;
    /**
     * Milliseconds passed to delay() in Execute, WDExecute and upLoadFileExecute. delay() without
     * a scheduler runs on RxJava's computation scheduler, so in those variants flatMap runs there
     * rather than on the IO pool, even at 0.
     */
    private long mDelayTime = 0;
    private boolean mSave = false;

    private boolean mIsLoadCache = false;

    /**
     * When true, each Execute variant calls baseObserver.doMain() as the chain is subscribed. It
     * stays true across requests until notLoading() is called.
     */
    private boolean mIsShowViewLoading = false;

    /**
     * volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * instance.
     */
    private volatile static HttpUtil INSTANCE;

    /**
     * Notified only by ExecuteGrpc, for code 90020904, before the ExceedException is emitted;
     * while null, no notification happens.
     */
    private StatusCodeCallback httpStatusCodeCallback;

    public static boolean isNetWork = true;

    /**
     * Lazily creates the single shared instance; every caller receives the same object together
     * with its current builder state.
     */
    public static synchronized HttpUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 不使用loading
     */
    public HttpUtil notLoading() {
        mIsShowViewLoading = false;
        return this;
    }

    /**
     * 显示loading
     */
    public HttpUtil showViewLoading() {
        mIsShowViewLoading = true;
        return this;
    }

    /**
     * 是否保存到缓存
     */
    public HttpUtil saveToCache(boolean save) {
        mSave = save;
        return this;
    }


    /**
     * 缓存{key}
     */
    public HttpUtil cacheKey(String key) {
        mCacheKey = key;
        return this;
    }

    /**
     * 是否加载缓存
     */
    public HttpUtil isLoadCache(boolean loadCache) {
        mIsLoadCache = loadCache;
        return this;
    }

    /**
     * 加入队列
     */
    public HttpUtil subscribe(Observable observable) {
        // Stores the observable that the next Execute call subscribes to. Nothing clears it, so
        // calling Execute again without subscribe subscribes to the same observable again.
        mObservable = observable;
        return this;
    }


    /**
     * mObservable must emit HttpResult. Status 0, 200120 and 40411 are success, 403 becomes
     * ExceedException, and any other status becomes NetWorkException carrying that status.
     * For these statuses the error reaches baseObserver only through the stream.
     */
    public <T> void Execute(BaseObserver baseObserver) {
        // Without an observable nothing is subscribed, and baseObserver receives no callback at
        // all.
        if (mObservable == null) {
            return;
        }
        // Upstream work starts on the IO pool. The final observeOn moves the stream so that
        // baseObserver's onNext, onError and onComplete from the stream run on the Android main
        // thread.
        mObservable.subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .delay(mDelayTime, TimeUnit.MILLISECONDS)
                .flatMap((Function<HttpResult, ObservableSource>) tHttpResult -> {
                    try {
                        ABLogUtil.LOGI("ABTOKEN==============>", " subPushToken _onNext : ", false);
                        if (!(tHttpResult.getStatus() == 0 || tHttpResult.getStatus() == 200120 || tHttpResult.getStatus() == 40411)) {
                            if (tHttpResult.getStatus() == 403) {
                                ExceedException exception = new ExceedException(tHttpResult.getMsg() + "");
                                ABLogUtil.LOGI("TAG", " subPushToken _onNext : $403" + exception, false);
                                return Observable.error(exception);
                            }
                            ABLogUtil.LOGI("TAG", " subPushToken _onNext : $else" + tHttpResult.getStatus(), false);
                            NetWorkException exception = new NetWorkException(tHttpResult.getMsg(), tHttpResult.getStatus());
                            ABLogUtil.LOGI("TAG", " subPushToken _onNext : $else" + exception, false);
                            return Observable.error(exception);
                        } else {
                            // A successful reply becomes a one-item observable, which flatMap
                            // merges into the output stream.
                            return Observable.create(emitter -> {

                                try {

                                    // A reply with no data emits its message instead, and getMsg
                                    // turns a missing message into "". For example, status 0 with
                                    // null data and null msg emits "".
                                    if (tHttpResult.getData() == null) {
                                        emitter.onNext(tHttpResult.getMsg());
                                    } else {
                                        emitter.onNext(tHttpResult.getData());
                                    }
                                    emitter.onComplete();


                                } catch (Exception e) {
                                    emitter.onError(e);
                                    ABLogUtil.LOGI("TAG", " subPushToken _onNext : catch", false);
                                    baseObserver.onError(e);
                                }
                            });
                        }

                    } catch (Exception e) {
                        // Any exception while inspecting the reply is mapped to a NetWorkException
                        // carrying the reply's msg and status.
                        e.getMessage();
                        NetWorkException exception = new NetWorkException(tHttpResult.getMsg() + "", tHttpResult.getStatus());
                        ABLogUtil.LOGI("TAG", " subPushToken _onNext : $elsecatch" + exception, false);
                        baseObserver.onError(exception);
                        return Observable.error(exception);
                    }
                })
                .doOnSubscribe(disposable -> {
                    // Runs once when the chain is subscribed, before any reply arrives. It lets
                    // baseObserver react to the start of a request when showViewLoading was
                    // chosen.
                    if (mIsShowViewLoading) {
                        baseObserver.doMain();
                    }
                })
                .doOnError(throwable -> {
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }


    //设备微店添加
    public <T> void WDExecute(BaseObserver baseObserver) {
        // Same guard as Execute: with no observable there is no subscription and no callback.
        if (mObservable == null) {
            return;
        }
        // Same threading and delay as Execute, but each reply is a WDHttpResult whose nested
        // StatusBean decides the outcome.
        mObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(io.reactivex.schedulers.Schedulers.from(ABThreadPoolUtil.getIO()))
                .delay(mDelayTime, TimeUnit.MILLISECONDS)
                .flatMap((Function<WDHttpResult, ObservableSource>) tHttpResult -> {
                    try {
                        // Only status_code 0 counts as success; for example, status_code 2 with
                        // reason r becomes NetWorkException(r, 2). getStatus() must be non-null,
                        // since it is read before any other check.
                        if (!(tHttpResult.getStatus().getStatus_code() == 0)) {
                            NetWorkException exception = new NetWorkException(tHttpResult.getStatus().getStatus_reason(), tHttpResult.getStatus().getStatus_code());
                            return Observable.error(exception);
                        } else {
                            return Observable.create(emitter -> {
                                try {
                                    if (tHttpResult.getStatus() == null) {
                                        emitter.onNext(tHttpResult.getStatus().getStatus_reason());
                                    } else {
                                        emitter.onNext(tHttpResult.getResult());
                                    }
                                    emitter.onComplete();
                                } catch (Exception e) {
                                    emitter.onError(e);
                                    baseObserver.onError(e);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NetWorkException exception = new NetWorkException(tHttpResult.getStatus().getStatus_reason() + "", tHttpResult.getStatus().getStatus_code());
                        baseObserver.onError(exception);
                        return Observable.error(exception);
                    }
                })
                .doOnSubscribe(disposable -> {
                    if (mIsShowViewLoading) {
                        baseObserver.doMain();
                    }
                })
                .doOnError(throwable -> {
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }


    /**
     * Variant for gRPC-style replies: each item must be a CommonResp, no delay is applied, and a
     * successful reply is emitted whole rather than unwrapped.
     */
    public <T> void ExecuteGrpc(BaseObserver baseObserver) {
        if (mObservable == null) {
            return;
        }
        mObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(io.reactivex.schedulers.Schedulers.from(ABThreadPoolUtil.getIO()))
                .flatMap((Function<Object, Observable<Object>>) resp -> {
                    try {
                        // The cast assumes every upstream item is a CommonResp.
                        CommonResp data = (CommonResp) resp;
                        // Code 0 is the only success, and the whole CommonResp becomes the emitted
                        // item.
                        if (data.getCode() == 0) {
                            return Observable.create(emitter -> {
                                try {
                                    emitter.onNext(data);
                                    emitter.onComplete();
                                } catch (Exception e) {
                                    emitter.onError(e);
                                    ABLogUtil.LOGI("TAG", " subPushToken _onNext : catch", false);
                                    baseObserver.onError(e);
                                }
                            });
                        } else {
                            // The order of checks matters. 90020904 % 10000 is 904 and 90023033 %
                            // 10000 is 3033, both above 900, so both codes must be tested before
                            // the remainder rule or they would fall into it.
                            Exception exception;
                            if (data.getCode() == 90020904) {
                                // The callback runs on the worker thread, before the error is
                                // returned, and only when one has been registered.
                                if (httpStatusCodeCallback != null)
                                    httpStatusCodeCallback.callbackCode(data.getCode(), data.getMsg());
                                exception = new ExceedException(data.getMsg() + "");
                                ABLogUtil.LOGI("TAG", " subPushToken _onNext : $403" + exception, false);
                            } else if (data.getCode() == 90023033) {
                                // For this code, msg carries a JSON StatusBean, and its
                                // status_code and status_reason replace the outer code and
                                // message. If gsonToBean yields null, a fixed message with code
                                // 90023033 is used instead.
                                WDHttpResult.StatusBean statusBean = ABGsonUtil.gsonToBean(data.getMsg(), WDHttpResult.StatusBean.class);
                                if (statusBean != null) {
                                    exception = new NetWorkException(statusBean.getStatus_reason(), statusBean.getStatus_code());
                                } else {
                                    exception = new NetWorkException("微店服务器系统内部错误", data.getCode());
                                }
                            } else if (data.getCode() % 10000 > 900) {
                                exception = new NetWorkException(data.getMsg(), data.getCode());
                            } else {
                                exception = new NetWorkException(data.getMsg() == null ? "网络异常" : data.getMsg(), data.getCode());
                            }
                            // Every non-zero code ends here as an error, so baseObserver.onError
                            // receives it on the main thread.
                            return Observable.error(exception);
                        }
                    } catch (Exception e) {
                        Exception exception;
                        CommonResp data = (CommonResp) resp;
                        e.getMessage();
                        exception = new NetWorkException(data.getMsg() + "", data.getCode());
                        ABLogUtil.LOGI("TAG", " subPushToken _onNext : $elsecatch" + exception, false);
                        baseObserver.onError(exception);
                        return Observable.error(exception);
                    }
                })
                .doOnSubscribe(disposable -> {
                    if (mIsShowViewLoading) baseObserver.doMain();
                })
                .doOnError(throwable -> {
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }

    /**
     * Passes each item to baseObserver.onNext directly from the worker thread inside
     * Observable.create, then completes the inner stream without emitting. The main-thread stream
     * therefore delivers only onComplete or onError. No status is checked and no delay is applied.
     */
    public <T> void ExecuteCallGrpc(BaseObserver baseObserver) {
        if (mObservable == null) {
            return;
        }
        mObservable.subscribeOn(io.reactivex.schedulers.Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(io.reactivex.schedulers.Schedulers.from(ABThreadPoolUtil.getIO()))
                .flatMap((Function<Object, ObservableSource>) res -> {
                    try {
                        return Observable.create(emitter -> {

                            try {
                                baseObserver.onNext(res);
                                emitter.onComplete();
                            } catch (Exception e) {
                                emitter.onError(e);
                                ABLogUtil.LOGI("TAG", " subPushToken _onNext : catch", false);
                                baseObserver.onError(e);
                            }
                        });
                    } catch (Exception e) {
                        e.getMessage();
                        NetWorkException exception = new NetWorkException(ABResourcesUtil.getString(R.string.utils_grpc_error) + "", 200_121);
                        ABLogUtil.LOGI("TAG", " subPushToken _onNext : $elsecatch" + exception, false);
                        baseObserver.onError(exception);
                        return Observable.error(exception);
                    }
                })
                .doOnSubscribe(disposable -> {
                    if (mIsShowViewLoading) baseObserver.doMain();
                })
                .doOnError(throwable -> {
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }

    /**
     * Variant for upload replies wrapped in UploadFileResult, using the same threads and delay as
     * Execute. Success is code 0 only, 403 maps to ExceedException, and every other code,
     * including -1 from UploadFileResult.error, maps to NetWorkException.
     */
    public <T> void upLoadFileExecute(BaseObserver baseObserver) {
        if (mObservable == null) {
            return;
        }
        mObservable.subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .delay(mDelayTime, TimeUnit.MILLISECONDS)
                .flatMap((Function<UploadFileResult, ObservableSource>) tHttpResult -> {
                    try {
                        ABLogUtil.LOGI("ABTOKEN==============>", " subPushToken _onNext : ", false);
                        if (tHttpResult.getCode() == 0) {
                            return Observable.create(emitter -> {

                                try {

                                    // With no data, the message is emitted in its place.
                                    if (tHttpResult.getData() == null) {
                                        emitter.onNext(tHttpResult.getMsg());
                                    } else {
                                        emitter.onNext(tHttpResult.getData());
                                    }
                                    emitter.onComplete();


                                } catch (Exception e) {
                                    emitter.onError(e);
                                    ABLogUtil.LOGI("TAG", " subPushToken _onNext : catch", false);
                                    baseObserver.onError(e);
                                }
                            });
                        } else if (tHttpResult.getCode() == 403) {
                            // The + "" turns a null message into the text "null", so this
                            // exception always gets a non-null message.
                            ExceedException exception = new ExceedException(tHttpResult.getMsg() + "");
                            ABLogUtil.LOGI("TAG", " subPushToken _onNext : $403" + exception, false);
                            return Observable.error(exception);
                        } else {
                            ABLogUtil.LOGI("TAG", " subPushToken _onNext : $else" + tHttpResult.getCode(), false);
                            // Here the message is passed as returned and may be null.
                            NetWorkException exception = new NetWorkException(tHttpResult.getMsg(), tHttpResult.getCode());
                            ABLogUtil.LOGI("TAG", " subPushToken _onNext : $else" + exception, false);
                            return Observable.error(exception);
                        }

                    } catch (Exception e) {
                        e.getMessage();
                        NetWorkException exception = new NetWorkException(tHttpResult.getMsg() + "", tHttpResult.getCode());
                        ABLogUtil.LOGI("TAG", " subPushToken _onNext : $elsecatch" + exception, false);
                        baseObserver.onError(exception);
                        return Observable.error(exception);
                    }
                })
                .doOnSubscribe(disposable -> {
                    if (mIsShowViewLoading) {
                        baseObserver.doMain();
                    }
                })
                .doOnError(throwable -> {
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }

    public static boolean isAPConfigure;

    public static boolean isAPConfigure() {
        return isAPConfigure;
    }

    public static void setIsAPConfigure(boolean isAPConfigure) {
        HttpUtil.isAPConfigure = isAPConfigure;
    }

    public interface StatusCodeCallback {
        void callbackCode(int code, String message);
    }

    /**
     * Replaces any earlier callback; passing null turns notification off.
     */
    public void setHttpStatusCodeCallback(StatusCodeCallback httpStatusCodeCallback) {
        this.httpStatusCodeCallback = httpStatusCodeCallback;
    }
}
