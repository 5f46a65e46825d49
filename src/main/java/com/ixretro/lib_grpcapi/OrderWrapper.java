/*
 * Wraps a blocking gRPC order lookup, by order number, in an RxJava Observable behind one lazily
 * created shared instance. Nothing is sent until subscription; then the call runs on the IO pool
 * and emits one response before completing.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

public class OrderWrapper {

    static OrderWrapper INSTANCE;

    public static OrderWrapper getInstance() {
        // Locking on the class keeps concurrent first calls from creating two instances.
        synchronized (OrderWrapper.class) {
            if (null == INSTANCE) {
                INSTANCE = new OrderWrapper();
            }
            return INSTANCE;
        }
    }

    public Observable<CommonResp> orderInfo(String orderId) {

        // Each subscription sends its own request; an exception thrown here reaches the subscriber
        // as onError.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                OrderInfoReq request = OrderInfoReq.newBuilder().setOrderNo(orderId).build();
                OrderServiceGrpc.OrderServiceBlockingStub mOrderServiceBlockingStub = OrderServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                // The stub returned by addHeader makes the call, so the request goes through
                // whatever GrpcUtil applies.
                CommonResp commonResp = GrpcUtil.getInstance().addHeader(mOrderServiceBlockingStub).info(request);
                emitter.onNext(commonResp);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }
}
