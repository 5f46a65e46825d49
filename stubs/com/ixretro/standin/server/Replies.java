// Stand-in for the app's back end: answers one unary call with a CommonResp, turning a refused
// request (StandInException) into the reply code and message the app reads.
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.CommonResp;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

final class Replies {

    interface Body {
        CommonResp.Builder run();
    }

    private Replies() {
    }

    static void answer(StreamObserver<CommonResp> observer, Body body) {
        CommonResp reply;
        try {
            reply = body.run().setCode(StandInCodes.OK).setMsg("success").build();
        } catch (StandInException e) {
            reply = CommonResp.newBuilder().setCode(e.getCode()).setMsg(e.getMessage()).build();
        } catch (RuntimeException e) {
            observer.onError(Status.INTERNAL.withDescription(String.valueOf(e)).withCause(e).asRuntimeException());
            return;
        }
        observer.onNext(reply);
        observer.onCompleted();
    }

    /** The signed-in user of the current call, or TOKEN_INVALID. */
    static StandInState.User user(StandInState state) {
        return state.requireSession(CallerHeaders.current().token);
    }
}
