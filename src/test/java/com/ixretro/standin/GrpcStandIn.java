package com.ixretro.standin;

import com.blankj.utilcode.util.Utils;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** Start and stop of the gRPC stand-in for the stand-in tests, with the app's GrpcUtil pointed at it. */
final class GrpcStandIn {

    private GrpcStandIn() {
    }

    /** A started stand-in on state, GrpcUtil's channel to it. */
    static StandInGrpcServer start(StandInState state) throws IOException {
        // As AppConfig.initConfig does at start: SPUtils (read by GrpcUtil.addHeader on the IO
        // threads) needs Utils initialised on the main thread.
        Utils.init(RuntimeEnvironment.getApplication());
        StandInGrpcServer server = new StandInGrpcServer(state);
        server.start(0);
        GrpcUtil.getInstance().init(server.target(), RuntimeEnvironment.getApplication(), "2.5.1", "YOUR_APP_ID", "en");
        return server;
    }

    /** Closes GrpcUtil's channel and stops the stand-in. */
    static void stop(StandInGrpcServer server) {
        GrpcUtil.getInstance().getChannel().shutdownNow();
        server.stop();
    }

    /** The first answer of an app call, within 20 s. */
    static <T> T await(io.reactivex.Observable<T> call) {
        return call.timeout(20, TimeUnit.SECONDS).blockingFirst();
    }
}
