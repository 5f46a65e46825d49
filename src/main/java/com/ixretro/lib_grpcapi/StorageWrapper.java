/*
 * Offers two storage RPCs as cold RxJava Observables from one lazily created shared instance. On
 * each subscription the request is built from the captured arguments, a blocking stub is made on
 * GrpcUtil's channel, headers are added, and the single response is emitted before completion.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Cloud-storage calls of pb.rest.StorageService. Like the other wrappers, each call runs on
 * subscription as one blocking call on the IO pool and emits the CommonResp.
 */
public class StorageWrapper {

    /**
     * getInstance reads and writes this under the class lock, so racing first calls still yield
     * one instance.
     */
    static StorageWrapper INSTANCE;

    public static StorageWrapper getInstance() {
        synchronized (StorageWrapper.class) {
            if (null == INSTANCE) {
                INSTANCE = new StorageWrapper();
            }
            return INSTANCE;
        }
    }

    /**
     * Days with recordings of a device. startTime is in seconds.
     */
    public Observable<CommonResp> VideoSummary(final long did, final long type, final long startTime) {
        // subscribeOn keeps the blocking call off the subscribing thread; observeOn also delivers
        // results on the IO pool, so UI callers must switch threads themselves.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                VideoSummaryReq request = VideoSummaryReq.newBuilder().setDid(did).setType(type)
                        .setStartTime(startTime).build();
                StorageServiceGrpc.StorageServiceBlockingStub stub = StorageServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                // If the blocking call throws, the exception leaves subscribe and
                // Observable.create turns it into onError, so onComplete is skipped.
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).videoSummary(request));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Recordings and events of a device between startTime and endTime (seconds), one page.
     */
    public Observable<CommonResp> VideoList(final long did, final long startTime, final long endTime,
                                            final int pageIndex, final int pageSize) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // Arguments go into the request as given, with no range or paging check here.
                VideoListReq request = VideoListReq.newBuilder().setDid(did).setStartTime(startTime)
                        .setEndTime(endTime).setPageIndex(pageIndex).setPageSize(pageSize).build();
                StorageServiceGrpc.StorageServiceBlockingStub stub = StorageServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).videoList(request));
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }
}
