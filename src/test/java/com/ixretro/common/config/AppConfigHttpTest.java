/*
 * Builds Retrofit services the way the app does and sends them to a local HttpServer that records
 * the request path and the first value of each header. setUp clears preferences and the region
 * singleton, starts the server on a free loopback port and stores its base URL as the app's REST
 * address, so the service builder picks it up through ServiceRegionConfig. Each test picks one of
 * AppConfig's interceptor lists, makes a blocking call and inspects what the server saw. tearDown
 * stops the server and clears both tokens and the region singleton, so nothing leaks into the next
 * test.
 */
package com.ixretro.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.common.helper.ABChannelConstant;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.network.HttpResult;
import com.ixretro.network.http.RetrofitWrapper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A Retrofit call built the way the app builds its services (RetrofitWrapper, the REST address of
 * ServiceRegionConfig, AppConfig's interceptors) reaches a server on this machine and carries the
 * headers the server needs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigHttpTest {

    /** A service interface of the kind the app's modules declare. */
    interface ProbeService {
        /**
         * The relative path is appended to the base URL, so the server sees the base path followed
         * by device/list and the query.
         */
        @GET("device/list")
        Observable<HttpResult<Map<String, Object>>> deviceList(@Query("page") int page);
    }

    private HttpServer server;
    /**
     * A ConcurrentHashMap because the handler writes on the server's thread while the test reads
     * on its own.
     */
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Cleared storage and a null singleton make getInstance rebuild the config, so an address
        // left by an earlier test is not reused.
        SPUtils.getInstance().clear(true);
        ServiceRegionConfig.INSTANCE = null;

        // Port 0 lets the OS choose a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Cleared on every request so the map only ever describes the most recent call.
            seen.clear();
            seen.put("path", exchange.getRequestURI().toString());
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                // Header names are lower-cased so lookups do not depend on the case the server
                // reports, and only the first value of each header is kept.
                seen.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            // A fixed envelope with status 0 and a count of 2, which the first test checks after
            // parsing.
            byte[] body = "{\"status\":0,\"msg\":\"ok\",\"data\":{\"count\":2}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Retrofit requires a base URL ending in "/" for relative paths such as device/list.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/sitewhere/cam/api/";
        // The REST address setting of the app, pointed at this machine.
        ServiceRegionConfig.getInstance().setHttpPortUrl(baseUrl);
    }

    @After
    public void tearDown() {
        server.stop(0);
        ABTokenWrapper.getInstance().setTokenEmpty();
        GrpcUtil.getInstance().setAppToken(null);
        ServiceRegionConfig.INSTANCE = null;
    }

    /**
     * Always uses the address stored in ServiceRegionConfig, so these calls go through the app's
     * own address setting rather than the local field.
     */
    private ProbeService service(java.util.ArrayList<okhttp3.Interceptor> interceptors) {
        return RetrofitWrapper.getInstance(ServiceRegionConfig.getInstance().getHttpPortUrl(), interceptors)
                .create(ProbeService.class);
    }

    @Test
    public void aLoggedInCallReachesTheServerWithTheUsersTokensAndTheAppHeaders() {
        ABTokenWrapper.getInstance().setToken("rest-token-1");
        GrpcUtil.getInstance().setAppToken("platform-token-1");

        HttpResult<Map<String, Object>> result =
                service(AppConfig.INSTANCE.obtainDefaultInterceptor()).deviceList(3).blockingFirst();

        assertEquals(0, result.getStatus());
        // The count is read as a generic Number and compared as a double with zero tolerance.
        assertEquals(2.0, ((Number) result.getData().get("count")).doubleValue(), 0);
        // With page 3 the full path becomes /sitewhere/cam/api/device/list?page=3, confirming both
        // base path and query.
        assertEquals("/sitewhere/cam/api/device/list?page=3", seen.get("path"));
        assertEquals("Bearer rest-token-1", seen.get("authorization"));
        assertEquals("platform-token-1", seen.get("token"));
        assertEquals("en", seen.get("language"));
        assertEquals(ABChannelConstant.APP_TOKEN, seen.get("appid"));
        assertNotNull(seen.get("version"));
        assertNotNull(seen.get("accept-language"));
    }

    @Test
    public void theTokenIsReadAtEachRequest() {
        // One service is used for both calls, so the header on the second call shows the token is
        // read per request, not when the interceptor was built.
        ProbeService probe = service(AppConfig.INSTANCE.obtainDefaultInterceptor());
        probe.deviceList(1).blockingFirst();
        assertFalse("no token before log-in", seen.containsKey("authorization"));

        ABTokenWrapper.getInstance().setToken("rest-token-2");
        probe.deviceList(1).blockingFirst();
        assertEquals("Bearer rest-token-2", seen.get("authorization"));
    }

    @Test
    public void logInCallsCarryNoTokenAndTheServiceDeskCallCarriesItsSignature() {
        ABTokenWrapper.getInstance().setToken("rest-token-3");

        // The login list must send the language header but neither the user token nor the platform
        // token, even though both a REST token is set.
        service(AppConfig.INSTANCE.obtainLoginInterceptor()).deviceList(1).blockingFirst();
        assertFalse(seen.containsKey("authorization"));
        assertFalse(seen.containsKey("token"));
        assertEquals("en", seen.get("language"));

        // The signature is the access key, a semicolon and an encoded value; the server must
        // receive it unchanged as the authorization header.
        String signature = AppConfig.kHFAccessKey + ";c2lnbmF0dXJl";
        service(AppConfig.INSTANCE.obtainHFServiceInterceptor(signature)).deviceList(1).blockingFirst();
        assertEquals(signature, seen.get("authorization"));
    }

    @Test
    public void startUpConfigurationLeavesTheHeadersWorking() {
        // Routing may not start on the test host (no route index in the APK); start-up goes on.
        AppConfig.initConfig(RuntimeEnvironment.getApplication());
        service(AppConfig.INSTANCE.obtainLoginInterceptor()).deviceList(1).blockingFirst();
        // The version header must consist of digits only after start-up configuration has run.
        assertTrue(seen.get("version").matches("[0-9]+"));
    }

    @Test
    public void theSameInterceptorsReuseOneRetrofitInstance() {
        // Two separately obtained interceptor lists for the same base URL must return the
        // identical Retrofit instance.
        assertSame(RetrofitWrapper.getInstance(baseUrl, AppConfig.INSTANCE.obtainDefaultInterceptor()),
                RetrofitWrapper.getInstance(baseUrl, AppConfig.INSTANCE.obtainDefaultInterceptor()));
        // The logging list is expected to hold exactly one interceptor.
        assertTrue(AppConfig.INSTANCE.obtainLoggingInterceptor().size() == 1);
    }
}
