// Stand-in for the app's back end: Common.Call, the proxy the H5 settings page reaches the server
// through (PopH5Bridge.tcd_gprc_w2a_send -> SettingViewModel.sendCallReq). The request carries a
// CallMethod number and the serialized request message; the reply carries the same number and,
// as body, the serialized CommonResp the direct call would give (code 0 on success, msg on error).
// A call with no method number names the service method by its path (e.g. the H5 top-up page's
// "/pb.rest.OrderService/ListOrderPackage").
package com.ixretro.standin.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ixretro.lib_grpcapi.CallMethod;
import com.ixretro.lib_grpcapi.CallReq;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevCheckUpdateReq;
import com.ixretro.lib_grpcapi.GuestUnbindReq;
import com.ixretro.lib_grpcapi.ListOrderPackageReq;
import com.ixretro.lib_grpcapi.OrderServiceGrpc;
import com.ixretro.lib_grpcapi.MasterUnbindReq;
import com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq;
import com.ixretro.lib_grpcapi.PaymentPrepareReq;
import com.ixretro.lib_grpcapi.ServerStateReq;
import com.ixretro.lib_grpcapi.StorageConfigsReq;

import io.grpc.stub.StreamObserver;

final class CallProxy {

    private final StandInState state;

    CallProxy(StandInState state) {
        this.state = state;
    }

    /** One proxied call; the services run in the caller's context (same token headers). */
    void call(CallReq request, StreamObserver<CallRes> observer) {
        Captured reply = new Captured();
        ByteString body = request.getBody();
        try {
            switch (request.getMethod()) {
                case CallMethod.CALL_METHOD_COMMON_SERVER_STATE_VALUE:
                    new CommonServiceStandIn(state).serverState(ServerStateReq.parseFrom(body), reply);
                    break;
                case CallMethod.CALL_METHOD_DEV_CHECK_UPDATE_VALUE:
                    new AppDeviceServiceStandIn(state).devCheckUpdate(DevCheckUpdateReq.parseFrom(body), reply);
                    break;
                case CallMethod.CALL_METHOD_MODIFY_DEVICE_REMARK_VALUE:
                    new RelationServiceStandIn(state).modifyDeviceRemark(ModifyDeviceRemarkReq.parseFrom(body), reply);
                    break;
                case CallMethod.CALL_METHOD_GUEST_UNBIND_VALUE:
                    new RelationServiceStandIn(state).guestUnbind(GuestUnbindReq.parseFrom(body), reply);
                    break;
                case CallMethod.CALL_METHOD_MASTER_UNBIND_VALUE:
                    new RelationServiceStandIn(state).unBindMaster(MasterUnbindReq.parseFrom(body), reply);
                    break;
                case CallMethod.CALL_METHOD_ORDER_PAYMENT_PREPARE_VALUE:
                    new OrderServiceStandIn(state).paymentPrepare(PaymentPrepareReq.parseFrom(body), reply);
                    break;
                case CallMethod.CALL_METHOD_STORAGE_CONFIG_LIST_VALUE:
                    new StorageServiceStandIn(state).storageConfigsList(StorageConfigsReq.parseFrom(body), reply);
                    break;
                case CallMethod.CALL_METHOD_UNSPECIFIED_VALUE:
                    if (OrderServiceGrpc.getListOrderPackageMethod().getFullMethodName().equals(request.getPath().replaceFirst("^/", ""))) {
                        new OrderServiceStandIn(state).listOrderPackage(ListOrderPackageReq.parseFrom(body), reply);
                        break;
                    }
                    // fall through: no method offered at that path
                default:
                    reply.onNext(CommonResp.newBuilder().setCode(StandInCodes.BAD_REQUEST)
                            .setMsg("call method " + request.getMethod() + " is not offered").build());
            }
        } catch (InvalidProtocolBufferException e) {
            reply.onNext(CommonResp.newBuilder().setCode(StandInCodes.BAD_REQUEST)
                    .setMsg("the request body is not a valid message for method " + request.getMethod()).build());
        }
        if (reply.error != null) {
            observer.onError(reply.error);
            return;
        }
        observer.onNext(CallRes.newBuilder().setMethod(request.getMethod()).setBody(reply.value.toByteString()).build());
        observer.onCompleted();
    }

    /** Takes the one answer a service gives. */
    private static final class Captured implements StreamObserver<CommonResp> {
        CommonResp value = CommonResp.getDefaultInstance();
        Throwable error;

        @Override
        public void onNext(CommonResp value) {
            this.value = value;
        }

        @Override
        public void onError(Throwable t) {
            error = t;
        }

        @Override
        public void onCompleted() {
        }
    }
}
