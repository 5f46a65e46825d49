/*
 * Checks the H5 bundle check and the app report against a fresh gRPC server. With no bundle
 * published nothing is offered, a bundle newer than the app's version is offered with its URL and
 * MD5, and an equal version gets nothing. An uploaded report is stored per app id. Bundles are
 * published and reports read directly on server.state().
 */
package com.ixretro.standin;

import static com.ixretro.standin.GrpcStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.lib_grpcapi.H5VersionRes;
import com.ixretro.standin.server.AppReports;
import com.ixretro.standin.server.StandInCodes;
import com.ixretro.standin.server.StandInGrpcServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start calls H5Version and AppReport through the app's CommonWrapper against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StandInVersionTest {

    private StandInGrpcServer server;

    @Before
    public void startStandIn() throws Exception {
        server = GrpcStandIn.start(StandInGrpcServer.defaultState());
        GrpcUtil.getInstance().setAppToken(null);
    }

    @After
    public void stopStandIn() {
        GrpcStandIn.stop(server);
    }

    /**
     * One entry of the check request: a bundle type and the version the app holds of it.
     */
    private static H5VersionReq.Version.Builder version(int type, int cur) {
        return H5VersionReq.Version.newBuilder().setH5Type(type).setCurVersion(cur);
    }

    @Test
    public void h5BundleOfferedOnlyWhenNewerAndAppReportRecorded() {
        // No bundle held: the app keeps its assets.
        CommonResp none = await(CommonWrapper.getInstance().appCheckH5UpdatePackage("", version(3, 1)));
        assertEquals(none.getMsg(), StandInCodes.OK, none.getCode());
        assertEquals(0, none.getDataH5VersionRes().getVersionsCount());

        // Publishes version 4 of type 3; the URL and hash are only echoed back, and nothing is
        // downloaded.
        server.state().h5Bundles.publish(3, 4, "http://127.0.0.1/h5/3-v4.zip", "0123abcd");
        H5VersionRes newer = await(CommonWrapper.getInstance().appCheckH5UpdatePackage("", version(3, 1)))
                .getDataH5VersionRes();
        assertEquals(1, newer.getVersionsCount());
        assertEquals(3, newer.getVersions(0).getH5Type());
        assertEquals(4, newer.getVersions(0).getLatestVersion());
        assertEquals("http://127.0.0.1/h5/3-v4.zip", newer.getVersions(0).getDownloadUrl());
        assertEquals("0123abcd", newer.getVersions(0).getFileMd5());
        // H5TypeMax equals 3, the one type published here.
        assertEquals(3, newer.getH5TypeMax());
        // Up to date: nothing listed.
        assertEquals(0, await(CommonWrapper.getInstance().appCheckH5UpdatePackage("", version(3, 4)))
                .getDataH5VersionRes().getVersionsCount());

        CommonResp report = await(CommonWrapper.getInstance().uploadAppReport("US"));
        assertEquals(report.getMsg(), StandInCodes.OK, report.getCode());
        assertEquals(CommonResp.DataCase.DATA_APP_REPORT_RES, report.getDataCase());
        // The report is looked up under the literal app id YOUR_APP_ID; a count of 1 shows this
        // single upload was recorded once.
        AppReports.Report stored = server.state().appReports.latestOf("YOUR_APP_ID");
        assertNotNull(stored);
        assertEquals("US", stored.regionCode);
        assertEquals(1, stored.count);
    }
}
