/*
 * Writes what log-in leaves behind through the app's wrapper singletons and reads it back from the
 * Room database under Robolectric. The wrappers queue their writes on
 * ABThreadPoolUtil.getDataBase(), so each check either polls with await or submits its own query
 * to that same pool. setUp empties every table first because the database and wrappers are
 * process-wide singletons that outlive each test. The tests cover a full round trip, log-out
 * clearing, and a log-in queued right behind a log-out.
 */
package com.ixretro.database.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.data.user.UserStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * What log-in leaves behind (the user with its token, the auth token and the device list) is
 * written through the app's wrappers into the Room file and read back from it, not from the
 * wrappers' memory.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDataWrappersTest {

    /**
     * The single shared database, kept so tests can query DAOs directly instead of asking the
     * wrappers.
     */
    private ABDatabase db;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Initialises the utilcode helpers with the application before any wrapper is used.
        Utils.init(app);
        db = ABDatabase.getInstance(app);
        // Room refuses the main thread; the wrappers use the database pool as well.
        ABThreadPoolUtil.getDataBase().submit(() -> {
            db.clearAllTables();
            return null;
        }).get();
    }

    @Test
    public void userTokenAndDevicesSurviveARoundTripThroughTheDatabase() throws Exception {
        ABUser user = new ABUser();
        user.setUserid(7);
        user.setId("7");
        user.setToken("user-token-7");
        user.setMobile("13800000000");
        // An ABUser with both a numeric userid and a string id set, so either lookup path finds
        // the row.
        ABUserWrapper.getInstance().insertUser(user);
        ABTokenWrapper.getInstance().insertToken(new ABToken("auth-abc"));
        // Each device carries one SIM card and a storage end time, so the read-back also covers
        // the nested list and object fields.
        ABDeviceNewWrapper.getInstance().insertDeviceList(Arrays.asList(device(1L, "dev-1", "8986001"),
                device(2L, "dev-2", "8986002")));

        // The writes are queued on the pool; wait until they are in the file.
        await(() -> ABThreadPoolUtil.getDataBase().submit(() -> db.obtainUserDao().obtainUserFlowable()).get() != null);
        // The token is polled through the wrapper's own finder, which returns null until the row
        // exists.
        await(() -> ABTokenWrapper.getInstance().findToken() != null);
        // A count of 2 confirms that both rows of the list landed, not just the first.
        await(() -> ABDeviceNewWrapper.getInstance().obtainAllDeviceSize() == 2);

        // Forget the in-memory copies so that init() has to read the database.
        ABUserWrapper.USER = null;
        // Both caches are static fields. After clearing them, any value the getters return must
        // come from init reading the rows just written.
        ABTokenWrapper.ABTOKEN = null;
        // init refills the caches from the database, so it must run before the getters below.
        ABUserWrapper.getInstance().init();
        ABTokenWrapper.getInstance().init();

        assertEquals("user-token-7", ABUserWrapper.getInstance().getUserToken());
        assertEquals("13800000000", ABUserWrapper.getInstance().getUserMobile());
        // The token is stored bare; this getter returns it with the "Bearer " scheme in front.
        assertEquals("Bearer auth-abc", ABTokenWrapper.getInstance().ABTOKEN());
        // Looks the device up by its did. Its nested SIM list and storage end time must come back
        // whole.
        DeviceNew second = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(2L);
        assertNotNull(second);
        assertEquals("dev-2", second.getDeviceToken());
        assertEquals("8986002", second.getSimCards().get(0).getIccid());
        assertEquals(1700000000L, second.getUserStorage().getEndTime());
    }

    @Test
    public void logOutClearsTheUsersDataButKeepsThePhonesPushToken() throws Exception {
        // An empty user is enough, since this test only checks that the user row is gone
        // afterwards.
        ABUserWrapper.getInstance().insertUser(new ABUser());
        ABDeviceNewWrapper.getInstance().insertDeviceList(Collections.singletonList(device(3L, "dev-3", "8986003")));
        // The push token belongs to the phone rather than the user. It is written straight through
        // its DAO on the same pool.
        com.ixretro.database.data.ABPushToken push = new com.ixretro.database.data.ABPushToken();
        push.setId("phone");
        ABThreadPoolUtil.getDataBase().submit(() -> {
            db.obtainPushTokenDao().insertPushToken(push);
            return null;
        }).get();
        // The device row must exist before clearAll; otherwise the zero count checked later would
        // prove nothing.
        await(() -> ABDeviceNewWrapper.getInstance().obtainAllDeviceSize() == 1);

        // The test treats clearAll as queued work, so it polls for the result below rather than
        // checking at once.
        ABDataBaseWrapper.clearAll();

        await(() -> ABDeviceNewWrapper.getInstance().obtainAllDeviceSize() == 0);
        await(() -> ABThreadPoolUtil.getDataBase().submit(() -> db.obtainUserDao().obtainUserFlowable()).get() == null);
        // Read once, without polling, after the device and user deletes have been observed: the
        // push token row must still be there.
        assertNotNull(ABThreadPoolUtil.getDataBase().submit(() -> db.obtainPushTokenDao().obtainPushToken()).get());
    }

    @Test
    public void logInRightAfterLogOutKeepsTheNewUser() throws Exception {
        // A user row exists before the log-out, so the clear has something to remove.
        ABUserWrapper.getInstance().insertUser(new ABUser());
        // The pool is busy when the user logs out and in again, so both tasks wait in its queue.
        CountDownLatch gate = new CountDownLatch(1);
        // Holds the pool's threads on the gate, so the clear and the insert below can only wait in
        // the queue, in the order they are called.
        allDatabaseThreadsRun(gate);
        ABUserWrapper.getInstance().clearAllUser();
        ABUser user = new ABUser();
        user.setId("8");
        user.setToken("user-token-8");
        ABUserWrapper.getInstance().insertUser(user);
        // Opening the gate frees the pool to run the queued clear and insert.
        gate.countDown();
        // Once every thread runs a later task, the queued clear and insert have run.
        allDatabaseThreadsRun(new CountDownLatch(0));

        // If the clear had run after the insert, or had removed the new user, these would not be
        // the values of user 8.
        assertEquals("user-token-8", ABUserWrapper.getInstance().getUserToken());
        assertEquals("8", ABUserWrapper.getInstance().getUserId());
    }

    /**
     * Puts twelve tasks on the database pool; each counts down `running`, waits for all twelve to
     * start, then waits on `gate`. The helper returns once all twelve run at the same time. A pool
     * that cannot run twelve at once makes the 5 s wait fail instead. With a gate of count 0, the
     * tasks end as soon as they have all met.
     */
    private static void allDatabaseThreadsRun(CountDownLatch gate) throws Exception {
        CountDownLatch running = new CountDownLatch(12);
        for (int i = 0; i < 12; i++) {
            ABThreadPoolUtil.getDataBase().execute(() -> {
                running.countDown();
                try {
                    running.await();
                    // For a latch of count 0, await returns at once.
                    gate.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        // The 5 s limit turns a pool too small to run twelve tasks at once into a test failure
        // instead of a hang.
        assertTrue("database pool threads", running.await(5, TimeUnit.SECONDS));
    }

    /**
     * Builds a device flagged as new, with one SIM card of the given iccid and a storage end time
     * of 1700000000, the value the round-trip test checks.
     */
    private static DeviceNew device(long did, String deviceToken, String iccid) {
        DeviceNew device = new DeviceNew();
        device.setDid(did);
        device.setDeviceToken(deviceToken);
        device.setNewDevice(true);
        ABSimCard sim = new ABSimCard();
        sim.setIccid(iccid);
        device.setSimCards(Collections.singletonList(sim));
        UserStorage storage = new UserStorage();
        storage.setEndTime(1700000000L);
        device.setUserStorage(storage);
        return device;
    }

    /**
     * Calls condition every 20 ms until it returns true, and fails once 5 s pass without that. A
     * condition that throws ends the wait with that exception.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out waiting for the database", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }
}
