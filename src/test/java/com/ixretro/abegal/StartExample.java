package com.ixretro.abegal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.localplayer.Tvd;
import com.ixretro.standin.device.BleCameraSide;
import com.ixretro.standin.device.StandInCamera;
import com.ixretro.standin.device.StandInDeviceLink;
import com.ixretro.standin.server.DeviceBinding;
import com.ixretro.standin.server.StandInState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app under Robolectric (not a test; run it with {@code mvn -Dtest=StartExample test}).
 * It does the host's part only (StartHost): the server stand-ins on localhost, the app's own
 * settings pointed at them, ARouter's cache; then it launches the launcher activity as the system
 * would, runs the main looper, follows the activities the app starts, prints which activity shows
 * and writes a screenshot of it to target/start-&lt;Activity&gt;.png.
 * On a fresh start the privacy consent shows (screenshot target/start-consent.png) and the example
 * taps "agree" as a user would; -Dstart.agree=false leaves it open.
 * -Dstart.route=/group/Path opens that route instead of the launcher (-Dstart.extra.NAME=value puts the
 * string extras the route's screen reads, e.g. ABWEBVIEW_URL; -Dstart.long.NAME=value a long one), -Dstart.activity=fully.qualified.Name
 * that activity.
 * -Dstart.user=13800000000 (an account) starts as that user, signed in at an earlier start: the
 * account is registered at the stand-in with two devices ("Front door" online in its free service trial, "Garage" offline)
 * and stored as the app's log-in stores it, so the start goes on to the home screen.
 * With it, -Dstart.open=live then taps the play area of the first online device's home card and
 * shows its live view (target/start-MainCameraActivity.png), linked through the native camera stand-in;
 * -Dstart.open=album then records a few seconds there and opens the recording from the album.
 * -Dstart.open=service instead opens Me, customer service: its chat page (target/start-ABWebViewActivity.png).
 * -Dstart.call="Front door" then presses that device's doorbell: the call screen opens
 * (target/start-CallNewDeviceActivity.png).
 * -Dstart.camera=CAM-4F21 starts a camera waiting to be added (see startCamera).
 * -Dstart.guest=account: that account is a member (guest) of Front door, shared earlier.
 * -Dstart.sharedBy=account: that account shares its camera with the signed-in one once home shows (see sharedBy).
 * -Dstart.tap=id1,id2 then taps those views (by id name) in turn on the screen shown last, following
 * the screens the taps open (target/start-tapped-&lt;Activity&gt;.png); "back" presses the back key, and a
 * screen that closes gives way to the one below it; "allow" answers the system's permission dialog, "id=text"
 * types into a field (in a dialog over the screen too) and "wait:N" lets N seconds pass. A web page
 * that opens is loaded from its address (its HTTP status printed), and a toast's text is printed.
 * -Dstart.firmware=1.2.0.0 publishes that firmware before home loads; with -Dstart.open=live the
 * live view's offer is taken and the firmware screen upgrades (see upgrade).
 * -Dstart.open=playback plays and downloads a recording from Front door's SD card (see playback).
 * -Dstart.open=add with -Dstart.camera=... adds that camera by taps, by its hotspot or with -Dstart.camera.way=bluetooth
 * by Bluetooth (see add).
 * -Dstart.cloud=true: Front door has a clip of today at the back end (see cloudClip); -Dstart.tap=tv_device_record
 * opens the cloud page, which plays it only for a device with a plan in force.
 * -Dstart.pet=true makes the devices' type a pet camera: -Dstart.open=live then opens the pet home
 * and taps its sound tab (target/start-pet-sounds.png).
 * -Dstart.logs=on has the back end switch the account's log upload on for an hour (the link hands it to the
 * app); the log records the stand-in received are counted at the end.
 * -Dstart.oldPlatform=true adds an old-platform 4G camera ("Yard") that the back end holds online.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            System.out.println("[start] server stand-ins: gRPC " + servers.grpc.target() + " and " + servers.grpcUs.target() + ", web " + servers.rest.baseUrl());
            System.out.println("[start] the app's gRPC address: " + ServiceRegionConfig.getInstance().getGrpcUrl());
            String account = System.getProperty("start.user");
            if (account != null && !account.isEmpty()) {
                long uid = StartHost.storeSignedInUser(servers, account).uid;
                if (servers.grpc.state().devicesOf(uid).isEmpty()) {
                    StandInState.Device frontDoor = servers.grpc.state().addDevice(uid, "start-dev-1", "C1", 1, "Front door");
                    frontDoor.online = true;
                    frontDoor.firmwareVersion = 0x01000000; // runs firmware 1.0.0.0
                    servers.grpc.state().addDevice(uid, "start-dev-2", "C1", 1, "Garage");
                    // type C1: the app's defaults; a pet camera (theme 65 = 1) that tosses and shares food (99, 100) with
                    // -Dstart.pet=true; on the new platform protocol (36 = 2), whose SD card the camera stand-in serves,
                    // with -Dstart.open=playback
                    DevTypeConfig.Builder c1 = DevTypeConfig.newBuilder();
                    for (int key : Boolean.getBoolean("start.pet") ? new int[] {65, 99, 100} : new int[0]) c1.putProdCfg(key, com.ixretro.lib_grpcapi.AnyValue.newBuilder().setVU32(1).build());
                    if ("playback".equals(System.getProperty("start.open"))) c1.putProdCfg(36, com.ixretro.lib_grpcapi.AnyValue.newBuilder().setVU32(2).build());
                    servers.grpc.state().putDevTypeConfig(1, c1.build());
                    if (Boolean.getBoolean("start.oldPlatform")) { // an old-platform 4G camera that the back end holds online
                        StandInState.Device yard = servers.grpc.state().addDevice(uid, "start-dev-old", "Q57", 1, "Yard");
                        yard.oldPlatform = true;
                        yard.online = true;
                        yard.iccids.add("89860000000000000099");
                    }
                }
                System.out.println("[start] signed in as " + account + " (uid " + uid + ", " + servers.grpc.state().devicesOf(uid).size() + " devices at the stand-in)");
                long now = System.currentTimeMillis() / 1000;
                if ("on".equals(System.getProperty("start.logs"))) servers.grpc.state().setLogSwitch(uid, true, now, now + 3600);
                if (Boolean.getBoolean("start.cloud")) cloudClip(servers, servers.grpc.state().devicesOf(uid).get(0));
                String guest = System.getProperty("start.guest"); // an account that accepted Front door's share earlier
                if (guest != null && !guest.isEmpty()) servers.grpc.state().addGuest(servers.grpc.state().devicesOf(uid).get(0).did,
                        servers.grpc.state().createUser(guest, "123456").uid, -1L);
            }
            String firmware = System.getProperty("start.firmware");
            if (firmware != null && !firmware.isEmpty()) publishFirmware(servers, firmware);
            String camera = System.getProperty("start.camera");
            if (camera != null && !camera.isEmpty()) startCamera(servers, camera);
            String route = System.getProperty("start.route");
            String activityName = System.getProperty("start.activity");
            Activity shown;
            if (route != null && !route.isEmpty()) {
                System.out.println("[start] route " + route);
                com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(route);
                for (String name : System.getProperties().stringPropertyNames()) {
                    if (name.startsWith("start.extra.")) {
                        card.withString(name.substring("start.extra.".length()), System.getProperty(name));
                    }
                    if (name.startsWith("start.long.")) card.withLong(name.substring("start.long.".length()), Long.getLong(name));
                }
                card.navigation(StartHost.app());
                StartHost.runMainLooper(500);
                shown = StartHost.startNext();
            } else if (activityName != null && !activityName.isEmpty()) {
                shown = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(activityName)).setup().get();
            } else {
                Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClass(StartHost.app(), SplashActivity.class);
                shown = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
                StartHost.runMainLooper(500);
                System.out.println("[start] shows " + shown.getClass().getName());
                DialogFragment consent = consentDialog(shown);
                if (consent != null) {
                    Dialog dialog = consent.getDialog();
                    System.out.println("[start] privacy consent shows");
                    StartHost.screenshot(shown, dialog == null ? null : dialog.getWindow().getDecorView(),
                            new File("target/start-consent.png"));
                    if (!"false".equals(System.getProperty("start.agree"))) {
                        System.out.println("[start] privacy consent: agree");
                        consent.requireView().findViewById(R.id.tv_agree).performClick();
                    }
                }
                StartHost.runMainLooper(3000);
            }
            // Follows the activities the app starts (splash -> log-in or home, ...).
            for (int i = 0; i < 5 && shown != null; i++) {
                Activity next = StartHost.startNext();
                if (next == null) {
                    break;
                }
                shown = next;
                StartHost.runMainLooper(2000);
            }
            if (shown == null) {
                System.out.println("[start] no activity shows");
                return;
            }
            System.out.println("[start] shows " + shown.getClass().getName());
            StartHost.runMainLooper(10000); // home takes a device the link reports offline as such after ten seconds
            File png = StartHost.screenshot(shown, null, new File("target/start-" + shown.getClass().getSimpleName() + ".png"));
            System.out.println("[start] screenshot " + png.getAbsolutePath());
            System.out.println("[start] WebSocket stand-in: " + servers.webSocket.connectedClients() + " connected");
            RecyclerView cards = shown.findViewById(R.id.rv_home_device);
            if (Boolean.getBoolean("start.oldPlatform") && cards != null) { // scrolls down to the old-platform card, last
                cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
                StartHost.runMainLooper(500);
                View yard = cards.getLayoutManager().findViewByPosition(cards.getAdapter().getItemCount() - 1);
                System.out.println("[start] old-platform card: " + (yard == null ? "not shown" : ((TextView) yard.findViewById(R.id.tv_camera_status)).getText()));
                StartHost.screenshot(shown, null, new File("target/start-old-platform.png"));
            }
            String ringing = System.getProperty("start.call");
            if (ringing != null && account != null && !account.isEmpty()) {
                shown = ring(servers, account, ringing);
                System.out.println(shown == null ? "[start] no call screen" : "[start] shows " + shown.getClass().getName());
                if (shown != null) StartHost.screenshot(shown, null, new File("target/start-" + shown.getClass().getSimpleName() + ".png"));
            }
            String sharedBy = System.getProperty("start.sharedBy");
            if (sharedBy != null && account != null && !account.isEmpty()) sharedBy(servers, sharedBy, account, shown);
            String open = System.getProperty("start.open", "");
            if (open.equals("playback") && account != null && !account.isEmpty()) playback(servers, account, shown);
            if (open.equals("add") && camera != null && !camera.isEmpty()) add(shown, camera);
            if ((open.equals("live") || open.equals("album")) && account != null && !account.isEmpty()) {
                Activity home = shown;
                Activity live = openLiveView(servers, account, home);
                System.out.println(live == null ? "[start] live view did not open" : "[start] shows " + live.getClass().getName());
                if (live != null) {
                    png = StartHost.screenshot(live, null, new File("target/start-" + live.getClass().getSimpleName() + ".png"));
                    System.out.println("[start] screenshot " + png.getAbsolutePath());
                    shown = live;
                }
                if (live != null && live.findViewById(R.id.cl_pet_sound_action_tab) != null) {
                    System.out.println("[start] pet home: sounds");
                    live.findViewById(R.id.cl_pet_sound_action_tab).performClick();
                    StartHost.runMainLooper(1000);
                    StartHost.screenshot(live, null, new File("target/start-pet-sounds.png"));
                }
                if (live != null && firmware != null && !firmware.isEmpty()) upgrade(live);
                if (live != null && open.equals("album")) {
                    recordAndOpenAlbum(live, home);
                }
            }
            if (System.getProperty("start.logs") != null) {
                System.out.println("[start] log records at the back end: " + servers.grpc.state().logRecords("tcloud").size());
            }
            if (open.equals("service") && account != null && !account.isEmpty()) {
                openCustomerService(shown);
            }
            String taps = System.getProperty("start.tap", "");
            java.util.Deque<Activity> below = new java.util.ArrayDeque<>();
            android.widget.Toast lastToast = org.robolectric.shadows.ShadowToast.getLatestToast();
            for (String name : taps.isEmpty() ? new String[0] : taps.split(",")) {
                if (name.startsWith("wait:")) { // the user waits that many seconds
                    System.out.println("[start] waits " + name.substring(5) + " s");
                    StartHost.runMainLooper(Integer.parseInt(name.substring(5)) * 1000L);
                    continue;
                }
                if (name.startsWith("page:")) { // a row of the device settings page: its script hands the row's index to the page's bridge
                    System.out.println("[start] device settings page: row " + name.substring(5));
                    StartHost.tapSettingsRow(shown.findViewById(R.id.wv_ab_content), Integer.parseInt(name.substring(5)));
                } else if (name.equals("allow")) { // the system's permission dialog
                    System.out.println("[start] permission: allow");
                    StartHost.allowPermissions(shown);
                } else {
                    String[] typed = name.split("=", 2); // id=text types the text into that field
                    int id = shown.getResources().getIdentifier(typed[0], "id", shown.getPackageName());
                    View view = shown.findViewById(id);
                    for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) { // a dialog over the screen, the top one last
                        if (d.isShowing() && d.findViewById(id) != null) view = d.findViewById(id);
                    }
                    System.out.println("[start] " + (typed.length > 1 ? "types into " : "taps ") + name + (view == null && !name.equals("back") ? ": not on the screen" : ""));
                    if (name.equals("back")) shown.onBackPressed(); // the phone's back key
                    else if (view != null && typed.length > 1) ((TextView) view).setText(typed[1]);
                    else if (view != null) view.performClick();
                }
                StartHost.runMainLooper(2000);
                android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
                TextView said = toast == null || toast.getView() == null ? null : StartHost.first(toast.getView(), TextView.class);
                if (said != null && toast != lastToast) System.out.println("[start] toast: " + said.getText());
                lastToast = toast;
                Activity next = StartHost.startNext();
                if (next == null && shown.isFinishing() && !below.isEmpty()) {
                    // the screen closed: the one below it comes back and resumes
                    next = below.pop();
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(next);
                } else if (next != null) {
                    below.push(shown);
                }
                if (next != null) {
                    shown = next;
                    StartHost.runMainLooper(2000);
                    System.out.println("[start] shows " + shown.getClass().getName());
                    android.webkit.WebView web = StartHost.first(shown.getWindow().getDecorView(), android.webkit.WebView.class);
                    String url = web == null ? null : org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
                    if (url != null && url.startsWith("http")) { // what the page's address serves, as the phone's browser would load it
                        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                        System.out.println("[start] page " + url + ": HTTP " + page.getResponseCode());
                        page.disconnect();
                    }
                }
            }
            if (!taps.isEmpty()) {
                Dialog over = null; // a dialog still open over the screen
                for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing()) over = d;
                png = StartHost.screenshot(shown, over == null ? null : over.getWindow().getDecorView(), new File("target/start-tapped-" + shown.getClass().getSimpleName() + ".png"));
                System.out.println("[start] screenshot " + png.getAbsolutePath());
            }
        }
    }

    /**
     * Taps the play area (the last snapshot) on the home card of the account's first online device,
     * as a user would, and starts the screen that opens; null when there is no such card.
     */
    private static Activity openLiveView(StartHost.Servers servers, String account, Activity home) throws Exception {
        StandInState state = servers.grpc.state();
        RecyclerView list = home.findViewById(R.id.rv_home_device);
        for (StandInState.Device device : state.devicesOf(state.findUser(account).uid)) {
            for (int i = 0; device.online && list != null && i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                TextView name = card.findViewById(R.id.tv_camera_name);
                if (name != null && device.remark.contentEquals(name.getText())) {
                    System.out.println("[start] opens live view of \"" + device.remark + "\"");
                    card.findViewById(R.id.iv_last_player_snap).performClick();
                    StartHost.runMainLooper(500);
                    Activity live = StartHost.startNext();
                    if (live != null) {
                        StartHost.runMainLooper(3000);
                        View play = live.findViewById(R.id.ll_camera_play);
                        if (play != null && play.isShown()) {
                            System.out.println("[start] live view: play");
                            play.performClick();
                            StartHost.runMainLooper(5000);
                        }
                    }
                    return live;
                }
            }
        }
        return null;
    }

    /**
     * Records a few seconds of live video (the record button, tapped twice), goes back to home,
     * opens the album from the Mine tab, shows its recordings and taps the first; screenshots of the album and the
     * video preview (target/start-LocalAlbumActivity.png, target/start-VideoPreviewActivity.png).
     */
    private static void recordAndOpenAlbum(Activity live, Activity home) throws Exception {
        System.out.println("[start] live view: record");
        live.findViewById(R.id.ll_video).performClick();
        runFor(4000);
        live.findViewById(R.id.ll_video).performClick();
        StartHost.runMainLooper(1000);
        live.finish();
        StartHost.runMainLooper(500);
        openAlbum(home);
    }

    /** Opens the album from home's Mine tab, shows its recordings and plays the first. */
    private static void openAlbum(Activity home) throws Exception {
        System.out.println("[start] home: Mine, album");
        home.findViewById(R.id.radio_button_three).performClick();
        StartHost.runMainLooper(500);
        home.findViewById(R.id.cl_picture).performClick();
        StartHost.runMainLooper(500);
        Activity album = StartHost.startNext();
        if (album == null) {
            System.out.println("[start] the album did not open");
            return;
        }
        StartHost.runMainLooper(1000);
        album.findViewById(R.id.bt_local_video).performClick();
        StartHost.runMainLooper(3000);
        RecyclerView rows = album.findViewById(R.id.rv_local_album);
        System.out.println("[start] album rows: " + (rows == null || rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount()));
        StartHost.screenshot(album, null, new File("target/start-" + album.getClass().getSimpleName() + ".png"));
        RecyclerView.ViewHolder first = rows == null ? null : rows.findViewHolderForAdapterPosition(1);
        if (first == null) {
            return;
        }
        first.itemView.performClick();
        StartHost.runMainLooper(500);
        Activity preview = StartHost.startNext();
        if (preview != null) {
            StartHost.runMainLooper(3000);
            Tvd player = Tvd.MCurrentTvd;
            System.out.println("[start] shows " + preview.getClass().getName() + ", player state "
                    + (player == null ? "none" : player.state + (player.state == Tvd.STATE_PLAYING ? " (playing)" : "")));
            StartHost.screenshot(preview, null, new File("target/start-" + preview.getClass().getSimpleName() + ".png"));
        }
    }

    /**
     * Taps the Me tab and its customer-service row: the app logs in at the customer-service platform and
     * opens its chat page (target/start-ABWebViewActivity.png); prints what that address serves.
     */
    private static void openCustomerService(Activity home) throws Exception {
        System.out.println("[start] home: Me, customer service");
        home.findViewById(R.id.radio_button_three).performClick();
        StartHost.runMainLooper(1000);
        home.findViewById(R.id.cl_customer_service).performClick();
        StartHost.runMainLooper(2000);
        Activity chat = StartHost.startNext();
        if (chat == null) {
            System.out.println("[start] the chat page did not open");
            return;
        }
        StartHost.runMainLooper(1000);
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) chat.findViewById(R.id.wv_ab_content)).getLastLoadedUrl();
        try (java.io.InputStream page = new java.net.URL(url).openStream()) {
            System.out.println("[start] shows " + chat.getClass().getName() + " at " + url.substring(0, url.indexOf("token=")) + "…: "
                    + new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        }
        StartHost.screenshot(chat, null, new File("target/start-" + chat.getClass().getSimpleName() + ".png"));
    }

    /**
     * "Front door" has recorded to its SD card (the camera stand-in's card folder: one continuous recording today,
     * from half an hour to five minutes ago); the user taps Playback on its home card, watches the
     * clip play, then taps download and done: the clip is saved to the album
     * (target/start-LongVideoNewActivity.png, target/start-playback-download.png).
     */
    private static void playback(StartHost.Servers servers, String account, Activity home) throws Exception {
        StandInState state = servers.grpc.state();
        StandInState.Device device = state.devicesOf(state.findUser(account).uid).get(0);
        File day = new File("/tmp/abplayer-sdcard/" + device.token + "/record/"
                + new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date()));
        day.mkdirs();
        long now = System.currentTimeMillis() / 1000;
        java.nio.file.Files.write(new File(day, "clip.list").toPath(), ("[{\"begin_time\":" + (now - 1800) + ",\"end_time\":"
                + (now - 300) + ",\"index\":0,\"type\":5}]").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        java.nio.file.Files.write(new File(day, "event.list").toPath(), "[]".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        RecyclerView list = home.findViewById(R.id.rv_home_device);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            TextView name = card.findViewById(R.id.tv_camera_name);
            if (name == null || !device.remark.contentEquals(name.getText())) continue;
            System.out.println("[start] playback of \"" + device.remark + "\"");
            card.findViewById(R.id.tv_device_record).performClick();
            StartHost.runMainLooper(500);
            Activity page = StartHost.startNext();
            if (page == null) {
                System.out.println("[start] the playback page did not open");
                return;
            }
            StartHost.runMainLooper(1000);
            View sd = null;
            for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().startsWith("SDCard")) sd = f.getView();
                if (f.getClass().getSimpleName().startsWith("SDCard")) System.out.println("[start] SD-card page " + f.getClass().getSimpleName());
            }
            System.out.println("[start] shows " + page.getClass().getName() + (sd == null ? ", no SD-card page" : ""));
            if (sd == null) return;
            for (int s = 0; s < 3; s++) {
                runFor(3000);
                TextView time = sd.findViewById(R.id.tv_play_time);
                System.out.println("[start] playback: loading panel " + (sd.findViewById(R.id.cl_error_panel).isShown() ? "shown" : "gone")
                        + ", play time " + (time == null ? "?" : time.getText()));
            }
            StartHost.screenshot(page, null, new File("target/start-" + page.getClass().getSimpleName() + ".png"));
            System.out.println("[start] playback: download, done");
            sd.findViewById(R.id.iv_video_download).performClick();
            StartHost.runMainLooper(500);
            sd.findViewById(R.id.tv_done).performClick();
            View progress = sd.findViewById(R.id.custom_circle_progress_view);
            for (int s = 0; s < 45 && (progress.getVisibility() == View.VISIBLE || s < 3); s++) {
                runFor(1000);
                if (s % 10 == 9) System.out.println("[start] playback: download " + ((TextView) sd.findViewById(R.id.tv_download_progress)).getText());
            }
            StartHost.screenshot(page, null, new File("target/start-playback-download.png"));
            page.finish();
            StartHost.runMainLooper(500);
            openAlbum(home);
            return;
        }
    }

    /**
     * -Dstart.cloud=true: the camera uploaded a five-minute clip of today to the back end, which lists it and serves it
     * at its address. No cloud plan is bought: the billing stand-in answers unpaid, so the page stays behind its plan check.
     */
    private static void cloudClip(StartHost.Servers servers, StandInState.Device device) {
        StandInState state = servers.grpc.state();
        long now = System.currentTimeMillis() / 1000;
        long start = Math.max(now - 600, java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        com.ixretro.standin.server.CloudRecordings.of(state).addRecording(device.did, start, 300, servers.rest.cloudUrl("clip-" + start + ".mp4"));
        System.out.println("[start] \"" + device.remark + "\" has a clip of today at the back end");
    }

    /**
     * The back end publishes firmware version (a.b.c.d) for the devices' type C1, to be offered at
     * each visit (policy 2); home asks each camera its version over the link and the back end for an update.
     */
    private static void publishFirmware(StartHost.Servers servers, String version) {
        StandInState.Release release = new StandInState.Release();
        for (String part : version.split("\\.")) release.versionCode = release.versionCode << 8 | Integer.parseInt(part);
        release.versionName = version;
        release.downloadUrl = "http://127.0.0.1/fw/C1-" + version + ".bin";
        release.content = "Firmware " + version;
        release.policy = 2;
        servers.grpc.state().publishFirmware("C1", release);
        System.out.println("[start] the back end publishes firmware " + version + " for C1");
    }

    /** Live view offers the firmware: the user taps upgrade there and on the firmware screen (target/start-firmware-*.png). */
    private static void upgrade(Activity live) throws Exception {
        DialogFragment offer = null;
        for (Fragment f : ((FragmentActivity) live).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ixretro.core.widget.dialog.ABFirmwareUpgradeDialog) offer = (DialogFragment) f;
        }
        if (offer == null || offer.getDialog() == null) {
            System.out.println("[start] no firmware offer");
            return;
        }
        System.out.println("[start] live view offers the firmware: upgrade now");
        StartHost.screenshot(live, offer.getDialog().getWindow().getDecorView(), new File("target/start-firmware-offer.png"));
        offer.requireView().findViewById(R.id.btn_now_update).performClick();
        StartHost.runMainLooper(500);
        Activity screen = StartHost.startNext();
        if (screen == null) return;
        runFor(3000);
        System.out.println("[start] shows " + screen.getClass().getName() + ": upgrade");
        StartHost.screenshot(screen, null, new File("target/start-firmware-found.png"));
        screen.findViewById(R.id.btn_firmware_upgrade).performClick();
        runFor(8000);
        TextView version = screen.findViewById(R.id.tv_firmware_version);
        System.out.println("[start] firmware screen: version " + (version == null ? "?" : version.getText()));
        StartHost.screenshot(screen, null, new File("target/start-firmware-upgraded.png"));
    }

    /**
     * The user adds the waiting camera with taps: home's "+" opens the scanner, then the way the
     * camera's type is set up (addByBluetooth, addByHotspot); the user waits while the camera is set
     * up and bound, names it and is back on home (target/start-add-*.png). The phone (the host) has
     * Bluetooth and location on and is on the 2.4 GHz Wi-Fi "HomeWifi".
     */
    private static void add(Activity home, String code) throws Exception {
        android.app.Application app = (android.app.Application) StartHost.app();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        org.robolectric.Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setLocationEnabled(true);
        android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        org.robolectric.Shadows.shadowOf(wifi).setSSID("HomeWifi");
        org.robolectric.Shadows.shadowOf(wifi).setFrequency(2437);
        org.robolectric.Shadows.shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        System.out.println("[start] home: +");
        home.findViewById(R.id.iv_main_toolbar_insert).performClick();
        StartHost.runMainLooper(500);
        if (home.findViewById(R.id.iv_insert).isShown()) { // with several devices: add or sort
            System.out.println("[start] home: add");
            home.findViewById(R.id.iv_insert).performClick();
        }
        Activity scanner = next(5);
        if (scanner == null) return;
        runFor(3000);
        RecyclerView nearby = scanner.findViewById(R.id.recyclerview_scan);
        System.out.println("[start] " + scanner.getClass().getSimpleName() + ": cameras nearby " + (nearby.getAdapter() == null ? 0 : nearby.getAdapter().getItemCount()));
        StartHost.screenshot(scanner, null, new File("target/start-add-scanner.png"));
        if (!("bluetooth".equals(System.getProperty("start.camera.way")) ? addByBluetooth(scanner) : addByHotspot(home, scanner, code))) return;
        Activity naming = next(40);
        if (naming == null) return;
        nameAndList(home, naming);
    }

    /**
     * By Bluetooth: the scanner's list of cameras nearby shows the camera; "add" opens the Bluetooth
     * search, the user taps the camera and types the home Wi-Fi's password. False when a step is missing.
     */
    private static boolean addByBluetooth(Activity scanner) throws Exception {
        System.out.println("[start] " + scanner.getClass().getSimpleName() + ": add");
        scanner.findViewById(R.id.btn_add_device).performClick();
        Activity search = next(5);
        if (search == null) return false;
        runFor(3000);
        RecyclerView found = search.findViewById(R.id.recyclerview_scan);
        View row = found == null || found.getChildCount() == 0 ? null : found.getChildAt(0).findViewById(R.id.ll_scan);
        System.out.println("[start] " + search.getClass().getSimpleName() + ": " + (row == null ? "no camera found" : "taps the camera"));
        StartHost.screenshot(search, null, new File("target/start-add-search.png"));
        if (row == null) return false;
        row.performClick();
        Activity wifiStep = next(5);
        if (wifiStep == null) return false;
        ((android.widget.EditText) wifiStep.findViewById(R.id.et_wifi_pwd)).setText("home-pass-1");
        System.out.println("[start] " + wifiStep.getClass().getSimpleName() + ": Wi-Fi password, next");
        wifiStep.findViewById(R.id.btn_read4_next).performClick();
        Activity sending = next(5);
        if (sending == null) return false;
        System.out.println("[start] " + sending.getClass().getSimpleName() + ": the camera is set up");
        return true;
    }

    /**
     * By its own hotspot: on the scanner "Enter device ID" and the camera's code (the scanner hands
     * it back to home), the region check's next, the set-up guide page's Next, the home Wi-Fi's
     * password, then "connect": in the system's Wi-Fi settings (the host's) the user taps the
     * camera's hotspot that the screen names and comes back. False when a step is missing.
     */
    private static boolean addByHotspot(Activity home, Activity scanner, String code) throws Exception {
        System.out.println("[start] " + scanner.getClass().getSimpleName() + ": enter device ID " + code);
        scanner.findViewById(R.id.btn_input_uid).performClick();
        StartHost.runMainLooper(300);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText typed = StartHost.first(dialog.getWindow().getDecorView(), android.widget.EditText.class);
        typed.setText(code);
        StartHost.screenshot(scanner, dialog.getWindow().getDecorView(), new File("target/start-add-device-id.png"));
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartHost.runMainLooper(300);
        org.robolectric.Shadows.shadowOf(home).receiveResult(scanner.getIntent(), org.robolectric.Shadows.shadowOf(scanner).getResultCode(),
                org.robolectric.Shadows.shadowOf(scanner).getResultIntent()); // the system hands the scanner's result back
        Activity region = next(20);
        if (region == null) return false;
        System.out.println("[start] " + region.getClass().getSimpleName() + ": next");
        region.findViewById(R.id.btn_next).performClick();
        Activity guide = next(10);
        if (guide == null) return false;
        runFor(1000);
        System.out.println("[start] " + guide.getClass().getSimpleName() + " (" + org.robolectric.Shadows.shadowOf((android.webkit.WebView) guide.findViewById(R.id.wv_ab_content)).getLastLoadedUrl() + "): Next");
        StartHost.screenshot(guide, null, new File("target/start-add-guide.png"));
        if (!StartHost.tapPage(guide.findViewById(R.id.wv_ab_content), "Next")) return false;
        Activity way = next(20);
        if (way == null) return false;
        ((android.widget.EditText) way.findViewById(R.id.et_wifi_pwd)).setText("home-pass-1");
        System.out.println("[start] " + way.getClass().getSimpleName() + ": Wi-Fi " + ((TextView) way.findViewById(R.id.et_wifi_name)).getText() + ", password, next");
        StartHost.screenshot(way, null, new File("target/start-add-wifi.png"));
        way.findViewById(R.id.btn_read4_next).performClick();
        runFor(1500);
        StartHost.screenshot(way, null, new File("target/start-add-hotspot.png"));
        System.out.println("[start] " + way.getClass().getSimpleName() + ": connect; Wi-Fi settings: taps the camera's hotspot, back");
        way.findViewById(R.id.btn_connect_wifi).performClick();
        StartHost.startNext();
        runFor(1500);
        System.out.println("[start] " + way.getClass().getSimpleName() + ": the camera is set up");
        StartHost.screenshot(way, null, new File("target/start-add-sending.png"));
        return true;
    }

    /** The naming step: the name "Porch", then home lists the camera. */
    private static void nameAndList(Activity home, Activity naming) throws Exception {
        System.out.println("[start] shows " + naming.getClass().getName());
        ((android.widget.EditText) naming.findViewById(R.id.et_device_name)).setText("Porch");
        StartHost.screenshot(naming, null, new File("target/start-add-name.png"));
        System.out.println("[start] " + naming.getClass().getSimpleName() + ": named \"Porch\", next");
        naming.findViewById(R.id.tv_next).performClick();
        runFor(5000);
        Activity after = StartHost.startNext();
        if (after != null) runFor(3000);
        if (home.findViewById(R.id.iv_close).isShown()) home.findViewById(R.id.iv_close).performClick(); // the add/sort panel
        runFor(3000);
        RecyclerView cards = home.findViewById(R.id.rv_home_device);
        StringBuilder names = new StringBuilder();
        for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
            TextView name = cards.getChildAt(i).findViewById(R.id.tv_camera_name);
            if (name != null) names.append(" \"").append(name.getText()).append('"');
        }
        System.out.println("[start] home cards:" + names + "; scrolls to the top");
        if (cards != null) cards.scrollToPosition(0); // the new card comes first, above the ones shown
        runFor(500);
        StartHost.screenshot(home, null, new File("target/start-add-home.png"));
    }

    /** The next screen the app opens within seconds of real time, started as the system would; null if none. */
    private static Activity next(int seconds) throws Exception {
        for (long until = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < until; ) {
            StartHost.runMainLooper(200);
            Activity a = StartHost.startNext();
            if (a != null) {
                StartHost.runMainLooper(500);
                return a;
            }
        }
        System.out.println("[start] no next screen");
        return null;
    }

    /** Runs the main looper for millis of real time, as the device's events come in real time. */
    private static void runFor(long millis) {
        for (long until = System.currentTimeMillis() + millis; System.currentTimeMillis() < until; ) {
            StartHost.runMainLooper(100);
        }
    }

    /**
     * The account {@code from} (registered at the back end with its camera "Porch") invites the signed-in account to it
     * as the back end does; home offers the shared camera (target/start-share-offer.png).
     */
    private static void sharedBy(StartHost.Servers servers, String from, String to, Activity home) throws Exception {
        StandInState state = servers.grpc.state();
        StandInState.User owner = state.createUser(from, "123456");
        StandInState.Device porch = state.addDevice(owner.uid, "start-dev-shared", "C1", 1, "Porch");
        System.out.println("[start] " + from + " shares \"Porch\" with " + to);
        com.ixretro.standin.server.RelationServiceStandIn.invite(state, porch, owner, state.findUser(to));
        runFor(3000);
        java.util.List<Fragment> fragments = new java.util.ArrayList<>(((FragmentActivity) home).getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            fragments.addAll(f.getChildFragmentManager().getFragments());
            if (f instanceof com.ixretro.core.widget.dialog.ABShareDeviceDialog && ((DialogFragment) f).getDialog() != null) {
                System.out.println("[start] home offers the shared camera");
                StartHost.screenshot(home, ((DialogFragment) f).getDialog().getWindow().getDecorView(), new File("target/start-share-offer.png"));
            }
        }
    }

    /** The doorbell of the account's device named {@code name} is pressed: the screen the call opens, or null. */
    private static Activity ring(StartHost.Servers servers, String account, String name) throws Exception {
        StandInState state = servers.grpc.state();
        for (StandInState.Device device : state.devicesOf(state.findUser(account).uid)) {
            if (name.equals(device.remark)) {
                System.out.println("[start] the doorbell of \"" + name + "\" rings");
                StandInDeviceLink.ring(device.did);
                StartHost.runMainLooper(2000);
                Activity call = StartHost.startNext();
                if (call != null) StartHost.runMainLooper(2000);
                return call;
            }
        }
        return null;
    }

    /**
     * A camera waiting to be added (-Dstart.camera=its code): known to the back end and bound to no
     * one, its type set up by Bluetooth (-Dstart.camera.way=bluetooth) or its own hotspot; it
     * advertises over Bluetooth, answers on the hotspot's ports on this machine and, once
     * configured, is bound to the account it was given.
     */
    private static void startCamera(StartHost.Servers servers, String code) throws Exception {
        StandInState.Device factory = DeviceBinding.of(servers.grpc.state()).manufacture(code, "C1", 2);
        boolean bluetooth = "bluetooth".equals(System.getProperty("start.camera.way"));
        servers.grpc.state().putDevTypeConfig(2, DevTypeConfig.newBuilder().putProdCfg(bluetooth ? 20 : 47,
                com.ixretro.lib_grpcapi.AnyValue.newBuilder().setVBool(true).build()).build());
        DeviceBinding backEnd = DeviceBinding.of(servers.grpc.state());
        new BleCameraSide("Joysee-" + code, factory.did, (uid, ssid, pwd) -> backEnd.bindToUser(uid, code, "C1", 2)).advertise();
        StandInCamera lan = new StandInCamera(code, factory.did, "HomeWifi");
        lan.reportTo(backEnd, "C1", 2);
        lan.start(9909, 10086);
        if (!bluetooth) {
            StartHost.inRange("HomeWifi", "[WPA2-PSK-CCMP][ESS]");
            StartHost.inRange("Joysee-" + code.substring(code.lastIndexOf('-') + 1), "[ESS]"); // its hotspot
        }
        com.blankj.utilcode.util.SPUtils.getInstance("APPCONFIGURE").put(com.ixretro.socket.ABSocketClient.SP_DEVICE_LAN_HOST, "127.0.0.1");
        System.out.println("[start] camera " + code + " (id " + factory.did + ") waits to be added by " + (bluetooth ? "Bluetooth" : "its hotspot"));
    }

    private static DialogFragment consentDialog(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ABPrivacyPolicyDialog");
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null ? (DialogFragment) f : null;
    }
}
