/*
 * Wraps the user-account gRPC calls (login, registration, auto-login, password reset and change,
 * token fetch, region copy, logout and third-party binding) as RxJava Observables of CommonResp.
 * Every method follows the same path: build the request message, take the channel from GrpcUtil,
 * make a blocking stub, pass it through GrpcUtil's addHeader or addHeaderNoToken, make the call
 * and emit its single response. Both the blocking work and delivery to the subscriber run on
 * schedulers built from ABThreadPoolUtil.getIO(), so results arrive off the calling thread unless
 * the subscriber adds its own observeOn. The only shared state is the lazily created singleton and
 * the constant appToken.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.grpc.ManagedChannel;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

/**
 * Each method returns a cold Observable: nothing is sent until subscription, and every
 * subscription makes a new blocking call. Each emits at most one CommonResp and then
 * completes.
 */
public class UserWrapper {

    /**
     * Put into LoginReq, RegisterReq and AutoLoginReq. None of the other requests built here set
     * it.
     */
    private final String appToken = "YOUR_APP_TOKEN";

    /**
     * Package-private and non-final. getInstance is the only code here that assigns it.
     */
    static UserWrapper INSTANCE;

    /**
     * The class lock is taken on every call, not just the first, so threads racing on first use
     * still end up with one instance. Later calls still take the lock but return the same object.
     */
    public static UserWrapper getInstance() {
        synchronized (UserWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new UserWrapper();
            }
            return INSTANCE;
        }
    }

    //登录
    public Observable<CommonResp> appLogin(final String username, final String password, String packageName) {
        // Only the network call sits inside the try. A failure there is turned into a new
        // Throwable carrying just the message, so subscribers see neither the original exception
        // type nor its gRPC status. Failures before it, such as the channel lookup or building the
        // request, escape subscribe, and Observable.create delivers the original exception to
        // onError.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // The channel is fetched per subscription, so each resubscribe or retry uses
                // whatever channel GrpcUtil returns at that moment.
                ManagedChannel channel = GrpcUtil.getInstance().getChannel();
                // The caller supplies only account, password and package name. The OS is fixed to
                // Android, the phone model comes from ABPackageInfoUtil, and the shared appToken
                // is attached. A null argument makes the protobuf setter throw inside subscribe,
                // so it arrives as onError rather than at the call site; the same holds for every
                // method here.
                LoginReq loginReq = LoginReq.newBuilder()
                        .setAccount(username)
                        .setPassword(password)
                        .setAppOs(Os.OS_ANDROID)
                        .setPhoneModel(ABPackageInfoUtil.getSystemModel())
                        .setAppToken(appToken)
                        .setPackageName(packageName)
                        .build();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(channel);
                // The call must go through the stub returned by addHeader; calling login on
                // blockingStub directly would skip whatever GrpcUtil attaches.
                UserServiceGrpc.UserServiceBlockingStub userServiceBlockingStub = GrpcUtil.getInstance().addHeader(blockingStub);
                try {
                    // Blocks the IO thread until the server answers or the call fails.
                    CommonResp login = userServiceBlockingStub.login(loginReq);
                    // If the subscriber disposed while the call was in flight, the emitter drops
                    // this onNext and the onComplete that follows.
                    emitter.onNext(login);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(new Throwable(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * 获取用户注册地区
     */
    public Observable<CommonResp> getUserRegisterRes(final String account) {
        // Looks up by account alone and uses addHeaderNoToken, unlike the login and registration
        // calls, which use addHeader. There is no try here, so any exception from the call leaves
        // subscribe and reaches onError unchanged through Observable.create.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CommonResp> emitter) throws Exception {
                ManagedChannel channel = GrpcUtil.getInstance().getChannel();
                UserRegionsReq userRegionsReq = UserRegionsReq.newBuilder().setAccount(account).build();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(channel);
                CommonResp commonResp = GrpcUtil.getInstance().addHeaderNoToken(blockingStub).userRegions(userRegionsReq);
                emitter.onNext(commonResp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * 用户注册
     */
    public Observable<CommonResp> userRegister(final String account, final String password, final String verifyCode, String packageName) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CommonResp> emitter) throws Exception {
                ManagedChannel channel = GrpcUtil.getInstance().getChannel();
                // Carries the same device fields as appLogin (Android OS, system model, appToken)
                // plus the verification code, which is passed through as given.
                RegisterReq registerReq = RegisterReq.newBuilder().setAccount(account).setPassword(password).setVerifyCode(verifyCode)
                        .setAppToken(appToken).setPhoneModel(ABPackageInfoUtil.getSystemModel()).setAppOs(Os.OS_ANDROID).setPackageName(packageName).build();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(channel);
                CommonResp commonResp = GrpcUtil.getInstance().addHeader(blockingStub).register(registerReq);
                emitter.onNext(commonResp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }


    // 自动登录
    public Observable<CommonResp> autoLogin(final String account, final String password, final String verifyCode, final int loginType, final String packageName) {
        // loginType goes in as a raw enum number through setLoginTypeValue, so numbers the enum
        // does not define are sent as they are rather than rejected. Unlike appLogin and
        // userRegister, no phone model is set.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CommonResp> emitter) throws Exception {
                ManagedChannel channel = GrpcUtil.getInstance().getChannel();
                AutoLoginReq autoLoginReq = AutoLoginReq.newBuilder().setAccount(account)
                        .setPassword(password)
                        .setVerifyCode(verifyCode)
                        .setLoginTypeValue(loginType)
                        .setAppOs(Os.OS_ANDROID)
                        .setAppToken(appToken)
                        .setPackageName(packageName)
                        .build();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(channel);
                CommonResp login = GrpcUtil.getInstance().addHeader(blockingStub).autoLogin(autoLoginReq);
                emitter.onNext(login);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * The request is the same in both branches; noToken only chooses how the stub is decorated
     * before resetPwd is called.
     */
    public Observable<CommonResp> resetPwd(final String account, final String verifyCode, final String newPwd, final boolean noToken) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                ResetPwdReq resetPwdReq = ResetPwdReq.newBuilder().setAccount(account)
                        .setVerifyCode(verifyCode)
                        .setNewPwd(newPwd)
                        .build();
                ManagedChannel managedChannel = GrpcUtil.getInstance().getChannel();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(managedChannel);
                // true goes through addHeaderNoToken, false through addHeader.
                if (noToken) {
                    CommonResp login = GrpcUtil.getInstance().addHeaderNoToken(blockingStub).resetPwd(resetPwdReq);
                    emitter.onNext(login);
                } else {
                    CommonResp login = GrpcUtil.getInstance().addHeader(blockingStub).resetPwd(resetPwdReq);
                    emitter.onNext(login);
                }
                // Reached after either branch. If resetPwd throws, this line is skipped and the
                // exception goes to onError instead.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * The request carries only the old and new passwords and no account. Anything else the server
     * receives comes from what addHeader attaches.
     */
    public Observable<CommonResp> modifyPwd(final String newPwd, final String oldPwd) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                ModifyPwdReq modifyPwdReq = ModifyPwdReq.newBuilder().setNewPwd(newPwd).setOldPwd(oldPwd).build();
                ManagedChannel managedChannel = GrpcUtil.getInstance().getChannel();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(managedChannel);
                CommonResp login = GrpcUtil.getInstance().addHeader(blockingStub).modifyPwd(modifyPwdReq);
                emitter.onNext(login);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends an empty request and emits the CommonResp unchanged; reading the token out of it is
     * left to the subscriber.
     */
    public Observable<CommonResp> getJavaToken() {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                GetJavaTokenReq javaTokenReq = GetJavaTokenReq.newBuilder().build();
                ManagedChannel managedChannel = GrpcUtil.getInstance().getChannel();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(managedChannel);
                CommonResp commonResp = GrpcUtil.getInstance().addHeader(blockingStub).getJavaToken(javaTokenReq);
                emitter.onNext(commonResp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * region and regionCode are captured by the anonymous class, so they must stay effectively
     * final. Both go into RegionCopyReq as given.
     */
    public Observable<CommonResp> setRegionCopy(String region, String regionCode) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                RegionCopyReq regionCopyReq = RegionCopyReq.newBuilder().setRegion(region).setRegionCode(regionCode).build();
                ManagedChannel managedChannel = GrpcUtil.getInstance().getChannel();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(managedChannel);
                CommonResp commonResp = GrpcUtil.getInstance().addHeader(blockingStub).regionCopy(regionCopyReq);
                emitter.onNext(commonResp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends an empty request to logOut. Nothing local is cleared here, so any stored session state
     * is left for the subscriber to handle.
     */
    public Observable<CommonResp> logout() {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                LogoutReq logoutReq = LogoutReq.newBuilder().build();
                ManagedChannel managedChannel = GrpcUtil.getInstance().getChannel();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(managedChannel);
                CommonResp commonResp = GrpcUtil.getInstance().addHeader(blockingStub).logOut(logoutReq);
                emitter.onNext(commonResp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends an empty request and emits the raw CommonResp, so unpacking the list of bindings is up
     * to the caller.
     */
    public Observable<CommonResp> thirdPartyList() {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                ThirdPartyListReq thirdPartyListReq = ThirdPartyListReq.newBuilder().build();
                ManagedChannel managedChannel = GrpcUtil.getInstance().getChannel();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(managedChannel);
                CommonResp commonResp = GrpcUtil.getInstance().addHeader(blockingStub).thirdPartyList(thirdPartyListReq);
                emitter.onNext(commonResp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Calls thirdUnbind with unBindType sent as a raw enum number through setUnbindTypeValue, so
     * numbers the enum does not define are passed on, not rejected.
     */
    public Observable<CommonResp> unThirdPartyList(int unBindType) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                ThirdUnbindReq thirdUnbindReq = ThirdUnbindReq.newBuilder().setUnbindTypeValue(unBindType).build();
                ManagedChannel managedChannel = GrpcUtil.getInstance().getChannel();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(managedChannel);
                CommonResp commonResp = GrpcUtil.getInstance().addHeader(blockingStub).thirdUnbind(thirdUnbindReq);
                emitter.onNext(commonResp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends authCode with loginType as a raw enum number to userBindThird. Because the Observable
     * is cold, each subscription sends the auth code again.
     */
    public Observable<CommonResp> bindThirdAcctount(String authCode, int loginType) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                UserBindThirdReq userBindThirdReq = UserBindThirdReq.newBuilder().setLoginTypeValue(loginType).setAuthCode(authCode).build();
                ManagedChannel managedChannel = GrpcUtil.getInstance().getChannel();
                UserServiceGrpc.UserServiceBlockingStub blockingStub = UserServiceGrpc.newBlockingStub(managedChannel);
                CommonResp commonResp = GrpcUtil.getInstance().addHeader(blockingStub).userBindThird(userBindThirdReq);
                emitter.onNext(commonResp);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }
}
