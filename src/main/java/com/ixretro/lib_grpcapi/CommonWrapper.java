/*
 * Wraps the app's gRPC calls as RxJava Observables. Each request method builds a protobuf request
 * from its arguments, creates a blocking stub on the channel from GrpcUtil, and adds headers with
 * either addHeader or addHeaderNoToken before making the call. Callers reach a lazily created
 * shared instance through getInstance. Stubs are rebuilt on every subscription, so within this
 * class the only shared state is the singleton itself. serverAddrListSync is the one method that
 * skips Rx and calls straight through on the caller's thread.
 */
package com.ixretro.lib_grpcapi;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.ByteString;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

public class CommonWrapper {
  /**
   * Holds the shared instance. In this file it is assigned only inside getInstance, under the
   * class lock.
   */
  static CommonWrapper INSTANCE;


  public static CommonWrapper getInstance() {
    // Locking on the class object on every call makes the null check and the creation one atomic
    // step, so two threads racing here still get the same object. The cost is one lock acquisition
    // per call.
    synchronized (CommonWrapper.class) {
      if (INSTANCE == null) {
        INSTANCE = new CommonWrapper();
      }
      return INSTANCE;
    }
  }

  /**
   * Every Observable in this class is cold and single-shot. Nothing is sent until subscription,
   * and each new subscription sends the request again. The stream emits the one response and then
   * completes. Exceptions thrown inside subscribe reach observers through onError. Both the
   * blocking call and downstream observers run on the IO pool, so UI work has to switch threads
   * first.
   */
  public Observable<CallRes> sendCallReq(int method, final String body, final String path) {
    return Observable.create(new ObservableOnSubscribe<CallRes>() {
      @Override
      public void subscribe(ObservableEmitter<CallRes> emitter) throws Exception {
        // The body is decoded with DEFAULT flags. Malformed Base64 makes decode throw
        // IllegalArgumentException, which reaches the subscriber as onError before any network
        // traffic happens.
        ByteString bs = ByteString.copyFrom(Base64.decode(body, Base64.DEFAULT));
        CallReq req;
        // TextUtils.isEmpty is true for both null and "", so either one leaves the path field
        // unset. Protobuf string setters throw on null, so calling setPath unconditionally would
        // fail for a null path.
        req = !TextUtils.isEmpty(path) ? CallReq.newBuilder().setMethod(method).setBody(bs).setPath(path).build() : CallReq.newBuilder().setMethod(method).setBody(bs).build();
        // A fresh stub is built per subscription. Stubs are lightweight, and the underlying
        // channel from GrpcUtil is what is actually reused.
        CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        // The call blocks the IO thread until the server replies. A gRPC failure is thrown as
        // StatusRuntimeException, which Observable.create turns into onError, so onComplete is
        // skipped in that case.
        emitter.onNext(GrpcUtil.getInstance().addHeader(stub).call(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  public Observable<CommonResp> sendEmailCode(final String email, final int code) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        // The int goes in as the raw enum number through setUseForValue, so any value is accepted
        // here without being checked against known constants.
        SendEmailCodeReq req = SendEmailCodeReq.newBuilder().setEmail(email).setUseForValue(code).build();
        CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        emitter.onNext(GrpcUtil.getInstance().addHeader(stub).sendEmailCode(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  public Observable<CommonResp> weChatLogin(final String code, final String packageName) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        LoginAppInfo.Builder loginAppInfoBuilder = LoginAppInfo.newBuilder().setPackageName(packageName).setAppToken("YOUR_APP_TOKEN");
        // The login type is fixed to WeChat, and code is the third-party authorization code. The
        // unbuilt LoginAppInfo builder is built by protobuf at the moment setLoginAppInfo is
        // called.
        ThirdLoginReq req = ThirdLoginReq.newBuilder().setAuthCode(code).setLoginType(LoginType.LOGIN_TYPE_WECHAT).setLoginAppInfo(loginAppInfoBuilder).build();
        UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        // This request goes through addHeaderNoToken, unlike the CommonService calls above, which
        // use addHeader.
        emitter.onNext(GrpcUtil.getInstance().addHeaderNoToken(stub).thirdLogin(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }


  public Observable<CommonResp> sendSmsCode(final String phone, final int code) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        SendSmsCodeReq req = SendSmsCodeReq.newBuilder().setPhone(phone).setUseForValue(code).build();
        CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        emitter.onNext(GrpcUtil.getInstance().addHeader(stub).sendSmsCode(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  /**
   * The version number is passed through unchanged in the request. Interpreting the response is
   * left to the subscriber.
   */
  public Observable<CommonResp> getRegionServers(final int version) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        RegionServersReq req = RegionServersReq.newBuilder().setVersion(version).build();
        CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        emitter.onNext(GrpcUtil.getInstance().addHeader(stub).regionServers(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }


  public Observable<CommonResp> getServerRegion() {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        RecServerRegionReq req = RecServerRegionReq.newBuilder().build();
        CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        // The request is empty and headers come from addHeaderNoToken. Any data the server needs
        // must therefore come from those headers.
        emitter.onNext(GrpcUtil.getInstance().addHeaderNoToken(stub).recServerRegion(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  public Observable<CommonResp> checkVerifyCode(final String phone,final int useFor,final String verifyCode,final  boolean toke) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        CheckVerifyCodeReq req = CheckVerifyCodeReq.newBuilder().setAccount(phone).setUseForValue(useFor).setVerifyCode(verifyCode).build();
        CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        // The header variant is chosen from two inputs. For example, useFor 1 with toke false uses
        // addHeaderNoToken; useFor 2 with toke false uses addHeader; and toke true uses
        // addHeaderNoToken for any useFor.
        if (useFor == 1 || toke) {
          emitter.onNext(GrpcUtil.getInstance().addHeaderNoToken(stub).checkVerifyCode(req));
        } else {
          emitter.onNext(GrpcUtil.getInstance().addHeader(stub).checkVerifyCode(req));
        }
        emitter.onComplete();

      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  public Observable<CommonResp> thirdBindGrpc(final String account, final String bindToken, final String verifyCode, final String packageName, final boolean isCheck) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        LoginAppInfo.Builder loginAppInfoBuilder = LoginAppInfo.newBuilder().setPackageName(packageName).setAppToken("YOUR_APP_TOKEN");
        // The account, bind token, verify code and app info all go into one ThirdBindReq.
        ThirdBindReq req = ThirdBindReq.newBuilder().setAccount(account).setBindToken(bindToken).setVerifyCode(verifyCode).setLoginAppInfo(loginAppInfoBuilder).build();
        UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        // Like weChatLogin, this bind call uses addHeaderNoToken on the UserService stub.
        emitter.onNext(GrpcUtil.getInstance().addHeaderNoToken(stub).thirdBind(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));

  }

  public Observable<CommonResp> serverAddrList(final List<Integer> type, final int num) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        // The type list holds raw enum numbers added with addAllTypeListValue. An empty list adds
        // nothing, and a null list makes addAll throw, which surfaces as onError. No device id is
        // set here, unlike in serverAddrListSync.
        ServerAddrListReq req = ServerAddrListReq.newBuilder().addAllTypeListValue(type).setNum(num).build();
        CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        emitter.onNext(GrpcUtil.getInstance().addHeader(stub).serverAddrList(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }


  public Observable<CommonResp> appCheckUpdate(final String packageName) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        // The OS is always sent as Android. Only the package name comes from the caller.
        AppCheckUpdateReq req = AppCheckUpdateReq.newBuilder().setOs(Os.OS_ANDROID).setPackageName(packageName).build();
        CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        emitter.onNext(GrpcUtil.getInstance().addHeader(stub).appCheckUpdate(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  public Observable<CommonResp> pushAliasReq(final String token, final String channel) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        // Both the push token and the channel name are sent exactly as given.
        PushAliasReq req = PushAliasReq.newBuilder().setPushToken(token).setChannel(channel).build();
        CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        emitter.onNext(GrpcUtil.getInstance().addHeader(stub).pushAlias(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  public Observable<CommonResp> getWDAccessToken(final boolean needFresh) {
    return Observable.<CommonResp>create(emitter -> {
      // needFresh is copied straight into the request. What the server does with it is not visible
      // here.
      WeiDianAccessTokenReq req = WeiDianAccessTokenReq.newBuilder().setNeedFresh(needFresh).build();
      CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
      emitter.onNext(GrpcUtil.getInstance().addHeader(stub).getWeiDianAccessToken(req));
      emitter.onComplete();
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  public Observable<CommonResp> getNetTime() {
    return Observable.<CommonResp>create(emitter -> {
      // An empty ServerStateReq is sent to serverState. Reading a time value out of the response
      // is up to the subscriber.
      ServerStateReq req = ServerStateReq.newBuilder().build();
      CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
      emitter.onNext(GrpcUtil.getInstance().addHeader(stub).serverState(req));
      emitter.onComplete();
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  public Observable<CommonResp> getAppPopRes(final long deviceId,final int popType){
    return Observable.<CommonResp>create(emitter -> {
      // popType is written as a raw enum number via setPopTypeValue. The V2 request below instead
      // takes a plain int field through setPopType.
      AppCheckPopReq req = AppCheckPopReq.newBuilder().setDid(deviceId).setPopTypeValue(popType).build();
      CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
      emitter.onNext(GrpcUtil.getInstance().addHeader(stub).appCheckPop(req));
      emitter.onComplete();
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  public Observable<CommonResp> getAppPopV2Res(final long deviceId,final int popType) {
    return Observable.<CommonResp>create(emitter -> {
      // This uses the same inputs as getAppPopRes, sent to the appCheckPopV2 endpoint.
      AppCheckPopV2Req req = AppCheckPopV2Req.newBuilder().setDid(deviceId).setPopType(popType).build();
      CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
      emitter.onNext(GrpcUtil.getInstance().addHeader(stub).appCheckPopV2(req));
      emitter.onComplete();
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }


  public Observable<CommonResp> getMessageRemindNumber() {
    return Observable.<CommonResp>create(emitter -> {
      UserRemindReq req = UserRemindReq.newBuilder().build();
      // The reminder count comes from UserService, while the message list and clearing below use
      // CommonService.
      UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
      emitter.onNext(GrpcUtil.getInstance().addHeader(stub).userRemind(req));
      emitter.onComplete();
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  public Observable<CommonResp> getMessageRemindInfo(final int pageIndex,final int pageSize) {
    return Observable.<CommonResp>create(emitter -> {
      // Page index and page size are passed through unchecked. Their base and limits are decided
      // by the server.
      UserMsgListReq req = UserMsgListReq.newBuilder().setPageIndex(pageIndex).setPageSize(pageSize).build();
      CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
      emitter.onNext(GrpcUtil.getInstance().addHeader(stub).userMsgList(req));
      emitter.onComplete();
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }


  public Observable<CommonResp> clearMessage() {
    return Observable.<CommonResp>create(emitter -> {
      // The request carries no fields, so which messages are cleared depends only on the headers
      // added by addHeader.
      ClearUserMsgReq req = ClearUserMsgReq.newBuilder().build();
      CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
      emitter.onNext(GrpcUtil.getInstance().addHeader(stub).clearUserMsg(req));
      emitter.onComplete();
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }


  public Observable<CommonResp> bindShareDevice(final int msgId,final int status) {
    return Observable.<CommonResp>create(emitter -> {
      ShareDevOptReq req = ShareDevOptReq.newBuilder().setMsgId(msgId).setShareStatus(status).build();
      // This call goes through RelationService. msgId identifies the share message, and status is
      // sent as a plain int.
      RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
      emitter.onNext(GrpcUtil.getInstance().addHeader(stub).shareDevOpt(req));
      emitter.onComplete();
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }


  public Observable<CommonResp> appCheckH5UpdatePackage(final String devType,final H5VersionReq.Version.Builder version) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
        // Exactly one version entry is added. Because the caller's builder is built inside
        // subscribe, the request reflects the builder's state at subscription time, not at the
        // time this method was called.
        H5VersionReq req = H5VersionReq.newBuilder().setDevType(devType).addVersions(version).build();
        VersionServiceGrpc.VersionServiceBlockingStub stub = VersionServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        emitter.onNext(GrpcUtil.getInstance().addHeader(stub).h5Version(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
  }

  /**
   * This synchronous variant blocks the calling thread and throws StatusRuntimeException directly
   * on failure, so calling it from the UI thread stalls the UI. Unlike serverAddrList, it also
   * sets the device id.
   */
  public CommonResp serverAddrListSync(final List<Integer> type, final int num, final long did) {
    ServerAddrListReq req = ServerAddrListReq.newBuilder().addAllTypeListValue(type).setDid(did).setNum(num).build();
    CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
    return GrpcUtil.getInstance().addHeader(stub).serverAddrList(req);
  }

  public Observable<CommonResp> uploadAppReport(final String zoneCode) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {

        // The phone model is sent as "brand/model". The time zone offset is scaled by 100 and
        // shifted by 5000, then truncated toward zero: 8.0 gives 5800, and -5.5 gives -550 + 5000
        // = 4450. Any offset above -50 stays positive. The system country and the caller's
        // zoneCode are sent as separate region fields.
        AppReportInfo.Builder info = AppReportInfo.newBuilder().setOsVersion(Build.VERSION.RELEASE).setOsType(Os.OS_ANDROID).setPhoneModel(ABPackageInfoUtil.getDeviceBrand() + "/" + ABPackageInfoUtil.getSystemModel()).setTimeZone((int) (ABTimeUtil.getNowTimeZone() * 100f + 5000)).setSystemRegionCode(ABUtil.getCountryCode()).setRegionCode(zoneCode);
        AppReportReq req = AppReportReq.newBuilder().setInfo(info).build();
        CommonServiceGrpc.CommonServiceBlockingStub stub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        emitter.onNext(GrpcUtil.getInstance().addHeader(stub).appReport(req));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));

  }

  public Observable<CommonResp> getDevicesNetworkOperator(final Set<Long> deviceIds) {
    return Observable.create(new ObservableOnSubscribe<CommonResp>() {
      @Override
      public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {

        DevOperInfoReq.Builder req = DevOperInfoReq.newBuilder();
        // The ids come from a Set, so each device id appears at most once, in the set's iteration
        // order. An empty set sends a request with no ids.
        req.addAllDids(deviceIds);

        DevOperInfoReq request = req.build();
        // Operator details come from AppDeviceService, using the same addHeader decoration as the
        // CommonService calls.
        AppDeviceServiceGrpc.AppDeviceServiceBlockingStub stub = AppDeviceServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        emitter.onNext(GrpcUtil.getInstance().addHeader(stub).devOperDetail(request));
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));

  }
}
