package com.ixretro.standin;

import static com.ixretro.standin.GrpcStandIn.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.RegionServersRes;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.StandInCodes;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInRestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app finds the stand-ins through its own settings: the cached region list
 * (files/service/serviceList.txt) and SP APPCONFIGURE/SERVICE_REGION, read by
 * ServiceRegionConfig.InitService; the REST base through ServiceRegionConfig.setHttpPortUrl.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInAppSettingsTest {

    private StandInGrpcServer grpc;
    private StandInRestServer rest;

    @Before
    public void startStandIns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        grpc = new StandInGrpcServer(StandInGrpcServer.defaultState());
        grpc.start(0);
        // Built on grpc.state(), so users created on either server are visible to both.
        rest = new StandInRestServer(grpc.state());
        rest.start(0);

        // mkdirs creates the folder when it is absent, and Files.write with default options
        // creates or truncates the file, so an old cache is replaced.
        File dir = new File(app.getFilesDir(), "service");
        dir.mkdirs();
        Files.write(new File(dir, "serviceList.txt").toPath(), grpc.serviceListCacheJson().getBytes(StandardCharsets.UTF_8));
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", grpc.state().getHomeRegion());
        // Has to come after both writes above, since InitService reads them.
        ServiceRegionConfig.getInstance().InitService();
        ServiceRegionConfig.getInstance().setHttpPortUrl(rest.baseUrl());
        // Takes the URL from ServiceRegionConfig, not grpc.target(), so the app's own lookup is
        // what the test covers.
        GrpcUtil.getInstance().init(ServiceRegionConfig.getInstance().getGrpcUrl(), app, "2.5.1", "YOUR_APP_ID", "en");
    }

    @After
    public void stopStandIns() {
        GrpcStandIn.stop(grpc);
        rest.stop();
    }

    @Test
    public void appSettingsLeadToTheStandIns() {
        assertEquals(grpc.target(), ServiceRegionConfig.getInstance().getGrpcUrl());
        assertEquals(rest.baseUrl(), ServiceRegionConfig.getInstance().getHttpPortUrl());

        RegionServersRes regions = await(CommonWrapper.getInstance().getRegionServers(0)).getDataRegionServersRes();
        assertEquals(grpc.target(), regions.getList(0).getAddress(0).getGrpc());
        assertEquals(grpc.state().getHomeRegion(), regions.getRegionMapMap().get("CN"));
        // A client that holds the current version gets no list (and keeps its cache).
        assertEquals(0, await(CommonWrapper.getInstance().getRegionServers(regions.getVersion()))
                .getDataRegionServersRes().getListCount());

        // The user is created on the shared state and then logged in through the app's
        // UserWrapper.
        grpc.state().createUser("13700000007", "start-pass1");
        CommonResp login = await(UserWrapper.getInstance().appLogin("13700000007", "start-pass1", "com.ixretro.neutral"));
        assertEquals(StandInCodes.OK, login.getCode());
        assertEquals("13700000007", login.getDataLoginRes().getAccount());
    }
}
