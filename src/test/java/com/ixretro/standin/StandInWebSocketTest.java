/*
 * Runs the app's ABWebSocketClient singleton against a WebSocket server built over a fresh
 * StandInState, with ServiceRegionConfig pointed at that server's URL. Setup creates an owner and
 * a camera, resets the client's static status and attaches a listener and a connect callback that
 * record into lists. Tests connect with tokens the state issues and poll with waitFor, which pumps
 * the main looper where the client reports. Teardown disconnects, destroys and clears the client's
 * static callback, because the singleton outlives each test. One test also starts the REST server
 * to reach its network-check endpoint.
 */
package com.ixretro.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.socket.ABWebSocketClient;
import com.ixretro.socket.ConnectCallBack;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInRestServer;
import com.ixretro.standin.server.StandInState;
import com.ixretro.standin.server.StandInWebSocketServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The app's ABWebSocketClient (STOMP over OkHttp) against the WebSocket stand-in, reached through
 * ServiceRegionConfig's WebSocket URL: it connects with a log-in token, hears what the server
 * pushes on the user and device topics, and is refused with an unknown token.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInWebSocketTest {

    private StandInState state;
    private StandInWebSocketServer ws;
    private StandInState.User owner;
    private StandInState.Device camera;
    /**
     * Written by the client's callbacks and read inside waitFor; copy-on-write lists can be read
     * while being added to.
     */
    private final List<String> payloads = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Topic messages land in payloads; a topic error only adds "topicError" to events.
     */
    private final ABWebSocketClient.OnWebSocketListener listener = new ABWebSocketClient.OnWebSocketListener() {
        @Override
        public void onTopicErrorListener() {
            events.add("topicError");
        }

        @Override
        public void onTopicNextListener(String payload) {
            payloads.add(payload);
        }
    };

    @Before
    public void start() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        state = StandInGrpcServer.defaultState();
        ws = new StandInWebSocketServer(state);
        // Port 0 lets the server take a free port; url() then gives the address to use.
        ws.start(0);
        // Every test passes this configured URL to connect, so the client reaches the local
        // server.
        ServiceRegionConfig.getInstance().setWebSocketUrl(ws.url());
        owner = state.createUser("13900000061", "owner-pass1");
        camera = state.addDevice(owner.uid, "dev-token-61", "cam-a", 7, "Yard");
        // The singleton keeps this status statically across tests, so it is set back to -1 before
        // the instance is fetched.
        ABWebSocketClient.setStatus(-1);
        ABWebSocketClient client = ABWebSocketClient.getInstance();
        client.subscribeListener(listener);
        // Each connect outcome becomes a word in events, which the tests wait on.
        client.setConnectCallBack(new ConnectCallBack() {
            @Override
            public void connectSuccess() {
                events.add("success");
            }

            @Override
            public void connectFial() {
                events.add("fail");
            }

            @Override
            public void connectOut() {
                events.add("out");
            }
        });
    }

    @After
    public void stop() {
        ABWebSocketClient.getInstance().disconnect();
        ABWebSocketClient.getInstance().destory();
        // The static callback is cleared as well, so the next test's setup starts without this
        // test's callback.
        ABWebSocketClient.mConnectCallBack = null;
        ws.stop();
    }

    /** Runs the main looper (where the client reports) until done or 10 s. */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for at most 10 s; idling the main looper each round runs the callbacks
        // the client posted before done is checked.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private String logIn() {
        // Logs in directly on the state, not over gRPC, to get a token the WebSocket server will
        // accept.
        return state.login("13900000061", "owner-pass1", "test", "com.ixretro.neutral").token;
    }

    @Test
    public void clientConnectsAndHearsPushedMessages() throws Exception {
        String token = logIn();
        ABWebSocketClient.getInstance().connect(ServiceRegionConfig.getInstance().getWebSocketUrl(), token, token, "13900000061");
        // Requires both the client's success callback and the server counting exactly one client.
        assertTrue("connected", waitFor(() -> events.contains("success") && ws.connectedClients() == 1));

        String payload = ws.event(camera.token, "Alert", "deviceShare", null);
        // The user topic is subscribed once the STOMP session is up.
        assertTrue(waitFor(() -> ws.pushToUser(owner.uid, payload) > 0));
        assertTrue("user topic message arrives", waitFor(() -> payloads.contains(payload)));

        ABWebSocketClient.getInstance().addShareDeviceTopic(camera.token);
        // Setting the camera online is retried until deviceStatus returns at least 2, as the
        // device subscription may not be active yet.
        assertTrue(waitFor(() -> ws.deviceStatus(camera.did, true) >= 2));
        assertTrue(waitFor(() -> payloads.stream().anyMatch(p -> p.contains("\"type\":\"Login\""))));
        // The first Login payload must carry status 0 and the camera's token as deviceId, and the
        // call has also marked the camera online in the state.
        JSONObject login = new JSONObject(payloads.stream().filter(p -> p.contains("\"Login\"")).findFirst().get());
        assertEquals(0, login.getInt("status"));
        assertEquals(camera.token, login.getJSONObject("data").getString("deviceId"));
        assertTrue(camera.online);
    }

    @Test
    public void unknownTokenIsRefused() throws Exception {
        // A token the state never issued; the server must refuse the session.
        ABWebSocketClient.getInstance().connect(ServiceRegionConfig.getInstance().getWebSocketUrl(), "not-a-token", "x", "13900000061");
        assertTrue("the client reports the failure", waitFor(() -> events.contains("fail")));
        assertEquals(0, ws.connectedClients());
        assertTrue(!events.contains("success"));
    }

    @Test
    public void connectWithANewTokenUsesIt() throws Exception {
        String first = logIn();
        ABWebSocketClient.getInstance().connect(ServiceRegionConfig.getInstance().getWebSocketUrl(), first, first, "13900000061");
        assertTrue("connected", waitFor(() -> events.contains("success") && ws.connectedClients() == 1));
        // The user logs in again: the old token has ended and the new one must be used.
        state.logout(first);
        String second = logIn();
        // Cleared so the checks below see only the second connect.
        events.clear();
        ABWebSocketClient.getInstance().connect(ServiceRegionConfig.getInstance().getWebSocketUrl(), second, second, "13900000061");
        assertTrue("connected with the new token", waitFor(() -> events.contains("success") && ws.connectedClients() == 1));
        assertTrue(!events.contains("fail"));
    }

    @Test
    public void commandWhileDisconnectedFails() throws Exception {
        // Leaves the client in a failed connection before the command is sent.
        ABWebSocketClient.getInstance().connect(ServiceRegionConfig.getInstance().getWebSocketUrl(), "not-a-token", "x", "13900000061");
        assertTrue(waitFor(() -> events.contains("fail")));
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // The command's observable must end in an error, and the success handler must never run.
        ABWebSocketClient.getInstance().sendDeviceCommand(camera.token, "cmd-1", "{\"ota\":\"1\"}")
                .subscribe(result -> events.add("sent"), error -> errors.add((Throwable) error));
        assertTrue("the caller hears that the command failed", waitFor(() -> !errors.isEmpty()));
        assertTrue(!events.contains("sent"));
    }

    @Test
    public void networkCheckAnswersOnTheRestStandIn() throws Exception {
        StandInRestServer rest = new StandInRestServer(state);
        int port = rest.start(0);
        try {
            // A plain HTTP request to the REST server's chosen port; only the 200 status is
            // checked.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/sitewhere/api/network/check").openConnection();
            assertEquals(200, c.getResponseCode());
        } finally {
            // Stopped in finally so that a failed assertion doesn't leave the server running.
            rest.stop();
        }
    }
}
