/*
 * Drives ABPlayerController and ABPlayerRxHelper against a native device library and checks both
 * their returned results and the callbacks the native side sends back. Callbacks reach two
 * listeners registered in setUp through ABPlayer's static subscribe methods. Events land as
 * [handler, event, arg2, value] rows and P2P infos as handler:code:type:message strings. Both
 * arrive on another thread, so tests poll for them until a deadline. Connections are built from
 * p2pInfo or webSocketInfo, and every test that connects ends with disconnect(true).
 */
package com.ixretro.abegal.abplayer.jni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.utils.P2pError;
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean;
import com.ixretro.abegal.local.album.utils.ABLocalFileUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Live view through the player classes against the device stand-in (stubs/native/libABPlayer.c,
 * on java.library.path as target/native): connect, log in, live, talk, snapshot and record, and
 * the native callbacks on the way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ABPlayerDeviceTest {

    /**
     * The session counter is static and taken once per bean, so no two connections in one JVM run
     * share a session id; its start lies beyond int range.
     */
    private static long nextSession = 7_000_000_000L;

    /**
     * Copy-on-write lists are used because native callbacks append from another thread while the
     * test thread iterates. Iteration works on a snapshot and never throws
     * ConcurrentModificationException.
     */
    private final List<double[]> events = new CopyOnWriteArrayList<>();
    private final List<String> infos = new CopyOnWriteArrayList<>();
    /**
     * Every argument is widened to double so one array holds a whole event; awaitEvent casts the
     * handler and event back.
     */
    private final ABPlayer.OnEventCallBackListener eventListener =
            (handler, event, arg2, value) -> events.add(new double[]{handler, event, arg2, value});
    /**
     * Infos are kept as joined strings, so a test can look for one exact message with contains,
     * such as handler + ":0:16:" + the JSON sent.
     */
    private final ABPlayer.OnP2pInfoCallbackListener infoListener =
            (handler, code, type, message) -> infos.add(handler + ":" + code + ":" + type + ":" + message);

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Both hooks make AndroidSchedulers.mainThread() run work at once on the subscribing
        // thread. The test thread is Robolectric's main thread, so work posted to the main looper
        // could not run while that thread blocks in blockingFirst.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        ABPlayer.subscribeListener(eventListener);
        ABPlayer.subscribeP2pInfoListener(infoListener);
    }

    @After
    public void tearDown() {
        // Subscriptions are static, so they are removed here; otherwise later tests would keep
        // filling this instance's lists.
        ABPlayer.unSubscribeListener(eventListener);
        ABPlayer.unSubscribeP2pInfoListener(infoListener);
        // reset restores the default schedulers, so the trampoline does not carry into other test
        // classes.
        RxAndroidPlugins.reset();
    }

    /** P2P parameters as the server hands them out; no servers at all when reachable is false. */
    static P2pInfoBean p2pInfo(boolean reachable) {
        P2pInfoBean bean = new P2pInfoBean();
        int[] none = new int[0];
        // With reachable false every server array is empty, leaving the connect no address to try;
        // the app-side arrays are empty in both cases.
        bean.setUdpIps(reachable ? new int[]{0x7f000001} : none);
        bean.setUdpPorts(reachable ? new int[]{32100} : none);
        bean.setTcpIps(reachable ? new int[]{0x7f000001} : none);
        bean.setTcpPorts(reachable ? new int[]{32101} : none);
        bean.setUdpAppIps(none);
        bean.setUdpAppPorts(none);
        bean.setTcpAppIps(none);
        bean.setTcpAppPorts(none);
        bean.setToken("token-src");
        bean.setTokenChecksum("checksum");
        bean.setUid(42L);
        bean.setDid(4242L);
        bean.setSessonId(nextSession++);
        bean.setTranMode(1);
        bean.setProtocol(2);
        return bean;
    }

    private ABPlayerController connected(String did) {
        ABPlayerController controller = new ABPlayerController(0, did, "user-token", "");
        // A device version above zero decides how live start is confirmed;
        // versionZeroMonthQueryReadsTheCamerasAnswer lowers it only after connecting.
        controller.setDeviceVersion(300);
        // timeout turns a hang into a failure after 5 s, and blockingFirst then returns the
        // connect's result code, 0 for success.
        int ret = controller.connectNewPlatfrom(p2pInfo(true), null, 0).timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals(0, ret);
        return controller;
    }

    /**
     * Polls the shared event list every 20 ms until an event with this handler and code is seen or
     * millis have passed; false means the deadline passed. Events from earlier in the same test
     * also match, since the list is not cleared during a test.
     */
    private boolean awaitEvent(long handler, int event, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            for (double[] e : events) {
                if ((long) e[0] == handler && (int) e[1] == event) return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void connectAndLiveReachTheDeviceAndCallBack() throws Exception {
        ABPlayerController controller = connected("AB-LIVE-001");
        long handler = controller.getPlayerHandler();
        assertTrue(handler != 0);
        // Status 2 is what a finished connect reports; the disconnect at the end moves it to 3.
        assertEquals(2, controller.getConnectStatus());
        // The shared status map is written on the native thread after the success message.
        long until = System.currentTimeMillis() + 3000;
        while (!controller.isConnected() && System.currentTimeMillis() < until) Thread.sleep(20);
        assertTrue(controller.isConnected());
        assertEquals(0, ABPlayer.connectState);
        // The success notice arrives as an info of type 50 with code 0 and a fixed text.
        assertTrue(infos.contains(handler + ":0:50:P2P连接成功"));

        // deviceVersion > 0: success comes only with the device's live-start message (type 1).
        assertEquals(0, (int) controller.startLivePlay("1", 0).timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertTrue(controller.isLiveStart());
        // Events 1, 8 and 4 are the first I-frame, resolution and bit rate, as the messages say.
        // Each is searched for in the whole list, so they may arrive in any order.
        assertTrue("first I-frame", awaitEvent(handler, 1, 3000));
        assertTrue("resolution", awaitEvent(handler, 8, 3000));
        assertTrue("bit rate", awaitEvent(handler, 4, 3000));

        assertEquals(0, (int) controller.startIntercom().timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertTrue(controller.isIntercomStart());
        // A silent 320-byte buffer is sent once; 0 means the native send accepted it.
        assertEquals(0, controller.sendIntercomData(new byte[320], 40, 320));
        assertEquals(0, (int) controller.stopIntercom().timeout(5, TimeUnit.SECONDS).blockingFirst());

        // A JSON message is acknowledged by the device on its message code.
        assertEquals(0, controller.sendP2pMessage("{\"get_bat\":1}", 16));
        long end = System.currentTimeMillis() + 3000;
        while (!infos.contains(handler + ":0:16:{\"get_bat\":1}") && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue(infos.contains(handler + ":0:16:{\"get_bat\":1}"));

        // Stopping live clears the live flag but keeps the connection.
        assertEquals(0, (int) controller.stopLivePlay().timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertFalse(controller.isLiveStart());
        // The shared status map still holds the handle, so the context is kept for a reconnect.
        controller.disconnect(true).timeout(5, TimeUnit.SECONDS).blockingFirst();
        // Status 3 after disconnect is the same value an unreachable device leaves in
        // unreachableDeviceReportsTheTcpFailure.
        assertEquals(3, controller.getConnectStatus());
        assertEquals("0", ABPlayer.checkCession(handler));
    }

    @Test
    public void snapshotAndRecordLandWhereTheAlbumReads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String did = "AB-SNAP-002";
        ABPlayerController controller = connected(did);
        // The live start's result is not checked here; the stream is needed only for the frame
        // size and pictures.
        controller.startLivePlay("1", 0).timeout(5, TimeUnit.SECONDS).blockingFirst();

        // Live view's snapshot: the device's frame (RGB565, the layout ABPlayerController reads),
        // turned into a bitmap and saved to the album.
        int width = controller.getVideoWidth();
        int height = controller.getVideoHeight();
        byte[] frame = controller.getSpanPicture(1);
        assertNotNull(frame);
        // Two bytes per pixel: a 640×360 frame, for example, must be 460800 bytes.
        assertEquals(width * height * 2, frame.length);
        int[] argb = new int[width * height];
        for (int i = 0; i < argb.length; i++) {
            // Each pixel is little-endian with the low byte first, so the bytes 0x00, 0xF8 give p
            // = 0xF800.
            int p = (frame[2 * i] & 0xff) | (frame[2 * i + 1] & 0xff) << 8;
            // Red (bits 11-15), green (5-10) and blue (0-4) are moved to the top of their 8-bit
            // channels with full alpha; p = 0xF800 becomes 0xFFF80000.
            argb[i] = 0xff000000 | ((p >> 11) & 0x1f) << 19 | ((p >> 5) & 0x3f) << 10 | (p & 0x1f) << 3;
        }
        assertEquals("one solid colour", argb[0], argb[argb.length - 1]);
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        String albumName = app.getString(com.ixretro.abegal.local.R.string.toco_app_name);
        // The album root comes from the app-name string, so the same name goes to saveSnap, the
        // listing and the video path below.
        String albumDir = ABFileUtil.getLocalAlbumRootDir(albumName);
        String png = ABFileUtil.saveSnap(bitmap, "", did, System.currentTimeMillis(), 0, 0, albumName)
                .timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertTrue(new File(png).length() > 0);
        // Canonical paths drop relative parts and links, so the two directories compare as the
        // same place.
        assertEquals(new File(albumDir).getCanonicalPath(), new File(png).getParentFile().getCanonicalPath());
        ArrayList<LocalAlbumItemSectionBean> listed = ABLocalFileUtil.obtainLocalFilterFile(".png", albumDir)
                .timeout(10, TimeUnit.SECONDS).blockingFirst();
        boolean found = false;
        for (LocalAlbumItemSectionBean row : listed) {
            // Header rows are skipped, and each other row's cover is matched to the saved snapshot
            // by file name only.
            if (!row.isHeader && new File(row.t.getCover()).getName().equals(new File(png).getName())) found = true;
        }
        assertTrue("album lists the snapshot", found);
        // A second lens has its own colour.
        assertTrue(frame[0] != controller.getSpanPicture(2)[0] || frame[1] != controller.getSpanPicture(2)[1]);

        // Local recording: a small .mp4 whose movie header holds the recorded time.
        String mp4 = ABFileUtil.obtainVideoPath("", did, albumName);
        // start is taken before startLocalRec, so elapsed is an upper bound for the recorded
        // duration.
        long start = System.currentTimeMillis();
        assertEquals(0, (int) controller.startLocalRec(mp4).timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertTrue(controller.isLocalRecStart());
        Thread.sleep(300);
        controller.stopLocalRec().timeout(5, TimeUnit.SECONDS).blockingFirst();
        long elapsed = System.currentTimeMillis() - start;
        File movie = new File(mp4);
        assertEquals(new File(albumDir).getCanonicalPath(), movie.getParentFile().getCanonicalPath());
        try (RandomAccessFile f = new RandomAccessFile(movie, "r")) {
            byte[] head = new byte[8];
            // At offset 4 sit the first box's type and brand, "ftyp" then "isom".
            f.seek(4);
            f.readFully(head);
            assertArrayEquals("ftypisom".getBytes(), head);
            // The reads assume a 32-byte ftyp box followed by moov, whose 8-byte header puts
            // mvhd's size at 40 and its type at 44.
            f.seek(32 + 8 + 4);
            f.readFully(head, 0, 4);
            assertEquals("mvhd", new String(head, 0, 4));
            // In a version-0 mvhd, 4 bytes of version and flags and two 4-byte times come before
            // the timescale at 60. A timescale of 1000 makes the duration read next a count of
            // milliseconds.
            f.seek(32 + 8 + 20);
            assertEquals(1000, f.readInt());
            int duration = f.readInt();
            // After a 300 ms sleep, the duration must lie between 300 and the wall-clock time
            // measured around start and stop.
            assertTrue("duration " + duration, duration >= 300 && duration <= elapsed);
        }
        controller.disconnect(true).timeout(5, TimeUnit.SECONDS).blockingFirst();
    }

    /** Websocket P2P parameters as the back end pushes them, for the stand-in on this machine. */
    private static ABWebSocketBean webSocketInfo(String mobileId) {
        // Addresses here are host:port strings, unlike p2pInfo's int arrays, and the session id
        // and transfer mode are strings too.
        ABWebSocketBean bean = new ABWebSocketBean();
        bean.setP2p_list("127.0.0.1:32100");
        bean.setTcp_list("127.0.0.1:32101");
        bean.setStream_list("");
        bean.setToken_src("token-src");
        bean.setToken_checksume_src("checksum");
        bean.setMobile_id(mobileId);
        bean.setDevice_id("4242");
        bean.setSession_id(String.valueOf(nextSession++));
        bean.setTrans_mode("1");
        return bean;
    }

    @Test
    public void websocketConnectRecoversFromParamsThatDoNotParse() throws Exception {
        ABPlayerController controller = new ABPlayerController(0, "AB-WS-006", "user-token", "");
        controller.setDeviceVersion(300);
        try {
            // A mobile id that is not a number makes connect fail; the error reaches blockingFirst
            // as a RuntimeException, which is caught.
            controller.connect(webSocketInfo("not-a-number"), 1).timeout(5, TimeUnit.SECONDS).blockingFirst();
            fail("a mobile id that does not parse is an error");
        } catch (RuntimeException expected) {
        }
        // The failed connect must not leave status -99 behind for the next connect to meet.
        assertTrue(controller.getConnectStatus() != -99);
        // The next push connects instead of failing as "another connect in progress".
        assertEquals(0, (int) controller.connect(webSocketInfo("42"), 1).timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertEquals(2, controller.getConnectStatus());
        controller.disconnect(true).timeout(5, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void failedSeekLeavesTheLocalRecordingToBeStopped() throws Exception {
        String did = "AB-SEEK-007";
        ABPlayerController controller = connected(did);
        long handler = controller.getPlayerHandler();
        assertEquals(0, (int) controller.startRecordPlay("20260101", "080000").timeout(5, TimeUnit.SECONDS).blockingFirst());
        String albumName = RuntimeEnvironment.getApplication().getString(com.ixretro.abegal.local.R.string.toco_app_name);
        String mp4 = ABFileUtil.obtainVideoPath("", did, albumName);
        // Local recording runs during record playback, so the test can check that the failed seek
        // leaves it running.
        assertEquals(0, (int) controller.startLocalRec(mp4).timeout(5, TimeUnit.SECONDS).blockingFirst());
        // The camera turns the seek down: code 1 on the seek's message type 8.
        TestObserver<Integer> seek = controller.recordSeek(60).test();
        long end = System.currentTimeMillis() + 3000;
        // The device's answer is injected again every 50 ms through ABPlayer's static info entry
        // point until the observer errors. The seek may not be waiting yet at the first injection,
        // and 3 s caps the loop.
        while (seek.errorCount() == 0 && System.currentTimeMillis() < end) {
            ABPlayer.onTcP2pInfoCallback(handler, 1, 8, 0, null);
            Thread.sleep(50);
        }
        // The error message carries the device's code, here 1.
        seek.assertError(e -> "1".equals(e.getMessage()));
        assertTrue(controller.isLocalRecStart());
        controller.stopLocalRec().timeout(5, TimeUnit.SECONDS).blockingFirst();
        // Stopping afterwards must still yield a non-empty file.
        assertTrue(new File(mp4).length() > 0);
        controller.disconnect(true).timeout(5, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void unreachableDeviceReportsTheTcpFailure() throws Exception {
        ABPlayerController controller = new ABPlayerController(0, "AB-DOWN-003", "user-token", "");
        controller.setDeviceVersion(300);
        // The result is not asserted: with no servers the connect still completes, and failure
        // shows in the status and callbacks.
        controller.connectNewPlatfrom(p2pInfo(false), null, 0).timeout(5, TimeUnit.SECONDS).blockingFirst();
        long handler = controller.getPlayerHandler();
        assertEquals(3, controller.getConnectStatus());
        assertFalse(controller.isConnected());
        assertTrue(awaitEvent(handler, -12, 3000));
        for (double[] e : events) {
            // Every -12 event for this handler must carry arg2 1, the code the type-51 info below
            // names.
            if ((long) e[0] == handler && (int) e[1] == -12) assertEquals(1, (int) e[2]);
        }
        // The failure info has type 51 and the text P2pError gives for code 1, tying the event's
        // arg2 to the message.
        assertTrue(infos.contains(handler + ":0:51:" + P2pError.getValue(1)));
        try {
            controller.startLivePlay("1", 0).timeout(5, TimeUnit.SECONDS).blockingFirst();
            fail("live needs a connection");
        } catch (RuntimeException e) {
            // -5 is accepted either as the message itself or as the cause's, since the error may
            // be rethrown as is or wrapped in a RuntimeException.
            assertEquals("-5", e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
        }
        // Without a connection, getSpanPicture returns null instead of a frame.
        assertNull(controller.getSpanPicture(1));
    }

    @Test
    public void rxHelperConnectsAndStartsLive() throws Exception {
        ABPlayerRxHelper helper = new ABPlayerRxHelper("AB-RX-004");
        // The helper takes only the did; its P2P parameters are set through configureP2PParams
        // before connectDevice.
        helper.configureP2PParams(p2pInfo(true));
        assertEquals(0, (int) helper.connectDevice(null).timeout(10, TimeUnit.SECONDS).blockingFirst());
        assertTrue(helper.isConnected());
        assertEquals(0, (int) helper.startLivePlay().timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertTrue(awaitEvent(helper.getPlayerHandler(), 1, 3000));
        assertEquals(0, (int) helper.startIntercom().timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertTrue(helper.isIntercomStart());
        assertNotNull(helper.getSpanPicture(1));
        helper.disconnect(true).timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertFalse(helper.isConnected());
    }

    @Test
    public void rxHelperStartsLiveAfterRecordPlaybackStops() throws Exception {
        ABPlayerRxHelper helper = new ABPlayerRxHelper("AB-RX-008");
        helper.configureP2PParams(p2pInfo(true));
        assertEquals(0, (int) helper.connectDevice(null).timeout(10, TimeUnit.SECONDS).blockingFirst());
        long handler = helper.getPlayerHandler();
        // Record playback is started and stopped first, so the live start below follows playback.
        assertEquals(0, (int) helper.startRecordPlay("20260101", "080000").timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertEquals(0, (int) helper.stopRecordPlay().timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertEquals(0, (int) helper.startLivePlay().timeout(5, TimeUnit.SECONDS).blockingFirst());
        // The camera answers a live start with message type 1.
        long end = System.currentTimeMillis() + 3000;
        while (!infos.contains(handler + ":0:1:null") && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue("live started at the camera", infos.contains(handler + ":0:1:null"));
        helper.disconnect(true).timeout(5, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void versionZeroMonthQueryReadsTheCamerasAnswer() throws Exception {
        ABPlayerController controller = connected("AB-MONTH-009");
        // The version is lowered only after connecting, so the connect behaves as in the other
        // tests while the month query sees version 0.
        controller.setDeviceVersion(0);
        ArrayList<TFFileMonthResultBean> months = new ArrayList<>();
        TestObserver<Integer> query = controller.getRecordAllMonthsNewPlatfrom(months, new byte[0]).test();
        // awaitTerminalEvent waits up to 5 s for completion or error; false would mean the query
        // never finished.
        assertTrue(query.awaitTerminalEvent(5, TimeUnit.SECONDS));
        // The stand-in's card answers an empty month list: no recordings.
        query.assertError(e -> String.valueOf(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST).equals(e.getMessage()));
        controller.disconnect(true).timeout(5, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void liveViewLoadsTheHzk16FontAsset() throws Exception {
        ABPlayerController controller = connected("AB-FONT-005");
        long handler = controller.getPlayerHandler();
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        File font = new File("src/main/assets/HZK16.dat");
        // 94 × 94 cells of 32 bytes each (one 16×16 one-bit glyph per cell) give 282752 bytes.
        assertEquals(94 * 94 * 32, font.length());
        assertTrue(ABPlayer.loadHzk16Font(handler, font.getAbsolutePath()));
        File broken = File.createTempFile("hzk", ".dat");
        java.nio.file.Files.write(broken.toPath(), new byte[1000]);
        // A 1000-byte file, not the full size, must be refused; so must a path that does not
        // exist.
        assertFalse(ABPlayer.loadHzk16Font(handler, broken.getAbsolutePath()));
        assertFalse(ABPlayer.loadHzk16Font(handler, "/no/such/HZK16.dat"));
        controller.disconnect(true).timeout(5, TimeUnit.SECONDS).blockingFirst();
    }
}
