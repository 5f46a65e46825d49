package com.ixretro.abegal.main.ui.long_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardAdaptivePlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.fragment.SDCardSinglePlayNewFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraLiveTest;
import com.ixretro.abegal.main.ui.main.fragment.PetCallTestSupport;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * SD-card playback against the device stand-in (stubs/native/libABPlayer.c), whose card is the
 * host folder /tmp/abplayer-sdcard/<device id>: the record folder's day list becomes the
 * calendar's marked days (as the SD pages build it), a day's clip list is read, and playback
 * starts at a picked time; on the SD page, download mode's done key starts the download at the first tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SDCardPlaybackDeviceTest {

    private static final String DID = "AB-SDPLAY-014";
    private final File card = new File("/tmp/abplayer-sdcard/" + DID);

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        write("record/20261210/clip.list", "[{\"begin_time\":1796896800,\"end_time\":1796897400,\"index\":0,\"type\":1},"
                + "{\"begin_time\":1796900400,\"end_time\":1796900700,\"index\":1,\"type\":2}]");
        write("record/20261210/event.list", "[]");
        write("record/20261212/clip.list", "[{\"begin_time\":1797107400,\"end_time\":1797107700,\"index\":0,\"type\":1}]");
    }

    @After
    public void tearDown() {
        delete(card);
    }

    private void write(String path, String content) throws Exception {
        File f = new File(card, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    private static P2pInfoBean p2pInfo() {
        P2pInfoBean bean = new P2pInfoBean();
        int[] none = new int[0];
        bean.setUdpIps(new int[]{0x7f000001});
        bean.setUdpPorts(new int[]{32100});
        bean.setTcpIps(new int[]{0x7f000001});
        bean.setTcpPorts(new int[]{32101});
        bean.setUdpAppIps(none);
        bean.setUdpAppPorts(none);
        bean.setTcpAppIps(none);
        bean.setTcpAppPorts(none);
        bean.setToken("token-sd");
        bean.setTokenChecksum("checksum");
        bean.setUid(42L);
        bean.setDid(4243L);
        bean.setSessonId(7_100_000_014L);
        bean.setTranMode(1);
        bean.setProtocol(2);
        return bean;
    }

    @Test
    public void calendarMarksRecordedDaysAndAPickedTimePlays() throws Exception {
        ABPlayerController controller = new ABPlayerController(0, DID, "user-token", "");
        controller.setDeviceVersion(300);
        assertEquals(0, (int) controller.connectNewPlatfrom(p2pInfo(), null, 0).timeout(5, TimeUnit.SECONDS).blockingFirst());

        // The record folder's day list, parsed as the SD pages do ("{a}|{b}" -> a, b).
        byte[] dates = new byte[100 * 1024];
        assertEquals(0, (int) controller.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", dates)
                .timeout(5, TimeUnit.SECONDS).blockingFirst());
        String list = ABStringUtil.byte2String(dates);
        assertEquals("{20261210}|{20261212}", list);
        ArrayList<String> days = new ArrayList<>(Arrays.asList(
                list.replace("|", "").replace("{", "").replace("}", ",").split(",")));

        ArrayList<TFFileMonthResultBean> months = new ArrayList<>();
        controller.getRecordAllDualMonthsNewPlatfrom(months, days).timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals(1, months.size());
        assertEquals("2026", months.get(0).getYear());
        assertEquals("12", months.get(0).getDatelist().get(0).getMonth());
        assertEquals(Arrays.asList("10", "12"), months.get(0).getDatelist().get(0).getDate());

        // A picked day's clips.
        byte[] clipBytes = new byte[50 * 2048];
        controller.getRecordFilesContent("/mnt/sdcard/record/20261210/clip.list", clipBytes)
                .timeout(5, TimeUnit.SECONDS).blockingFirst();
        List<TFFileDayContentResulteBean.TFFileContent> clips = new Gson().fromJson(ABStringUtil.byte2String(clipBytes),
                new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                }.getType());
        assertEquals(2, clips.size());
        assertEquals(1796896800L, clips.get(0).getBegin_time());

        // A day without a folder is an empty card for that day.
        byte[] none = new byte[2048];
        controller.getRecordFilesContent("/mnt/sdcard/record/20261211/clip.list", none)
                .timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals("[]", ABStringUtil.byte2String(none));

        // Playback from a picked time: the device acknowledges and the controller is in record play.
        assertEquals(0, (int) controller.startRecordPlay("20261210", "080500").timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertTrue(controller.isIsRecordStart());
        controller.disconnect(true).timeout(5, TimeUnit.SECONDS).blockingFirst();
    }

    @Test
    public void theFirstTapOnDoneStartsTheDownload() throws Exception {
        PetCallTestSupport.setUp();
        ABTimeUtil.setNetNowTime(System.currentTimeMillis());
        // A card of its own: today's folder holds one long recording (type 5) that ended ten minutes ago.
        String token = "AB-SDPLAY-016";
        DeviceNew device = cardCamera(4245L, token, 3600, 600);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            SDCardAdaptivePlayNewFragment page = new SDCardAdaptivePlayNewFragment(device, 1);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            // The page connects to the card and loads the day's clips; the loading panel then closes.
            for (int i = 0; i < 100 && page.binding.clErrorPanel.getVisibility() == View.VISIBLE; i++) {
                StartHost.runMainLooper(200);
                Thread.sleep(100);
            }

            // Download mode, then its done key: the first tap saves the range and starts the download.
            page.binding.ivVideoDownload.performClick();
            assertEquals(View.VISIBLE, page.binding.tvDone.getVisibility());
            page.binding.tvDone.performClick();
            assertEquals(View.VISIBLE, page.binding.tvCancel.getVisibility());
            assertTrue(page.binding.tvDone.isSelected());
        } finally {
            TocoLinkUtils.getInstance().exit();
            delete(new File("/tmp/abplayer-sdcard/" + token));
        }
    }

    /**
     * A recording on the card plays on the SD page: its first frame closes the loading panel, its
     * play time moves the timeline, and download's done records it with its progress.
     */
    @Test
    public void aCardRecordingPlaysAndItsDownloadProgresses() throws Exception {
        PetCallTestSupport.setUp();
        ABTimeUtil.setNetNowTime(System.currentTimeMillis());
        // A camera of its own (the player keeps one controller per camera): one continuous recording today.
        String camera = "AB-SDPLAY-015";
        DeviceNew device = cardCamera(4244L, camera, 1800, 300);
        ABDevConfigsWrapper.getInstance().setGlobalAllDevice(new HashMap<>(Collections.singletonMap(0, new HashMap<>()))); // its type: the app's defaults, one lens
        StartHost.deviceMedia(); // the album lies in the phone's shared storage
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            SDCardAdaptivePlayNewFragment page = new SDCardAdaptivePlayNewFragment(device, 1);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            assertTrue(within(20, () -> page.binding.clErrorPanel.getVisibility() != View.VISIBLE
                    && page.binding.ivPlayLongVideo.isSelected()));
            long at = page.binding.abPlayTime.getCurrentInterval();
            assertTrue(within(20, () -> page.binding.abPlayTime.getCurrentInterval() >= at + 2000));

            String none = page.binding.tvDownloadProgress.getText().toString();
            page.binding.ivVideoDownload.performClick();
            page.binding.tvDone.performClick();
            assertTrue(within(20, () -> page.binding.customCircleProgressView.getVisibility() == View.VISIBLE
                    && !page.binding.tvDownloadProgress.getText().toString().equals(none)));
            // The page hands the player five paths; a one-lens camera (its type's default) records one file.
            assertTrue(within(20, () -> page.binding.gCameraRecord.getVisibility() == View.VISIBLE));
            File[] saved = new File(ABFileUtil.getLocalAlbumRootDir(page.getString(R.string.toco_app_name)))
                    .listFiles((dir, name) -> name.contains(camera));
            assertEquals(1, saved.length);
        } finally {
            TocoLinkUtils.getInstance().exit();
            delete(new File("/tmp/abplayer-sdcard/" + camera));
        }
    }

    /**
     * A time chosen on the timeline goes to the camera on the camera's clock, the phone's zone (as
     * the play time it reports is read back), wherever the phone is.
     */
    @Test
    public void aChosenTimeGoesToTheCameraInThePhonesZone() throws Exception {
        PetCallTestSupport.setUp();
        ABTimeUtil.setNetNowTime(System.currentTimeMillis());
        String camera = "AB-SDPLAY-017";
        DeviceNew device = cardCamera(4246L, camera, 900, 60);
        // The page plays through the controller registered for the camera; this one notes the times it sends.
        List<Integer> sent = new ArrayList<>();
        new ABPlayerController(0, camera, ABUserWrapper.getInstance().getUserId(), "") {
            @Override
            public void recordDualReStart(int time) {
                sent.add(time);
                super.recordDualReStart(time);
            }
        }.setDeviceVersion(300);
        TimeZone zone = TimeZone.getDefault();
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            SDCardAdaptivePlayNewFragment page = new SDCardAdaptivePlayNewFragment(device, 1);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            assertTrue(within(20, () -> page.binding.ivPlayLongVideo.isSelected()));

            // The phone is at UTC+5:30; the user picks ten minutes ago, inside the recording.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            long chosen = (System.currentTimeMillis() / 1000 - 600) * 1000;
            Method startPlay = SDCardAdaptivePlayNewFragment.class.getDeclaredMethod("startVidePlay", int.class, int.class, long.class);
            startPlay.setAccessible(true);
            startPlay.invoke(page, 1, 0, chosen);
            assertEquals(chosen / 1000 + 19800, (long) sent.get(sent.size() - 1));
        } finally {
            TimeZone.setDefault(zone);
            TocoLinkUtils.getInstance().exit();
            delete(new File("/tmp/abplayer-sdcard/" + camera));
        }
    }

    /**
     * A day whose only recording crosses midnight keeps nothing of it on the timeline (its end
     * reads before its start): the page says there are no recordings instead of loading on.
     */
    @Test
    public void aDayWhoseOnlyRecordingCrossesMidnightShowsNoRecordings() throws Exception {
        PetCallTestSupport.setUp();
        ABTimeUtil.setNetNowTime(System.currentTimeMillis());
        String camera = "AB-SDPLAY-018";
        // From 23:50 to 00:10 (the card's times of day read in UTC).
        long now = System.currentTimeMillis() / 1000, midnight = now / 86400 * 86400;
        DeviceNew device = cardCamera(4247L, camera, now - midnight + 600, now - midnight - 600);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            SDCardAdaptivePlayNewFragment page = new SDCardAdaptivePlayNewFragment(device, 1);
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            assertTrue(within(20, () -> page.binding.clErrorPanel.getVisibility() != View.VISIBLE));
            assertEquals(View.VISIBLE, page.binding.tvVideoContent.getVisibility());
            assertEquals(page.getString(R.string.no_video), page.binding.tvVideoContent.getText().toString());
        } finally {
            TocoLinkUtils.getInstance().exit();
            delete(new File("/tmp/abplayer-sdcard/" + camera));
        }
    }

    /**
     * On the one-camera page a day whose only clip crosses midnight keeps nothing of it (its end
     * reads before its start) and has no recordings.
     */
    @Test
    public void aDayWhoseOnlyClipCrossesMidnightHasNoRecordingsOnTheOneCameraPage() throws Exception {
        PetCallTestSupport.setUp();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SinglePage page = new SinglePage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (String name : new String[]{"mLongVideoList", "mEventVideoList"}) {
            Field list = SDCardSinglePlayNewFragment.class.getDeclaredField(name);
            list.setAccessible(true);
            list.set(page, new ArrayList<>());
        }
        // The day's clip list as loadFileByDay reads it: one clip from 23:50 to 00:10.
        List<TFFileDayContentResulteBean.TFFileContent> clips = new Gson().fromJson(
                "[{\"begin_time\":1796946600,\"end_time\":1796947800,\"index\":0,\"type\":5}]",
                new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                }.getType());
        Method dealFileData = SDCardSinglePlayNewFragment.class.getDeclaredMethod("dealFileData", List.class, String.class, int.class);
        dealFileData.setAccessible(true);
        dealFileData.invoke(page, clips, "20261210", 1);
        assertEquals(View.VISIBLE, page.binding.tvVideoContent.getVisibility());
        assertEquals(page.getString(R.string.no_video), page.binding.tvVideoContent.getText().toString());
    }

    /** The one-camera page without its set-up: its slide panel needs a parent this host's layout lacks. */
    public static class SinglePage extends SDCardSinglePlayNewFragment {
        @Override
        public void initData(Bundle savedInstanceState) {
        }
    }

    /** True once the condition holds while the page runs for up to the given seconds (the device's events come in real time). */
    private static boolean within(int seconds, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long until = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < until; Thread.sleep(50)) {
            StartHost.runMainLooper(100);
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    /**
     * A linked camera whose card (the camera stand-in's card folder) holds one continuous recording
     * (type 5) today, from beganAgo to endedAgo seconds before now.
     */
    private static DeviceNew cardCamera(long did, String token, long beganAgo, long endedAgo) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        File day = new File("/tmp/abplayer-sdcard/" + token + "/record/"
                + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        day.mkdirs();
        Files.write(new File(day, "clip.list").toPath(), ("[{\"begin_time\":" + (now - beganAgo) + ",\"end_time\":" + (now - endedAgo)
                + ",\"index\":0,\"type\":5}]").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(day, "event.list").toPath(), "[]".getBytes(StandardCharsets.UTF_8));
        DeviceNew device = MainCameraLiveTest.store(did, token, now + 365 * 86400L);
        MainCameraLiveTest.linkDevice(did, token);
        return device;
    }
}
