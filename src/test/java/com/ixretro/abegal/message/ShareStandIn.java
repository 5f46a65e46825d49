package com.ixretro.abegal.message;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * The gRPC server stand-in with an owner, a guest and the owner's device, for the share and
 * message tests. Switch the signed-in account with {@link #signIn}.
 */
public class ShareStandIn {

    public static final String OWNER = "owner@mail.example";
    public static final String GUEST = "guest@mail.example";
    private static final String PASSWORD = "pass-1234";

    public final StandInGrpcServer server;
    public final StandInState state;
    public final StandInState.User owner;
    public final StandInState.User guest;
    public final StandInState.Device device;

    public ShareStandIn() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        server = new StandInGrpcServer(StandInGrpcServer.defaultState());
        server.start(0);
        state = server.state();
        GrpcUtil.getInstance().init(server.target(), RuntimeEnvironment.getApplication(), "2.5.1", "YOUR_APP_ID", "en");
        owner = state.createUser(OWNER, PASSWORD);
        owner.nickname = "Olivia";
        guest = state.createUser(GUEST, PASSWORD);
        guest.nickname = "Gabriel";
        device = state.addDevice(owner.uid, "token-front-door", "C1", 1, "Front door");
    }

    /** Calls from now on are made as this account. */
    public void signIn(String account) {
        GrpcUtil.getInstance().setAppToken(state.login(account, PASSWORD, "robolectric", "com.ixretro.neutral").token);
    }

    public void stop() {
        GrpcUtil.getInstance().getChannel().shutdownNow();
        server.stop();
    }

    public static CommonResp await(io.reactivex.Observable<CommonResp> call) {
        return call.timeout(20, TimeUnit.SECONDS).blockingFirst();
    }

    /** Runs the main looper until the value is there (LiveData posts land on it), at most 20 s. */
    public static <T> T awaitValue(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("no value within 20 s");
    }
}
