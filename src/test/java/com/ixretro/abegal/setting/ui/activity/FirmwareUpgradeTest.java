package com.ixretro.abegal.setting.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.lib_tocolink.TocoLinkLib;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgOtaRpt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * A firmware upgrade runs to its end: the server's offer is shown, the upgrade command goes to the
 * device, and the device's reports (in progress, then done) bring the screen to "up to date".
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {

    private static final long DID = 42L;
    static int refreshes;

    /** The home list refresh that the screen asks for when the upgrade is done. */
    public static class CountingRefresh implements IRefreshDeviceService {
        @Override
        public void init(Context context) {
        }

        @Override
        public void refreshDevice() {
            refreshes++;
        }
    }

    @After
    public void closeLink() {
        TocoLinkUtils.getInstance().exit();
    }

    @SuppressWarnings("unchecked")
    private static void initRouter() throws Exception {
        StartHost.startRouter(RuntimeEnvironment.getApplication());
        RouteMeta refresh = RouteMeta.build(RouteType.PROVIDER, CountingRefresh.class, "/main/RefreshDevice", "main", null, -1, Integer.MIN_VALUE);
        Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
        index.setAccessible(true);
        ((Map<String, RouteMeta>) index.get(null)).put(IRefreshDeviceService.class.getName(), refresh);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/RefreshDevice", refresh));
    }

    private static void deviceReports(int state, int progress) {
        byte[] report = MesgCmdS.newBuilder().setMsgid(900 + state)
                .setPdataOtaRet(MesgOtaRpt.newBuilder().setState(state).setProgress(progress).setSoftVer("1.2.0.0"))
                .build().toByteArray();
        // As the device link delivers a message from the device (TocoLinkLib's native callback).
        TocoLinkLib.onRecvMesg(7L, DID, 900 + state, report, report.length);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void upgradeRunsFromOfferToUpToDate() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        initRouter();
        assertTrue(TocoLinkUtils.getInstance().init(7L, 1, new int[]{1}, new int[]{1}, "vendor", "mode",
                new long[]{DID}, new String[]{"dev-token-42"}));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ABSettingNewFirmwareUpdateDeviceActivity.class)
                .putExtra("SETTING_DEVICE_INFO", "{\"did\":42,\"deviceToken\":\"dev-token-42\",\"remark\":\"Door\",\"devType\":\"cam-a\",\"configId\":7}");
        ActivityController<ABSettingNewFirmwareUpdateDeviceActivity> controller =
                Robolectric.buildActivity(ABSettingNewFirmwareUpdateDeviceActivity.class, intent).setup();
        ABSettingNewFirmwareUpdateDeviceActivity screen = controller.get();

        // The server's answer to DevCheckUpdate: a newer version with its download.
        ABOTAInfoBean offer = new ABOTAInfoBean();
        offer.setDid(DID);
        offer.setDeviceToken("dev-token-42");
        offer.setVersion("1.2.0.0");
        offer.setDownloadUrl("http://127.0.0.1/fw/cam-a-1.2.0.0.bin");
        offer.setMd5("0123456789abcdef0123456789abcdef");
        offer.setStatus(1);
        ((SettingViewModel) screen.viewModel).getOTALiveData().setValue(offer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.binding.clFoudNewFirmwareVersion.getVisibility());

        screen.binding.btnFirmwareUpgrade.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        deviceReports(2, 50);
        assertEquals("50%", screen.binding.tvProgress.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.clStartFirmwareUpgrade.getVisibility());

        deviceReports(6, 100);
        assertTrue(ARouterUtils.deviceUpgradeResult);
        assertEquals(1, refreshes);
        assertEquals(View.VISIBLE, screen.binding.clFirmwareIsNew.getVisibility());
        assertEquals(View.GONE, screen.binding.clStartFirmwareUpgrade.getVisibility());
        assertEquals("1.2.0.0", screen.binding.tvFirmwareVersion.getText().toString());
    }
}
