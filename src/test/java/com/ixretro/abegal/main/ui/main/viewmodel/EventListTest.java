/*
 * Checks CloudAlbumViewModel's event list, event delete, date index and its static range and mode
 * rules against a StandInGrpcServer running in process. Before each test a new server is started
 * on a free port, GrpcUtil is pointed at it, a created user signs in, and four alerts are seeded
 * for one camera: three inside DAY and one 600 seconds before it. load resets the message LiveData
 * to an empty list, requests one day, then idles the main looper until the list changes.
 * stopServer shuts down the client channel before the server.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.Utils;
import com.ixretro.database.data.date.DateEventItem;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.DeviceAlerts;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The events screen's list: a device's events of one day come from the server (AppDevice.DevAlerts)
 * through CloudAlbumViewModel; a type keeps one kind; a delete removes the event at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EventListTest {

    /**
     * Start of the UTC day holding second 1,700,000,000: 1,700,000,000 mod 86400 is 80,000, so DAY
     * is 1,699,920,000 and the day ends at DAY + 86399.
     */
    private static final long DAY = 1_700_000_000L - 1_700_000_000L % 86400;

    private StandInGrpcServer grpc;
    private StandInState state;
    private StandInState.Device camera;
    private DeviceAlerts alerts;

    @Before
    public void startServer() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        state = StandInGrpcServer.defaultState();
        grpc = new StandInGrpcServer(state);
        // Port 0 lets the server take any free port; target() then gives the address GrpcUtil
        // dials.
        grpc.start(0);
        GrpcUtil.getInstance().init(grpc.target(), RuntimeEnvironment.getApplication(), "2.5.1", "YOUR_APP_ID", "en");
        StandInState.User owner = state.createUser("13900000251", "owner-pass1");
        camera = state.addDevice(owner.uid, "dev-token-251", "cam-a", 7, "Door");
        // The login token is set on GrpcUtil so the later device calls are made as the camera's
        // owner.
        String token = AppDeviceWrapperAwait.await(UserWrapper.getInstance().appLogin("13900000251", "owner-pass1", "com.ixretro.neutral"))
                .getDataLoginRes().getToken();
        GrpcUtil.getInstance().setAppToken(token);
        alerts = DeviceAlerts.of(state);
        alerts.add(camera, 1, DAY + 3600);           // person
        alerts.add(camera, 6, DAY + 7200);           // low battery
        alerts.add(camera, 5, DAY + 9000);           // flame
        // Lies 600 seconds before DAY, outside the one-day range, but it marks the previous day in
        // the date index.
        alerts.add(camera, 1, DAY - 600);            // the day before
    }

    @After
    public void stopServer() {
        GrpcUtil.getInstance().getChannel().shutdownNow();
        grpc.stop();
    }

    static final class AppDeviceWrapperAwait {
        static <T> T await(io.reactivex.Observable<T> call) {
            // Blocks for the first emission and fails after 20 seconds rather than hanging the
            // test.
            return call.timeout(20, TimeUnit.SECONDS).blockingFirst();
        }
    }

    private List<MessageItemBean> load(CloudAlbumViewModel vm, String type) throws Exception {
        // The empty list is a marker: the loop returns once the value is null or non-empty, that
        // is, once the view model has posted a result.
        vm.getMessageData().setValue(Collections.emptyList());
        // Times go in as millisecond strings, from DAY*1000 to (DAY+86399)*1000; a null type asks
        // for every kind.
        vm.obtainMessageListGrpc(camera.did, camera.token, "" + DAY * 1000, "" + (DAY + 86399) * 1000, type, "", 1);
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            List<MessageItemBean> v = vm.getMessageData().getValue();
            // A null result returns at once, so a failed request fails the caller's assertion
            // instead of waiting out the full 200 rounds of 50 ms.
            if (v == null || !v.isEmpty()) return v;
            Thread.sleep(50);
        }
        return vm.getMessageData().getValue();
    }

    @Test
    public void listsTheDevicesEventsOfTheDay() throws Exception {
        CloudAlbumViewModel vm = new CloudAlbumViewModel(RuntimeEnvironment.getApplication());
        List<MessageItemBean> items = load(vm, null);
        assertEquals(3, items.size());
        // Newest first: the alert at DAY + 9000 is expected at the top, with its trigger time in
        // milliseconds.
        assertEquals("11", items.get(0).getMetadata().getMode());
        assertEquals((DAY + 9000) * 1000, items.get(0).getTriggeredDate());
    }

    @Test
    public void aTypeNarrowsTheList() throws Exception {
        CloudAlbumViewModel vm = new CloudAlbumViewModel(RuntimeEnvironment.getApplication());
        List<MessageItemBean> items = load(vm, "2");
        // Of the day's three events, only one is expected to carry mode "2".
        assertEquals(1, items.size());
        assertEquals("2", items.get(0).getMetadata().getMode());
    }

    @Test
    public void deletingAnEventRemovesItAtTheServer() throws Exception {
        // The alert is looked up in the server state, so its id is the one the server will match
        // on delete.
        DeviceAlerts.Alert flame = alerts.list(camera.did, DAY, DAY + 86399, true).get(0);
        CloudAlbumViewModel vm = new CloudAlbumViewModel(RuntimeEnvironment.getApplication());
        vm.deleteAlarmEventGrpc(camera.did, flame.id, null);
        // Polls the server state directly, because deleteAlarmEventGrpc is given no callback here.
        for (int i = 0; i < 200 && alerts.get(flame.id) != null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNull(alerts.get(flame.id));
        // Two of the day's three events remain.
        assertEquals(2, load(vm, null).size());
    }

    @Test
    public void rangeAndTypeRules() {
        // No end, or an end before the start: the rest of the start's day.
        long[] r = CloudAlbumViewModel.eventRange("" + DAY * 1000, "");
        // Worked example: a start of DAY*1000 ms with an empty end gives [DAY, DAY + 86399] in
        // seconds.
        assertEquals(DAY, r[0]);
        assertEquals(DAY + 86399, r[1]);
        // An end of DAY - 5 lies before the start, so the range falls back to the end of the
        // start's day.
        assertEquals(DAY + 86399, CloudAlbumViewModel.eventRange("" + DAY * 1000, "" + (DAY - 5) * 1000)[1]);
        // An unparsable start gives 0 as the range start.
        assertEquals(0, CloudAlbumViewModel.eventRange("not a number", null)[0]);
        assertEquals("2", CloudAlbumViewModel.eventMode(3));
        assertEquals("6", CloudAlbumViewModel.eventMode(6));
        assertEquals("18", CloudAlbumViewModel.eventMode(11));
        assertEquals("1", CloudAlbumViewModel.eventMode(0));
    }

    @Test
    public void theDatePickerMarksTheDaysWithEvents() throws Exception {
        CloudAlbumViewModel vm = new CloudAlbumViewModel(RuntimeEnvironment.getApplication());
        // Asks for two days, DAY - 86400 to DAY + 86399, with offset +00:00 so the days line up
        // with the GMT formatter below.
        vm.obtainTotalEventListGrpc(camera.did, DAY - 86400, DAY + 86399, "+00:00");
        for (int i = 0; i < 200 && vm.getmDateIndexData().getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        List<DateEventItem> days = vm.getmDateIndexData().getValue();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        // Two days are marked, in order: the day before, from the alert at DAY - 600, then DAY
        // itself.
        assertEquals(2, days.size());
        assertEquals(f.format(new java.util.Date((DAY - 600) * 1000)), days.get(0).getDay());
        assertEquals(f.format(new java.util.Date(DAY * 1000)), days.get(1).getDay());
    }
}
