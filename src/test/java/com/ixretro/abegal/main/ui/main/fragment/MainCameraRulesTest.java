package com.ixretro.abegal.main.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.core.widget.CameraZoomView;
import com.ixretro.core.widget.dialog.ABPictureModeDialog;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.ZoomCameraGroupItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ZoomCameraUtil;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Rules of live view: how a zoom step on the dial becomes the zoom the device is sent, and which
 * picture-mode / HDR value reaches the device. What reached the device is read back from the
 * device stand-ins: libABPlayer acknowledges a P2P message on its code, and the TocoLink stand-in
 * answers a property set with a set reply and a later get with the value it keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class MainCameraRulesTest {
    private static final int CONFIG_ID = 7301;
    /** Two zoom groups, listed out of channel order: channel 0 zooms to 10, channel 1 to 6. */
    private static final String ZOOM_GROUPS =
            "[{\"channel\":1,\"type\":1,\"zoom\":{\"max\":6,\"interval\":[1,3,6]}},"
                    + "{\"channel\":0,\"type\":1,\"zoom\":{\"max\":10,\"interval\":[1,2,4,8]}}]";

    private final List<String> p2pInfos = new CopyOnWriteArrayList<>();
    private final ABPlayer.OnP2pInfoCallbackListener p2pListener =
            (handler, code, type, message) -> p2pInfos.add(handler + ":" + code + ":" + type + ":" + message);

    @Before
    public void setUp() throws Exception {
        PetCallTestSupport.setUp();
        ABTimeUtil.setNetNowTime(System.currentTimeMillis());
        ABPlayer.subscribeP2pInfoListener(p2pListener);
    }

    @After
    public void tearDown() {
        ABPlayer.unSubscribeP2pInfoListener(p2pListener);
        TocoLinkUtils.getInstance().exit();
    }

    @Test
    public void zoomStepsMapTheDialOntoTheDeviceRange() {
        List<ZoomCameraGroupItemBean> groups = ZoomCameraUtil.getZoomCameraGroupList(ZOOM_GROUPS);
        // Groups follow channel order, each interval runs from the top step down, as the dial lists it.
        assertEquals(0, groups.get(0).channel);
        assertEquals(Arrays.asList(8f, 4f, 2f, 1f), groups.get(0).zoom.interval);
        assertEquals(Arrays.asList(6f, 3f, 1f), groups.get(1).zoom.interval);

        // Limits: at or below 1 the device gets 1, at or above the top step it gets its maximum.
        assertEquals(1f, ZoomCameraUtil.transformUIValueToDeviceValue(groups, 0.5f, 0), 0f);
        assertEquals(10f, ZoomCameraUtil.transformUIValueToDeviceValue(groups, 8f, 0), 0f);
        assertEquals(6f, ZoomCameraUtil.transformUIValueToDeviceValue(groups, 20f, 1), 0f);
        // Steps: each section between dial steps takes an equal share of 1..max.
        assertEquals(4f, ZoomCameraUtil.transformUIValueToDeviceValue(groups, 2f, 0), 1e-4f);
        assertEquals(5.5f, ZoomCameraUtil.transformUIValueToDeviceValue(groups, 3f, 0), 1e-4f);
        assertEquals(3.5f, ZoomCameraUtil.transformUIValueToDeviceValue(groups, 3f, 1), 1e-4f);

        // The dial turns a zoom the device reports back into the same dial value.
        CameraZoomView dial = new CameraZoomView(PetCallTestSupport.app());
        dial.setZoomGroupInfo(groups.get(0).zoom.interval, groups.get(0).zoom.max, null);
        for (float ui : new float[]{1f, 1.5f, 2f, 3f, 4f, 6f, 8f}) {
            float device = ZoomCameraUtil.transformUIValueToDeviceValue(groups, ui, 0);
            assertEquals("UI " + ui, ui, dial.transformDeviceValueToUIValue(device, groups.get(0).zoom.max), 1e-4f);
        }
    }

    @Test
    public void zoomStepInLiveViewSendsTheDeviceZoomOfItsGroup() throws Exception {
        Map<Integer, String> configs = new HashMap<>();
        configs.put(5, "4");     // four cameras
        configs.put(34, "2");    // on two pictures
        configs.put(108, ZOOM_GROUPS);
        MainCameraActivity activity = openLive(9201L, "AB-RULES-ZOOM", configs);
        ABPlayerController controller = activity.binding.vpPlayerCamera.getPlayerController();
        CameraZoomView top = activity.binding.vpPlayerCamera.getCameraZoomView();
        CameraZoomView bottom = activity.binding.vpPlayerCamera.getCameraZoomView2();
        assertTrue(MainCameraLiveTest.waitFor(() -> top.getVisibility() == View.VISIBLE && top.getHeight() > 0 && bottom.getHeight() > 0));

        // Top dial, second step (4x of 8,4,2,1): group 0 is sent 1 + 9 * 2/3 = 7.
        tapRow(top, 1, 4);
        // Bottom dial, top step (6x of 6,3,1): group 1 is sent its maximum, 6.
        tapRow(bottom, 0, 3);
        String zoomCode = controller.getPlayerHandler() + ":0:" + P2pMessageCode.P2P_MESG_ZOOM.getValue() + ":";
        assertTrue(p2pInfos.toString(), MainCameraLiveTest.waitFor(() -> p2pInfos.stream().filter(i -> i.startsWith(zoomCode)).count() >= 2));
        // The two sends run on the database pool, so they may reach the device in either order.
        Map<Integer, Float> zoomByGroup = new HashMap<>();
        for (String info : p2pInfos) {
            if (info.startsWith(zoomCode)) {
                JsonObject sent = JsonParser.parseString(info.substring(zoomCode.length())).getAsJsonObject();
                assertEquals(info, 2, sent.size());
                zoomByGroup.put(sent.get("group").getAsInt(), sent.get("zoom").getAsFloat());
            }
        }
        assertEquals(2, zoomByGroup.size());
        assertEquals(7f, zoomByGroup.get(0), 1e-4f);
        assertEquals(6f, zoomByGroup.get(1), 0f);
        controller.disconnect(true).blockingFirst();
    }

    @Test
    public void pictureModeChosenInLiveViewReachesTheDeviceAndIsKept() throws Exception {
        Map<Integer, String> configs = new HashMap<>();
        configs.put(98, "1");    // picture mode setting
        configs.put(102, "1");   // starlight mode
        MainCameraActivity activity = openLive(9202L, "AB-RULES-MODE", configs);
        ShadowLog.clear();

        // More > picture mode > starlight > sure.
        activity.binding.llMore.performClick();
        ShadowLooper.idleMainLooper();
        clickFeature(activity, 22);
        ShadowLooper.idleMainLooper();
        ABPictureModeDialog dialog = findDialog(activity);
        View root = dialog.getView();
        root.findViewById(com.ixretro.core.widget.R.id.cl_starlight_mode).performClick();
        root.findViewById(com.ixretro.core.widget.R.id.btn_sure).performClick();

        // The device answers the set of property 12/6 and holds value 2, and the app keeps mode 2 for the device.
        assertTrue(deviceHolds(9202L, 12, 6, "v_s32: 2"));
        assertTrue(MainCameraLiveTest.waitFor(() -> storedConf("AB-RULES-MODE").getPictureMode() == 2));
        activity.binding.vpPlayerCamera.getPlayerController().disconnect(true).blockingFirst();
    }

    @Test
    public void hdrChoiceSendsTheNightVideoEffectAndKeepsIt() throws Exception {
        Map<Integer, String> configs = new HashMap<>();
        configs.put(41, "1");    // night video effects (HDR / black)
        MainCameraActivity activity = openLive(9203L, "AB-RULES-HDR", configs);
        ShadowLog.clear();

        activity.binding.ivHdr.performClick();
        assertTrue(activity.binding.ivHdr.isSelected());
        assertEquals(View.GONE, activity.binding.clHdrBg.getVisibility());
        assertTrue(deviceHolds(9203L, 2, 15, "v_u32: 1"));
        assertTrue(MainCameraLiveTest.waitFor(() -> storedConf("AB-RULES-HDR").getNightVideoEffects() == 1));

        ShadowLog.clear();
        activity.binding.ivBlack.performClick();
        assertTrue(activity.binding.ivBlack.isSelected());
        assertTrue(MainCameraLiveTest.waitFor(() -> storedConf("AB-RULES-HDR").getNightVideoEffects() == 0));
        assertTrue(deviceHolds(9203L, 2, 15, "v_u32: 0"));

        // Full colour, chosen by its description line as by its icon, only changes the selection.
        activity.binding.tvColor2.performClick();
        assertTrue(activity.binding.ivColor.isSelected());
        activity.binding.vpPlayerCamera.getPlayerController().disconnect(true).blockingFirst();
    }

    @Test
    public void eachDefinitionRowSwitchesLiveViewToTheDefinitionItNames() throws Exception {
        MainCameraActivity activity = openLive(9204L, "AB-RULES-DEF", new HashMap<>());
        String hd = activity.getString(com.ixretro.abegal.main.R.string.HD);
        String fhd = activity.getString(com.ixretro.abegal.main.R.string.jaso_live_fhd_color);
        assertEquals(hd, activity.binding.tvDefinition.getText().toString());

        activity.binding.llDefinition.performClick();
        assertTrue(activity.binding.llHdView.isSelected());
        activity.binding.llFhdView.performClick();
        assertEquals(fhd, activity.binding.tvDefinition.getText().toString());
        assertTrue(MainCameraLiveTest.waitFor(() -> storedConf("AB-RULES-DEF").getResolution() == 3));

        activity.binding.llDefinition.performClick();
        assertTrue(activity.binding.llFhdView.isSelected());
        activity.binding.llHdView.performClick();
        assertEquals(hd, activity.binding.tvDefinition.getText().toString());
        assertTrue(MainCameraLiveTest.waitFor(() -> storedConf("AB-RULES-DEF").getResolution() == 2));
        activity.binding.vpPlayerCamera.getPlayerController().disconnect(true).blockingFirst();
    }

    @Test
    public void recordingOfTwoCamerasOnThreePicturesStopsAllThreeStreams() throws Exception {
        Map<Integer, String> configs = new HashMap<>();
        configs.put(5, "2");     // two cameras
        configs.put(34, "3");    // on three pictures
        MainCameraActivity activity = openLive(9206L, "AB-RULES-REC3", configs);
        ABPlayerController controller = activity.binding.vpPlayerCamera.getPlayerController();

        // The record timer ticks only once its window reports itself shown, which this test's
        // window does not do by itself.
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // Record (three streams, one file each), a second passes, stop.
        activity.binding.llVideo.performClick();
        assertTrue(MainCameraLiveTest.waitFor(() -> controller.isLocalRecStart() && path(activity, "savePath2").endsWith("-three.mp4")));
        StartHost.runMainLooper(1000);
        activity.binding.llVideo.performClick();
        assertTrue(MainCameraLiveTest.waitFor(() -> activity.binding.gCameraRecord.getVisibility() == View.GONE));
        // The three-stream stop ends, scans and forgets the third stream's file as well.
        assertTrue(MainCameraLiveTest.waitFor(() -> path(activity, "savePath").isEmpty()));
        assertEquals("", path(activity, "savePath2"));
        controller.disconnect(true).blockingFirst();
    }

    // ---------------------------------------------------------------- helpers

    /** Stores the device with the given configuration, links it and opens live view from its home card. */
    private static MainCameraActivity openLive(long did, String token, Map<Integer, String> configs) throws Exception {
        DeviceNew device = MainCameraLiveTest.storeConfigured(did, token, CONFIG_ID, configs);

        MainCameraActivity activity = Robolectric.buildActivity(MainCameraActivity.class,
                MainCameraLiveTest.homeCardIntent(device, 1)).setup().get();
        ABPlayerController controller = activity.binding.vpPlayerCamera.getPlayerController();
        assertTrue("live " + controller.isLiveStart() + ", status " + controller.getConnectStatus(),
                MainCameraLiveTest.waitFor(() -> controller.isLiveStart() && controller.getConnectStatus() == 2));
        // The camera reports its stream's resolution (event 8) just after live starts; the user taps once it has.
        assertTrue(MainCameraLiveTest.waitFor(() -> ShadowLog.getLogsForTag("MainCameraActivity").stream()
                .anyMatch(item -> item.msg.startsWith("MSG_RETURN_RESOLUTION_STATUS"))));
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The recording's file path that the screen keeps in the named field. */
    private static String path(MainCameraActivity activity, String name) {
        try {
            java.lang.reflect.Field f = MainCameraActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            return (String) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static DeviceConfBean storedConf(String token) {
        return ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(token).getDeviceConfBean();
    }

    /**
     * True when the device answered the set of property sid/pid and, asked for that property over
     * the link, replies with the given value.
     */
    private static boolean deviceHolds(long did, int sid, int pid, String value) throws InterruptedException {
        if (!MainCameraLiveTest.waitFor(() -> logged("pdata_prop_set_ret", "sid: " + sid, "pid: " + pid))) {
            return false;
        }
        ShadowLog.clear();
        TocoLinkUtils.getInstance().sendMessage(did, 2, 1, Collections.singletonList(new ABTocoMessage(sid, pid)));
        return MainCameraLiveTest.waitFor(() -> logged("pdata_prop_get_ret", "sid: " + sid, "pid: " + pid, value));
    }

    /** True when the TocoLink link logged a device message holding all the given parts. */
    private static boolean logged(String... parts) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TocoLinkLib")) {
            if (item.msg.startsWith("onRecvMesg ") && Arrays.stream(parts).allMatch(item.msg::contains)) {
                return true;
            }
        }
        return false;
    }

    /** A tap in the middle of the given row of a dial with the given number of rows. */
    private static void tapRow(CameraZoomView dial, int row, int rows) {
        float x = dial.getWidth() - 2f;
        float y = dial.getHeight() * (row + 0.5f) / rows;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        dial.dispatchTouchEvent(down);
        dial.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** Clicks the row of the control list (the grid the More button opens) holding the feature. */
    private static void clickFeature(MainCameraActivity activity, int featureId) {
        RecyclerView list = activity.binding.recyclerviewControl;
        // The panel slides in by animation, so the grid gets its layout pass here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int position = list.getChildAdapterPosition(child);
            Object bean = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position);
            if (((DeviceControlFeatureBean) bean).getFeatureId() == featureId) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("feature " + featureId + " not listed");
    }

    private static ABPictureModeDialog findDialog(MainCameraActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ABPictureModeDialog) {
                return (ABPictureModeDialog) f;
            }
        }
        throw new AssertionError("picture mode dialog not shown");
    }

}
