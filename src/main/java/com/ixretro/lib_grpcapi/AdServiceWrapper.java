/*
 * Exposes the AdDetail and AdNotify calls as RxJava Observables. On subscription each one builds
 * the request, sends it through a blocking stub made from GrpcUtil's channel and passed through
 * GrpcUtil's addHeader, then emits the one CommonResp and completes. The work runs on
 * ABThreadPoolUtil's IO pool and results are delivered on that pool too; any exception from
 * building or sending the request reaches subscribers through onError.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class AdServiceWrapper {

    private final static String TAG = "AdServiceWrapper";

    static AdServiceWrapper INSTANCE;

    public AdServiceWrapper() {

    }

    /**
     * Creates the shared instance under the class lock on the first call; the constructor is
     * public, so separately created instances can also exist.
     */
    public static AdServiceWrapper getInstance() {
        synchronized (AdServiceWrapper.class) {
            if (INSTANCE == null)
                INSTANCE = new AdServiceWrapper();
        }
        return INSTANCE;
    }




    /**
     * Nothing is sent until subscription, and each subscription sends a new request; the app type
     * is fixed to one AdAppType constant.
     */
    public Observable<CommonResp> adDetail(){
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> e) throws Exception {
                AdDetailReq req = AdDetailReq.newBuilder().setAdAppType(AdAppType.AD_APP_TYPE_JOYSEE_ANDROID).build();

                AdServiceGrpc.AdServiceBlockingStub adBlockStub = AdServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                adBlockStub = GrpcUtil.getInstance().addHeader(adBlockStub);
                CommonResp response = adBlockStub.adDetail(req);
                e.onNext(response);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }


    public Observable<CommonResp> adNotify(AdPlatform platform, AdPositionType positionType, AdNotifyType notifyType, AdDensity adDensity){
        // Logged when the Observable is created, not when the request is sent, so an Observable
        // that is never subscribed still writes this line.
        ABLogUtil.LOGI(TAG,"广告上报接口调用 platform:" + platform + " positionType:"+positionType + " notifyType:" +notifyType + " adDensity:" + adDensity, false);

        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> e) throws Exception {
                AdNotifyReq req = AdNotifyReq.newBuilder()
                        .setAdPlatform(platform)
                        .setAdPositionType(positionType)
                        .setAdNotifyType(notifyType)
                        .setAdDensity(adDensity)
                        .build();

                AdServiceGrpc.AdServiceBlockingStub adBlockStub = AdServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                adBlockStub = GrpcUtil.getInstance().addHeader(adBlockStub);
                CommonResp response = adBlockStub.adNotify(req);
                e.onNext(response);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO())).observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }



}
