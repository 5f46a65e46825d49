/*
 * Checks how server error codes and thrown exceptions become the code and text shown to the user.
 * ErrorCodeUtil maps a code to a string resource and keeps the server's text when the code is
 * unknown. ErrorMessageUtil wraps any Throwable into a NetWorkException, and BltStatusCode maps
 * pairing codes to texts and back. The last two tests push one HttpResult through HttpUtil into a
 * NetWorkSubscriber and check how often, and on which thread, its callbacks run.
 */
package com.ixretro.common.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.ixretro.common.R;
import com.ixretro.common.blt.wrapper.util.BltStatusCode;
import com.ixretro.network.HttpResult;
import com.ixretro.network.exception.ExceedException;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.grpc.Status;
import io.reactivex.Observable;

/** How server codes and thrown errors turn into the code and text the user is shown. */
@RunWith(RobolectricTestRunner.class)
public class ErrorMappingTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Robolectric creates a new application for each test, so the utility library is pointed
        // at it and the code table is loaded again before every test.
        Utils.init(app);
        ErrorCodeUtil.reLoad();
    }

    @Test
    public void aKnownServerCodeGetsItsOwnTextAndAnUnknownOneKeepsTheServersText() {
        assertEquals(app.getString(R.string.server_error_40217), ErrorCodeUtil.obtainErrorMessage(40217, "server says"));
        // -1 has an entry of its own, while -1000 with no server text falls back to the generic
        // network error.
        assertEquals(app.getString(R.string.server_error___1), ErrorCodeUtil.obtainErrorMessage(-1, "server says"));
        assertEquals(app.getString(R.string.main_network_error), ErrorCodeUtil.obtainErrorMessage(-1000, null));
        // 200160 shares the text of 200150.
        assertEquals(app.getString(R.string.server_error_200150), ErrorCodeUtil.obtainErrorMessageCode(200160, "x"));
        // 12345 has no entry, so the server's message passes through unchanged.
        assertEquals("server says", ErrorCodeUtil.obtainErrorMessage(12345, "server says"));
    }

    @Test
    public void aServerErrorKeepsItsCodeAndGetsTheMappedText() {
        // An exception that already carries a server code keeps that code. Only its message is
        // replaced, and only when the code is known; 777 below keeps "raw".
        NetWorkException mapped = ErrorMessageUtil.getNetWorkErrorMessage(new NetWorkException("raw", 40101));
        assertEquals(40101, mapped.getErrorCode());
        assertEquals(app.getString(R.string.server_error_40101), mapped.getMessage());

        NetWorkException unknown = ErrorMessageUtil.getNetWorkErrorMessage(new NetWorkException("raw", 777));
        assertEquals(777, unknown.getErrorCode());
        assertEquals("raw", unknown.getMessage());
    }

    @Test
    public void anExpiredLoginBecomesCodeMinus20403() {
        NetWorkException mapped = ErrorMessageUtil.getNetWorkErrorMessage(new ExceedException("403"));
        assertEquals(-20403, mapped.getErrorCode());
        assertEquals(app.getString(R.string.login_expired), mapped.getMessage());
    }

    @Test
    public void aGrpcFailureBecomes30020200PlusItsStatus() {
        NetWorkException mapped = ErrorMessageUtil.getNetWorkErrorMessage(Status.UNAVAILABLE.asRuntimeException());
        // UNAVAILABLE is gRPC status 14, so 30020200 + 14 = 30020214. DEADLINE_EXCEEDED is 4,
        // which gives 30020204.
        assertEquals(30020214, mapped.getErrorCode());
        assertEquals(app.getString(R.string.S0165), mapped.getMessage());
        assertEquals(30020204, ErrorMessageUtil.getNetWorkErrorMessage(Status.DEADLINE_EXCEEDED.asRuntimeException()).getErrorCode());
    }

    @Test
    public void connectionFailuresGetTheNetworkText() {
        String network = app.getString(R.string.main_network_error);
        assertEquals(network, ErrorMessageUtil.getNetWorkErrorMessage(new SocketTimeoutException("t")).getMessage());
        assertEquals(network, ErrorMessageUtil.getNetWorkErrorMessage(new UnknownHostException("h")).getMessage());
        // Even an IllegalStateException, which is not a connection failure as such, gets the
        // network text.
        assertEquals(network, ErrorMessageUtil.getNetWorkErrorMessage(new IllegalStateException("s")).getMessage());
    }

    @Test
    public void bluetoothPairingCodesAndTextsMapBothWays() {
        assertEquals(app.getString(R.string.S0778), BltStatusCode.getValue(103));
        assertEquals(103, BltStatusCode.getCode(app.getString(R.string.S0778)));
        // 30051000 survives the round trip from code to text and back. An unknown code gives an
        // empty string, and an unknown text gives 0.
        assertEquals(30051000, BltStatusCode.getCode(BltStatusCode.getValue(30051000)));
        assertEquals("", BltStatusCode.getValue(999));
        assertEquals(0, BltStatusCode.getCode("no such text"));
    }

    @Test
    public void aFailedStatusReachesTheObserverOnceOnTheMainThread() throws Exception {
        Thread main = Looper.getMainLooper().getThread();
        List<Thread> calls = new CopyOnWriteArrayList<>();
        HttpUtil.setIsAPConfigure(false);
        HttpUtil.getInstance().subscribe(Observable.just(HttpResult.error("raw", null))).notLoading()
                .Execute(new NetWorkSubscriber<Object>() {
                    @Override
                    protected void _onNext(Object o) {
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        calls.add(Thread.currentThread());
                    }
                });
        // Polls for up to 20 seconds, idling the main looper between checks so posted work runs.
        // It stops as soon as the main thread has called _onError.
        long end = System.currentTimeMillis() + 20_000;
        while (!calls.contains(main) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // There must be exactly one entry, and it must be the main thread: a second call, or a
        // call from another thread, fails the test.
        assertEquals(Collections.singletonList(main), calls);
    }

    @Test
    public void aSuccessfulResultCompletesOnceOnTheMainThread() throws Exception {
        Thread main = Looper.getMainLooper().getThread();
        List<Thread> completions = new CopyOnWriteArrayList<>();
        HttpUtil.getInstance().subscribe(Observable.just(HttpResult.success("ok"))).notLoading()
                .Execute(new NetWorkSubscriber<Object>() {
                    @Override
                    protected void _onNext(Object o) {
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }

                    @Override
                    public void onComplete() {
                        completions.add(Thread.currentThread());
                    }
                });
        // Unlike the error test, this loop always runs the full 5 seconds, so a late second
        // onComplete would still be recorded.
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // onComplete must arrive exactly once and on the main thread.
        assertEquals(Collections.singletonList(main), completions);
    }
}
