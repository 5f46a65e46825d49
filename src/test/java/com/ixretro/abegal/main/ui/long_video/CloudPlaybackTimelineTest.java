/*
 * Drives LongVideoViewModel's gRPC calls against CloudTestSupport's server, placing recordings and
 * events directly in CloudRecordings and a paid plan through CloudBilling. Each result is read
 * from LiveData observed forever into an AtomicReference, and CloudTestSupport.waitFor polls until
 * a value arrives. setUp fixes the default zone to UTC so sec() and the day strings stand for the
 * same instants on any machine.
 */
package com.ixretro.abegal.main.ui.long_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Observer;

import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.database.long_video.EventVideoBean;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.standin.server.CloudBilling;
import com.ixretro.standin.server.CloudRecordings;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Cloud playback through the gRPC stand-in: the calendar gets the days that hold recordings
 * (VideoSummary), a picked day lists its clips with their URLs and the events inside them
 * (VideoList); a device whose cloud plan has expired lists nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPlaybackTimelineTest {

    private CloudTestSupport stand;
    private StandInState.Device device;

    @Before
    public void setUp() throws Exception {
        // Set before any time string is parsed, because sec() reads them in the default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        stand = new CloudTestSupport();
        stand.connect("13700000123", "play-pass1");
        device = stand.state.addDevice(stand.user.uid, "tok-playback-1", "camera", 1, "Hall");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    /**
     * Takes the first cloud package, orders it for the device and records its payment by order id;
     * a device without this, as in the second test, lists nothing.
     */
    private void buyPlan() {
        String code = stand.state.billing.packages(CloudBilling.KIND_CLOUD).get(0).code;
        StandInState.Order order = stand.state.billing.createOrder(stand.user.uid, device.did, code);
        stand.state.billing.recordPayment(String.valueOf(order.id), "alipay");
    }

    private static long sec(String time) {
        // string2LongTime gives milliseconds, divided down to the whole seconds the recording
        // store takes.
        return ABTimeUtil.string2LongTime(time, "yyyy-MM-dd HH:mm:ss") / 1000;
    }

    @Test
    public void calendarMarksRecordedDaysAndAPickedDayListsItsClips() {
        buyPlan();
        CloudRecordings store = CloudRecordings.of(stand.state);
        // Start in seconds with a 600 s, or ten-minute, length.
        CloudRecordings.Recording morning = store.addRecording(device.did, sec("2026-12-10 08:00:00"), 600, "http://127.0.0.1/cloud/a.mp4");
        store.addRecording(device.did, sec("2026-12-12 20:30:00"), 300, "http://127.0.0.1/cloud/b.mp4");
        // An event of 20 s at 08:03, three minutes into the morning recording; the seek check
        // below rests on that offset.
        store.addEvent(morning, sec("2026-12-10 08:03:00"), 20, 1);

        LongVideoViewModel vm = new LongVideoViewModel(CloudTestSupport.app());
        AtomicReference<List<LongVideoTimeBean>> days = new AtomicReference<>();
        Observer<List<LongVideoTimeBean>> dayObserver = days::set;
        // observeForever needs no lifecycle owner, so the view model can be observed without a
        // screen.
        vm.getDateMutableLiveData().observeForever(dayObserver);
        // As the cloud page asks: its first day, the time it shows (now) and the time zone.
        vm.obtainTotalEventListGrpc(device.did, "2026-12-01 00:00:00", ABTimeUtil.obtainCurrentItemTime(), "+00:00");
        CloudTestSupport.waitFor("days", () -> days.get() != null);
        // Two recordings on different days yield two marked days, listed in date order.
        assertEquals(2, days.get().size());
        assertEquals("2026-12-10", days.get().get(0).getDay());
        assertEquals("2026-12-12", days.get().get(1).getDay());

        AtomicReference<List<EventVideoBean>> lists = new AtomicReference<>();
        Observer<List<EventVideoBean>> listObserver = lists::set;
        vm.getEventVideoResultBeanMutableLiveDataList().observeForever(listObserver);
        vm.getVideoListGrpc(device.did, "2026-12-10 00:00:00", "2026-12-10 23:59:59");
        CloudTestSupport.waitFor("clips", () -> lists.get() != null);
        // Entry 0 of the result holds the clips and entry 1 the events.
        List<LongVideoItemBean> clips = lists.get().get(0).getResults();
        assertEquals(1, clips.size());
        assertEquals("http://127.0.0.1/cloud/a.mp4", clips.get(0).getUrl());
        // The clip's start comes back in milliseconds, hence the factor of 1000.
        assertEquals(sec("2026-12-10 08:00:00") * 1000, clips.get(0).getCreateDate());
        List<LongVideoItemBean> events = lists.get().get(1).getResults();
        assertEquals(1, events.size());
        // The event plays inside its clip, 3 minutes from the clip's start.
        assertEquals(180_000L, events.get(0).getSeekSeconds());
        assertEquals("http://127.0.0.1/cloud/a.mp4", events.get(0).getUrl());
    }

    @Test
    public void anExpiredPlanListsNoCloudRecordings() {
        // No plan in force: the recordings stay on the server but are not offered.
        CloudRecordings.of(stand.state).addRecording(device.did, sec("2026-12-10 08:00:00"), 600, "http://127.0.0.1/cloud/a.mp4");
        LongVideoViewModel vm = new LongVideoViewModel(CloudTestSupport.app());
        AtomicReference<List<EventVideoBean>> lists = new AtomicReference<>();
        vm.getEventVideoResultBeanMutableLiveDataList().observeForever(lists::set);
        vm.getVideoListGrpc(device.did, "2026-12-10 00:00:00", "2026-12-10 23:59:59");
        CloudTestSupport.waitFor("clips", () -> lists.get() != null);
        // Both the clip list and the event list come back empty, not missing.
        assertTrue(lists.get().get(0).getResults().isEmpty());
        assertTrue(lists.get().get(1).getResults().isEmpty());
    }
}
