/*
 * Robolectric tests of HomeDeviceAdapter's card rows and of ABDeviceNewWrapper's stored device
 * list. Setup clears every table on the database executor and resets the global device configs, so
 * each test starts with no devices stored. bind wraps devices in HomeDataItemBean and returns the
 * laid-out rows in list order. The storage tests write through the wrapper, call waitForDatabase,
 * then read back sorted lists mapped to names.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.bean.HomeDataItemBean;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.data.user.StoragePkgCfg;
import com.ixretro.database.data.user.UserStorage;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The home screen's device list: the cards a user sees for their devices, the state shown on a
 * card, the cloud-storage notice from the package dates, and the kept device order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeDeviceListTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Hands the application to the utilcode library before any adapter binds a row.
        Utils.init(app);
        ABDevConfigsWrapper.getInstance().setGlobalAllDevice(new HashMap<>());
        ABDatabase db = ABDatabase.getInstance(app);
        ABThreadPoolUtil.getDataBase().submit(() -> {
            // Runs on the database executor and is waited on, so no devices from earlier tests
            // remain.
            db.clearAllTables();
            return null;
        }).get();
    }

    /**
     * The token follows the id, so did 21 gives "TOKEN-21". isLoading 1 leaves the online status
     * alone to decide the state text.
     */
    private static DeviceNew device(long did, String name, int online) {
        DeviceNew d = new DeviceNew();
        d.setDid(did);
        d.setRemark(name);
        d.setDeviceToken("TOKEN-" + did);
        d.setOnlineStatus(online);
        d.setIsLoading(1);
        d.setNewDevice(true);
        d.setRole(1);
        return d;
    }

    /**
     * The 1080×4000 layout creates a row for each device shown, and rows.get(i) is the card for
     * devices[i].
     */
    private List<View> bind(DeviceNew... devices) {
        List<HomeDataItemBean> data = new ArrayList<>();
        for (DeviceNew d : devices) data.add(new HomeDataItemBean(d));
        HomeDeviceAdapter adapter = new HomeDeviceAdapter(data);
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        rv.setAdapter(adapter);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) rows.add(rv.getChildAt(i));
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void userWithTwoDevicesSeesBothCardsWithNamesAndStates() {
        List<View> rows = bind(device(1, "Front door", 1), device(2, "Garage", 0));
        assertEquals(2, rows.size());
        assertEquals("Front door", text(rows.get(0), R.id.tv_camera_name));
        assertEquals(app.getString(R.string.online), text(rows.get(0), R.id.tv_camera_status));
        assertEquals("Garage", text(rows.get(1), R.id.tv_camera_name));
        assertEquals(app.getString(R.string.offline), text(rows.get(1), R.id.tv_camera_status));
    }

    @Test
    public void stateTextFollowsOnlineStatusAndLoading() {
        // getOnlineString(status, loading) is called directly on an adapter attached to a
        // RecyclerView but never laid out.
        HomeDeviceAdapter adapter = new HomeDeviceAdapter(new ArrayList<>());
        RecyclerView rv = new RecyclerView(app);
        rv.setAdapter(adapter);
        assertEquals(app.getString(R.string.online), adapter.getOnlineString(1, 1));
        assertEquals(app.getString(R.string.offline), adapter.getOnlineString(0, 1));
        assertEquals(app.getString(R.string.configure_content61), adapter.getOnlineString(2, 1));
        // an unknown status reads as offline; while loading, every status reads "connecting"
        assertEquals(app.getString(R.string.offline), adapter.getOnlineString(7, 1));
        assertEquals(app.getString(R.string.S1111), adapter.getOnlineString(1, 0));
    }

    /**
     * Builds a trial package that is not a new device, lasting 30 days and ending at
     * endTimeSeconds, with a 15-day notice window. For example, an end of now+3 days gives a start
     * of now−27 days.
     */
    private static DeviceNew trialDevice(long did, long endTimeSeconds) {
        DeviceNew d = device(did, "Yard", 1);
        d.setNewDevice(false);
        d.setStorageTrial(1);
        UserStorage storage = new UserStorage();
        storage.setBeginTime(endTimeSeconds - 30L * 24 * 3600);
        storage.setEndTime(endTimeSeconds);
        d.setUserStorage(storage);
        StoragePkgCfg cfg = new StoragePkgCfg();
        cfg.setNoticeDay(15);
        d.setStoragePkgCfg(cfg);
        return d;
    }

    @Test
    public void cloudNoticeShowsExpiryInsideTheNoticeWindowAndAfterExpiry() {
        // All times are in seconds and ABTimeUtil.getDate takes milliseconds, hence the ×1000. An
        // end 3 days ahead falls inside the 15-day window and shows S0501 with the date. An end 2
        // days past shows S0502.
        long now = System.currentTimeMillis() / 1000;
        long soon = now + 3L * 24 * 3600;
        long past = now - 2L * 24 * 3600;
        List<View> rows = bind(trialDevice(11, soon), trialDevice(12, past), trialDevice(13, now + 60L * 24 * 3600));
        View expiring = rows.get(0);
        assertEquals(View.VISIBLE, expiring.findViewById(R.id.ll_expire_notice).getVisibility());
        assertEquals(String.format(app.getString(R.string.S0501), ABTimeUtil.getDate(soon * 1000L)),
                text(expiring, R.id.tv_cloud_end_date));
        View expired = rows.get(1);
        assertEquals(View.VISIBLE, expired.findViewById(R.id.ll_expire_notice).getVisibility());
        assertEquals(String.format(app.getString(R.string.S0502), ABTimeUtil.getDate(past * 1000L)),
                text(expired, R.id.tv_cloud_end_date));
        // two months left: outside the 15-day window, no notice
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.ll_expire_notice).getVisibility());
    }

    /**
     * Indexes 1, 2, 3 give the order A, B, C. remove(2) takes C and add(0) puts it first, and
     * renumbering sets C=1, A=2, B=3. After refreshDevice, both the wrapper and a direct DAO read
     * return C, A, B.
     */
    @Test
    public void sortingChangesTheOrderAndIsKept() throws Exception {
        DeviceNew a = device(21, "A", 1);
        DeviceNew b = device(22, "B", 1);
        DeviceNew c = device(23, "C", 1);
        a.setSortIndex(1);
        b.setSortIndex(2);
        c.setSortIndex(3);
        ABDeviceNewWrapper.getInstance().insertDeviceList(Arrays.asList(a, b, c));
        waitForDatabase();
        assertEquals(Arrays.asList("A", "B", "C"), names(ABDeviceNewWrapper.getInstance().obtainAllDeviceSort()));

        // what the sort screen stores after a drag: C first, then A, then B (sortIndex 1..n)
        List<DeviceNew> dragged = new ArrayList<>(ABDeviceNewWrapper.getInstance().obtainAllDeviceSort());
        DeviceNew moved = dragged.remove(2);
        dragged.add(0, moved);
        for (int i = 0; i < dragged.size(); i++) dragged.get(i).setSortIndex(i + 1);
        ABDeviceNewWrapper.getInstance().refreshDevice(dragged);
        waitForDatabase();

        assertEquals(Arrays.asList("C", "A", "B"), names(ABDeviceNewWrapper.getInstance().obtainAllDeviceSort()));
        // kept: a fresh read through the database gives the same order
        ABDatabase db = ABDatabase.getInstance(app);
        // This read calls the DAO on the database executor without going through the wrapper, so
        // the order is checked as stored.
        List<DeviceNew> again = ABThreadPoolUtil.getDataBase().submit(() -> db.obtainNewDeviceDao().obtainAllDeviceSort()).get();
        assertEquals(Arrays.asList("C", "A", "B"), names(again));
    }

    @Test
    public void refreshWithAsManyDevicesDropsTheRemovedOne() throws Exception {
        ABDeviceNewWrapper.getInstance().insertDeviceList(Arrays.asList(device(31, "A", 1), device(32, "B", 1)));
        waitForDatabase();
        // B was removed at the server and D added: the same count, other devices
        ABDeviceNewWrapper.getInstance().refreshDevice(Arrays.asList(device(31, "A", 1), device(34, "D", 1)));
        waitForDatabase();

        List<String> stored = names(ABDeviceNewWrapper.getInstance().obtainAllDeviceSort());
        assertEquals(2, stored.size());
        assertTrue(stored.containsAll(Arrays.asList("A", "D")));
    }

    /**
     * The first empty task waits for work already queued. The 200 ms sleep leaves time for writes
     * queued after it, and the second empty task waits for those.
     */
    private static void waitForDatabase() throws Exception {
        ABThreadPoolUtil.getDataBase().submit(() -> null).get();
        Thread.sleep(200);
        ABThreadPoolUtil.getDataBase().submit(() -> null).get();
    }

    /**
     * Maps each device to its remark, keeping the list order so orders can be compared.
     */
    private static List<String> names(List<DeviceNew> devices) {
        List<String> out = new ArrayList<>();
        for (DeviceNew d : devices) out.add(d.getRemark());
        return out;
    }
}
