/*
 * Wraps device-service and common-service gRPC calls so callers get either an RxJava Observable or
 * a direct blocking result. Each Observable method waits until subscription. It then builds a
 * request message from its arguments and creates a blocking stub over the channel from GrpcUtil.
 * The stub is passed through addHeader before the call. The single CommonResp is emitted and the
 * stream completes. Subscription and delivery both run on the executor from
 * ABThreadPoolUtil.getIO(). The two Sync methods make the same kind of call on the caller's
 * thread. The class keeps no per-call state, so every call works off GrpcUtil's shared channel.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

public class AppDeviceWrapper {

    /**
     * Created lazily by getInstance, which reads and writes it only while holding the class lock.
     */
    static AppDeviceWrapper INSTANCE;

    public static AppDeviceWrapper getInstance() {
        // Locking on every call keeps the null check and assignment atomic, so concurrent first
        // callers still share one instance.
        synchronized (AppDeviceWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new AppDeviceWrapper();
            }
            return INSTANCE;
        }
    }

    //获取设备告警信息列表
    public Observable<CommonResp> devAlerts(int pageIndex, int pageSize, Long startDate, Long endDate, String deviceToken, Long did,int dataVersion) {
        // The Observable is cold: each subscription sends a new request, and nothing is sent until
        // someone subscribes. Anything thrown inside subscribe, while building the request or
        // during the call, reaches the subscriber through onError, because Observable.create
        // routes those exceptions there. Both subscribeOn and observeOn use the IO executor, so
        // downstream handlers also run on a pool thread. A caller that needs a different thread
        // must switch to it itself.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // pageIndex, pageSize and the date range are copied as given. No paging or range
                // check happens on this side.
                DevAlertsReq req = DevAlertsReq.newBuilder().setPageIndex(pageIndex).setPageSize(pageSize).setStartDate(startDate).setEndDate(endDate).setDid(did).setDeviceToken(deviceToken).setDataVersion(dataVersion).build();
                // A new stub is made per subscription over the shared channel. The blocking call
                // holds the IO thread until the server answers or the call fails.
                AppDeviceServiceGrpc.AppDeviceServiceBlockingStub deviceStub = AppDeviceServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                // The stub returned by addHeader is the one invoked, so whatever it attaches
                // applies to this request.
                emitter.onNext(GrpcUtil.getInstance().addHeader(deviceStub).devAlerts(req));
                // Exactly one item is emitted before completion; a failed call emits none.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    //删除设备某端告警信息
    public Observable<CommonResp> delDevAlerts(Long did, List<Long> ids) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DelDevAlertsReq.Builder builder = DelDevAlertsReq.newBuilder();
                builder.setDid(did);
                // Every id in the list is copied into the repeated field in list order. An empty
                // list still sends a request, but with no ids.
                builder.addAllIds(ids);
                DelDevAlertsReq req = builder.build();
                AppDeviceServiceGrpc.AppDeviceServiceBlockingStub deviceStub = AppDeviceServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(deviceStub).delDevAlerts(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    //查询设备告警类型的概要
    public Observable<CommonResp> alertsSummary(Long beginTime, Long endTime, Long did, String deviceToken) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                AlarmSummaryReq.Builder builder = AlarmSummaryReq.newBuilder();
                builder.setBeginTime(beginTime);
                builder.setEndTime(endTime);
                builder.setDid(did);
                builder.setDeviceToken(deviceToken);
                AlarmSummaryReq req = builder.build();
                AppDeviceServiceGrpc.AppDeviceServiceBlockingStub deviceStub = AppDeviceServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(deviceStub).alertsSummary(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    //获取设备类型通过token
    public Observable<CommonResp> devTypeByToken(String deviceToken, long did) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // Unlike the alert methods, did arrives as a primitive long here, so it always has
                // a value.
                DevTypeByTokenReq.Builder builder = DevTypeByTokenReq.newBuilder();
                builder.setDeviceToken(deviceToken);
                builder.setDid(did);
                DevTypeByTokenReq req = builder.build();
                AppDeviceServiceGrpc.AppDeviceServiceBlockingStub deviceStub = AppDeviceServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(deviceStub).devTypeByToken(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    //查询设备是否有新版本
    public Observable<CommonResp> DevCheckUpdate(long did, String deviceTypeName, int version) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DevCheckUpdateReq.Builder builder = DevCheckUpdateReq.newBuilder();
                // Builds the same request as DevCheckUpdateSync, but runs it asynchronously.
                builder.setDevTypeName(deviceTypeName).setDid(did).setVersion(version);
                DevCheckUpdateReq req = builder.build();
                AppDeviceServiceGrpc.AppDeviceServiceBlockingStub deviceStub = AppDeviceServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(deviceStub).devCheckUpdate(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    //获取文件上传的临时凭证
    public Observable<CommonResp> getUploadPolicy(int fileType, long did) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                GetUploadPolicyReq.Builder builder = GetUploadPolicyReq.newBuilder();
                builder.setDid(did).setFileType(fileType);
                GetUploadPolicyReq req = builder.build();
                // Uses the common-service stub instead of the device stub, with the same channel
                // and header handling.
                CommonServiceGrpc.CommonServiceBlockingStub commonStub = CommonServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(commonStub).getUploadPolicy(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Both sets become repeated id fields in their iteration order, which a HashSet does not fix.
     * For example, {3, 7} and an empty set give configIds [3, 7] and no custom ids.
     */
    public Observable<CommonResp> dataDevTypeConfigListRes(Set<Integer> stringList, Set<Integer> stringsCustomList) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DevTypeConfigListReq.Builder builder = DevTypeConfigListReq.newBuilder();
                builder.addAllConfigIds(stringList);
                builder.addAllCustDefCfgIds(stringsCustomList);
                DevTypeConfigListReq req = builder.build();
                AppDeviceServiceGrpc.AppDeviceServiceBlockingStub deviceStub = AppDeviceServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(deviceStub).devTypeConfigList(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }
    //查询设备是否有新版本
    public CommonResp DevCheckUpdateSync(long did, String deviceTypeName, int version) {
        // Blocking variant that runs on the caller's thread. A failed call throws straight to the
        // caller instead of arriving as onError.
        DevCheckUpdateReq.Builder builder = DevCheckUpdateReq.newBuilder();
        builder.setDevTypeName(deviceTypeName).setDid(did).setVersion(version);
        DevCheckUpdateReq req = builder.build();
        AppDeviceServiceGrpc.AppDeviceServiceBlockingStub deviceStub = AppDeviceServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        return GrpcUtil.getInstance().addHeader(deviceStub).devCheckUpdate(req);
    }
    /**
     * Sends exactly one config id and no custom ids, unlike the two-set version above. It blocks
     * the calling thread until the reply arrives.
     */
    public CommonResp dataDevTypeConfigListResSync(Integer stringList) {
        DevTypeConfigListReq.Builder builder = DevTypeConfigListReq.newBuilder();
        builder.addConfigIds(stringList);
        DevTypeConfigListReq req = builder.build();
        AppDeviceServiceGrpc.AppDeviceServiceBlockingStub deviceStub = AppDeviceServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
        return GrpcUtil.getInstance().addHeader(deviceStub).devTypeConfigList(req);
    }

}
