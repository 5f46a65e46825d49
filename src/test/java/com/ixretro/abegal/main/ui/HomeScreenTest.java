/*
 * Drives the signed-in home screen against in-process servers. Each test opens
 * StartHost.startServers in try-with-resources so the servers close at its end. It stores a
 * signed-in user and seeds the server's StandInState with devices, messages, plans or switches,
 * then builds MainPageActivity. Fixed runMainLooper periods, or short polling loops, let
 * asynchronous loads and link reports arrive before views, started activities or server records
 * are checked. Helpers at the end search fragments recursively through child fragment managers,
 * read a card's status by its name, and open the Me tab or live view. Reflection reads private
 * fields of the date bar, the device pagers and ABPlayer.
 */
package com.ixretro.abegal.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.call.CallNewDeviceActivity;
import com.ixretro.abegal.main.ui.long_video.LongVideoNewActivity;
import com.ixretro.abegal.main.ui.long_video.fragment.CloudPlayNewFragment;
import com.ixretro.abegal.main.ui.main.activity.MainPageMallActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainNoDeviceFragment;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceMaxFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPageMineFragment;
import com.ixretro.abegal.main.ui.other.ABWebViewActivity;
import com.ixretro.abegal.main.ui.self.DeviceHistoryActivity;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.common.config.FlavorMallConfig;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.core.widget.playback.PlaybackDateBarView;
import com.ixretro.core.widget.dialog.ABShareDeviceDialog;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.standin.device.StandInDeviceLink;
import com.ixretro.standin.server.CloudRecordings;
import com.ixretro.standin.server.DeviceRelations;
import com.ixretro.standin.server.RelationServiceStandIn;
import com.ixretro.standin.server.StandInState;
import com.king.mlkit.vision.camera.CameraScan;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home screen of a signed-in user, with the devices the server (stand-in) holds for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenTest {

    @Test
    public void userWithNoDevicesSeesTheEmptyState() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            // Makes this number the signed-in account. The returned User's uid is what later
            // seeding attaches devices to.
            StartHost.storeSignedInUser(servers, "13800000001");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            // Three seconds of main-looper time for the device list to load.
            StartHost.runMainLooper(3000);

            // The empty-state fragment sits inside pager fragments, so find searches child
            // managers too and takes only a visible one.
            MainNoDeviceFragment empty = find(home.getSupportFragmentManager());
            assertNotNull("no-device page not shown", empty);
            View view = empty.requireView();
            assertTrue(view.isShown());
            assertEquals(View.VISIBLE, view.findViewById(R.id.iv_main_add_big).getVisibility());
            assertEquals(home.getString(R.string.home_no_device),
                    ((TextView) view.findViewById(R.id.tv_no_device)).getText().toString());
        }
    }

    @Test
    public void eachDeviceShowsOnItsCardAsTheLinkReportsIt() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000002").uid;
            // Only Porch is marked online at the server; Garage keeps the default, so the two
            // cards must differ.
            servers.grpc.state().addDevice(uid, "home-dev-1", "C1", 1, "Porch").online = true;
            servers.grpc.state().addDevice(uid, "home-dev-2", "C1", 1, "Garage");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            // The device list load starts the TocoLink link; each device's state comes back over it
            // (home takes a device as offline after ten seconds without it).
            StartHost.runMainLooper(12000);

            RecyclerView list = home.findViewById(R.id.rv_home_device);
            // getChildCount counts only laid-out cards, so both cards must be on screen.
            assertEquals(2, list.getChildCount());
            assertEquals(home.getString(R.string.online), status(list, "Porch"));
            assertEquals(home.getString(R.string.offline), status(list, "Garage"));
        }
    }

    @Test
    public void aDoorbellCallOpensTheCallScreen() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000003").uid;
            StandInState.Device door = servers.grpc.state().addDevice(uid, "home-dev-3", "C1", 1, "Front door");
            door.online = true;
            Robolectric.buildActivity(MainPageActivity.class).setup();
            StartHost.runMainLooper(12000);

            // The device link sends a ring from this device, as a pressed doorbell would.
            StandInDeviceLink.ring(door.did);
            StartHost.runMainLooper(1000);
            Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Started intents come off the queue in order. Others started while home loads are
            // skipped until the call screen's intent appears, or the queue runs out and the intent
            // stays null.
            while (call != null && !CallNewDeviceActivity.class.getName().equals(call.getComponent().getClassName())) {
                call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertNotNull("the call screen opens", call);
            // The call screen is told which device rang by its did under SETTING_DEVICEID.
            assertEquals(door.did, call.getLongExtra("SETTING_DEVICEID", 0));
        }
    }

    @Test
    public void aShareInvitationIsOfferedOnTheGuestsHome() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            // The owner is a separate account. Only the guest is signed in, so the offer has to
            // arrive through the guest's messages.
            StandInState.User owner = state.createUser("13800000005", "123456");
            StandInState.Device nursery = state.addDevice(owner.uid, "home-dev-5", "C1", 1, "Nursery");
            long guest = StartHost.storeSignedInUser(servers, "13800000004").uid;
            state.addDevice(guest, "home-dev-4", "C1", 1, "Hall").online = true;
            Robolectric.buildActivity(MainPageActivity.class).setup();
            StartHost.runMainLooper(12000);

            // The owner invites the guest's account: the back end's deviceShare message.
            state.addMessage(guest, nursery.did, RelationServiceStandIn.MSG_DEVICE_SHARE, "deviceShare",
                    "{\"did\":" + nursery.did + ",\"deviceRemark\":\"Nursery\",\"nickname\":\"Ann\"}");
            StartHost.runMainLooper(2000);
            // The latest dialog is the most recently shown one, which should be the share offer.
            android.app.Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue("the share offer shows", offer != null && offer.isShowing());
            assertEquals("Nursery", ((TextView) offer.findViewById(com.ixretro.core.widget.R.id.tv_device_name)).getText().toString());
            assertEquals("Ann", ((TextView) offer.findViewById(com.ixretro.core.widget.R.id.tv_name)).getText().toString());
        }
    }

    @Test
    public void aPhoneInvitationFromTheShareScreenReachesARegisteredAccountWithTheLogInsCountryCode() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            long uid = StartHost.storeSignedInUser(servers, "13800000011").uid;
            StandInState.Device porch = state.addDevice(uid, "share-dev-1", "C1", 1, "Porch");
            // The friend is stored with the country code as "+86-13800000151". The number is typed
            // below without it, so the invite reaches this user only if the app adds the log-in's
            // country code.
            StandInState.User friend = state.createUser("+86-13800000151", "123456");
            // As the device settings page's share row opens it (PopH5Bridge).
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/ShareAccountDeviceNewActivity")
                    .withLong("SETTING_DEVICETOKEN", porch.did).withString("SETTING_DEVICENAME", "Porch")
                    .withString("url", "").withString("userName", "13800000011").navigation(RuntimeEnvironment.getApplication());
            // startNext gives the activity that navigation started, ready for its views to be
            // used.
            Activity share = StartHost.startNext();
            StartHost.runMainLooper(1000);

            // The phone tab, the friend's number as typed, no country picked: the log-in's country code goes with it.
            share.findViewById(R.id.tv_tab2).performClick();
            ((TextView) share.findViewById(R.id.et_share_account_phone)).setText("13800000151");
            share.findViewById(R.id.btn_send_phone_invite).performClick();
            // Polls at most 50 times 100 ms, stopping as soon as the friend has any message.
            for (int i = 0; i < 50 && state.messagesOf(friend.uid).isEmpty(); i++) StartHost.runMainLooper(100);
            assertEquals(1, state.messagesOf(friend.uid).size());
            assertEquals(RelationServiceStandIn.MSG_DEVICE_SHARE, state.messagesOf(friend.uid).get(0).type);
        }
    }

    /**
     * Finds the card whose camera name equals the given name and returns its status text, or null
     * when no laid-out card has that name.
     */
    private static String status(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            // contentEquals compares against the CharSequence directly, so spans in the text do
            // not affect the match.
            if (name.contentEquals(((TextView) card.findViewById(R.id.tv_camera_name)).getText())) {
                return ((TextView) card.findViewById(R.id.tv_camera_status)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void anOldPlatformDeviceShowsOnlineBesideTheNewOneAndEach4gDeviceKeepsItsSimCard() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            long uid = StartHost.storeSignedInUser(servers, "13800000003").uid;
            // A new-platform device with one SIM card ICCID recorded at the server.
            state.addDevice(uid, "home-dev-4g", "C1", 1, "Porch").iccids.add("89860000000000000031");
            // A Q57 device flagged old-platform and held online at the server, with an ICCID of
            // its own.
            StandInState.Device old = state.addDevice(uid, "home-dev-old", "Q57", 1, "Garage");
            old.oldPlatform = true;
            old.online = true;
            old.iccids.add("89860000000000000032");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(5000);

            RecyclerView list = home.findViewById(R.id.rv_home_device);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_camera_name)).getText().toString());
            }
            assertTrue(names.toString(), names.contains("Porch") && names.contains("Garage"));
            // The back end holds the old-platform camera online: its card says so once the link reports it.
            for (int i = 0; i < 20 && !home.getString(R.string.online).equals(status(list, "Garage")); i++) StartHost.runMainLooper(500);
            assertEquals(home.getString(R.string.online), status(list, "Garage"));
            // The new-platform device's SIM is read from the new device store; the old one's ICCID
            // sits in the older store's device metadata.
            DeviceNew fourG = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync("home-dev-4g");
            assertEquals("89860000000000000031", fourG.getSimCards().get(0).getIccid());
            assertTrue(ABDeviceWrapper.getInstance().obtainDeviceByToken("home-dev-old").getDevice()
                    .getDeviceMetadata().getIccids().contains("89860000000000000032"));
        }
    }

    @Test
    public void meDeviceHistoryListsTheDevicesTheUserHad() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            long uid = StartHost.storeSignedInUser(servers, "13800000004").uid;
            state.addDevice(uid, "history-dev-1", "C1", 1, "Porch");
            // The second device is added and then unbound, so it remains only in the user's
            // history. The history list must count both, which makes two rows.
            DeviceRelations.of(state).unbindMaster(uid, state.addDevice(uid, "history-dev-2", "C1", 1, "Old shed").did);

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            // The history row on the Me page opens DeviceHistoryActivity.
            openMe(home).requireView().findViewById(R.id.cl_history).performClick();
            Activity history = StartHost.startNext();
            assertTrue(String.valueOf(history), history instanceof DeviceHistoryActivity);
            StartHost.runMainLooper(2000);

            RecyclerView rows = history.findViewById(R.id.rv_device_history);
            assertEquals(View.VISIBLE, rows.getVisibility());
            assertEquals(2, rows.getAdapter().getItemCount());
        }
    }

    @Test
    public void meCustomerServiceLogsInAndOpensTheChatPage() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StartHost.storeSignedInUser(servers, "13800000010");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            openMe(home).requireView().findViewById(R.id.cl_customer_service).performClick();
            StartHost.runMainLooper(2000);
            Activity chat = StartHost.startNext();
            assertTrue(String.valueOf(chat), chat instanceof ABWebViewActivity);
            // The shadow WebView remembers the last URL passed to loadUrl.
            String url = shadowOf(((ABWebViewActivity) chat).binding.wvAbContent).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://hf.app-vendor.example/mobile/chat?app=YOUR_APP_ID&token="));
            // What the page's WebView gets at that address: the chat of the signed-in user.
            try (java.io.InputStream page = new URL(url).openStream()) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html, html.contains("Hello 13800000010"));
            }
        }
    }

    @Test
    public void meShowsRemoveAdsForAnAccountWithAnAdRatio() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState.User user = StartHost.storeSignedInUser(servers, "13800000005");
            // A non-zero ad ratio on the account is what the Me page's remove-ads row is expected
            // to follow.
            user.adRatio = 2;
            servers.grpc.state().addDevice(user.uid, "ad-dev-1", "C1", 1, "Porch");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            assertEquals(View.VISIBLE, openMe(home).requireView().findViewById(R.id.cl_remove_ad).getVisibility());
        }
    }

    @Test
    public void theMallTabOpensTheAccountsShop() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState.User user = StartHost.storeSignedInUser(servers, "13800000006");
            user.shopId = "12345";
            // The shop link is built from the same shop id by the flavor's mall config.
            user.shopLink = FlavorMallConfig.shopUrl("12345");
            servers.grpc.state().addDevice(user.uid, "mall-dev-1", "C1", 1, "Porch");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            View mallTab = home.findViewById(R.id.radio_button_two);
            assertEquals(View.VISIBLE, mallTab.getVisibility());
            mallTab.performClick();
            Activity mall = StartHost.startNext();
            assertTrue(String.valueOf(mall), mall instanceof MainPageMallActivity);
            // The mall activity receives the account's shop id under WD_HOP_ID.
            assertEquals("12345", mall.getIntent().getStringExtra("WD_HOP_ID"));
        }
    }

    @Test
    public void playbackOfADeviceWithACloudPlanShowsTheCloudPageWithItsDaysMarked() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            long uid = StartHost.storeSignedInUser(servers, "13800000009").uid;
            StandInState.Device camera = state.addDevice(uid, "cloud-dev-1", "C1", 1, "Porch");
            camera.online = true;
            // The device's own service is on trial for a month; the cloud plan is apart from it.
            camera.packageStatus = 1;
            camera.packageEndTime = state.now() / 1000 + 30 * 86400;
            // Device type 1 (model C1) gets the default DevTypeConfig.
            state.putDevTypeConfig(1, DevTypeConfig.getDefaultInstance()); // type C1: the app's defaults
            // The plan is the test's own payment report; the app's payment stays unpaid.
            state.billing.recordPayment(String.valueOf(state.billing.createOrder(uid, camera.did, "cloud-month").id), "test");
            // The recording starts one hour before now, in seconds, and lasts 60 seconds. The date
            // bar's key is computed from this same instant below, so the check holds even just
            // after midnight.
            long recorded = state.now() / 1000 - 3600;
            CloudRecordings.of(state).addRecording(camera.did, recorded, 60, "http://127.0.0.1:28080/clip.mp4");

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            RecyclerView list = home.findViewById(R.id.rv_home_device);
            View card = list.getChildAt(0);
            // The card's cloud mark is visible once the paid plan is in place.
            assertEquals(View.VISIBLE, card.findViewById(R.id.tv_cloud_home).getVisibility());
            card.findViewById(R.id.tv_device_record).performClick();
            StartHost.runMainLooper(500);
            FragmentActivity playback = (FragmentActivity) StartHost.startNext();
            assertTrue(String.valueOf(playback), playback instanceof LongVideoNewActivity);
            StartHost.runMainLooper(3000);

            PlaybackDateBarView dateBar = null;
            // The playback activity holds several fragments; the date bar is taken from the
            // CloudPlayNewFragment whose view exists.
            for (Fragment f : playback.getSupportFragmentManager().getFragments()) {
                if (f instanceof CloudPlayNewFragment && f.getView() != null) dateBar = f.getView().findViewById(R.id.playback_date_bar);
            }
            assertNotNull("the cloud page did not show", dateBar);
            // videoDates is private; reflection reads the set of days the bar marks as having
            // video.
            Field days = PlaybackDateBarView.class.getDeclaredField("videoDates");
            days.setAccessible(true);
            // Days are keyed as yyyyMMdd; Locale.ROOT keeps the digits ASCII.
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ROOT);
            assertTrue(String.valueOf(days.get(dateBar)), ((Set<?>) days.get(dateBar)).contains(day.format(new Date(recorded * 1000))));
        }
    }

    @Test
    public void theNetworkOperatorOfTheUsers4gDeviceIsAnswered() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000010").uid;
            long did = servers.grpc.state().addDevice(uid, "operator-dev-1", "C1", 1, "Porch").did;
            // The view model is built on the application alone, with no activity.
            MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
            viewModel.getDevicesNetworkOperator(Collections.singleton(did));
            // Polls up to 100 times 100 ms, about ten seconds, for the LiveData to receive an
            // answer.
            for (int i = 0; i < 100 && viewModel.getmNetWorkOperatorInfo().getValue() == null; i++) StartHost.runMainLooper(100);
            assertNotNull("the operator call was not answered", viewModel.getmNetWorkOperatorInfo().getValue());
        }
    }

    /** Taps the Me tab and returns its page. */
    private static MainPageMineFragment openMe(MainPageActivity home) {
        // radio_button_three is the Me tab; the page is looked up among the activity's fragments
        // after a second of looper time.
        home.findViewById(R.id.radio_button_three).performClick();
        StartHost.runMainLooper(1000);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainPageMineFragment) return (MainPageMineFragment) f;
        }
        throw new AssertionError("the Me page did not open");
    }

    @Test
    public void liveViewFromHomePostsItsConnectionLogOnlyWhileTheBackEndsLogSwitchIsOn() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            long uid = StartHost.storeSignedInUser(servers, "13800000006").uid;
            StandInState.Device porch = state.addDevice(uid, "home-dev-6", "C1", 1, "Porch");
            porch.online = true;
            // Status 2 with a span of 365L × 24 × 3600 = 31,536,000 seconds. The L keeps the
            // product in long arithmetic.
            porch.packageStatus = 2; // a service package valid for a year
            porch.packageStartTime = System.currentTimeMillis() / 1000;
            porch.packageEndTime = porch.packageStartTime + 365L * 24 * 3600;
            state.putDevTypeConfig(1, com.ixretro.lib_grpcapi.DevTypeConfig.getDefaultInstance());
            // The back end switches the account's logging on for an hour; the link hands it to home.
            long now = System.currentTimeMillis() / 1000;
            // Logging on for the hour from now to now + 3600 seconds.
            state.setLogSwitch(uid, true, now, now + 3600);

            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            Activity live = openLiveViewOfFirstCard(home);
            List<String> records = state.logRecords("tcloud");
            // Some "tcloud" record must mention the porch's did, which proves live view posted its
            // connection log.
            assertTrue(records.toString(), records.stream().anyMatch(r -> r.contains(String.valueOf(porch.did))));

            // Switched off at the back end: live view, opened again, posts nothing.
            state.setLogSwitch(uid, false, now, now + 3600);
            live.finish();
            StartHost.runMainLooper(1000);
            int sent = state.logRecords("tcloud").size();
            openLiveViewOfFirstCard(home);
            assertEquals(state.logRecords("tcloud").toString(), sent, state.logRecords("tcloud").size());
        }
    }

    /** The card's play area opens live view, whose play connects to the camera. */
    private static Activity openLiveViewOfFirstCard(MainPageActivity home) throws Exception {
        ((RecyclerView) home.findViewById(R.id.rv_home_device)).getChildAt(0).findViewById(R.id.iv_last_player_snap).performClick();
        // Half a second for the tap to start live view before startNext picks it up.
        StartHost.runMainLooper(500);
        Activity live = StartHost.startNext();
        // Pressing play connects to the camera, which is when a connection log would be posted.
        live.findViewById(R.id.ll_camera_play).performClick();
        StartHost.runMainLooper(3000);
        return live;
    }

    @Test
    public void pullingHomeDownReloadsTheDevicesAndShowsTheEmptyStateWhenNoneIsLeft() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000003").uid;
            StandInState.Device porch = servers.grpc.state().addDevice(uid, "home-dev-3", "C1", 1, "Porch");
            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);
            assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_home_device)).getChildCount());

            // The device is removed only at the server. The card stays until the app reloads.
            servers.grpc.state().removeDevice(porch.did);
            View list = home.findViewById(R.id.srl_cloud_list);
            long t = SystemClock.uptimeMillis();
            // Simulates a pull-down: DOWN at y 100, then MOVE events from y 130 to 700 in 30-pixel
            // steps (20 moves, each timed y ms after the start), then UP at 700.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
            for (int y = 130; y <= 700; y += 30) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 200, 700, 0));
            StartHost.runMainLooper(5000);

            // After the reload finds no device, the visible empty-state fragment must have
            // replaced the list.
            assertNotNull("the pull reloads the list and finds no device", find(home.getSupportFragmentManager()));
        }
    }

    @Test
    public void aGuestWhoScansTheOwnersCodeIsOfferedTheDeviceByNameAndAcceptsItOnce() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StandInState state = servers.grpc.state();
            StandInState.User owner = state.createUser("13800000005", "owner-pass1");
            StandInState.Device door = state.addDevice(owner.uid, "home-dev-5", "C1", 1, "Front door");
            // The owner's share code for the door. Its code string goes into the scanned content
            // below.
            String code = DeviceRelations.of(state).issueShareCode(owner.uid, door.did, -1L, "", 1).code;
            long guest = StartHost.storeSignedInUser(servers, "13800000004").uid;
            MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
            StartHost.runMainLooper(3000);

            // The owner's code as the share screen draws it, read by the scanner that home opened.
            Fragment pager = findPager(home.getSupportFragmentManager(), MainPagerDeviceFragment.class);
            // Delivered as the scanner's result under request code 274, with JSON content whose
            // "d" and "u" values the offer is checked to display, and whose "t" carries the share
            // code.
            pager.onActivityResult(274, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT,
                    "{\"u\":\"Olivia\",\"d\":\"Front door\",\"t\":\"" + code + "\",\"n\":true}"));
            StartHost.runMainLooper(2000);
            // The offer is looked for among the pager's child fragments.
            DialogFragment offer = offer(pager);
            assertEquals("Olivia", ((TextView) offer.requireView().findViewById(R.id.tv_name)).getText().toString());
            assertEquals("Front door", ((TextView) offer.requireView().findViewById(R.id.tv_device_name)).getText().toString());

            offer.requireView().findViewById(R.id.btn_accept_invite).performClick();
            StartHost.runMainLooper(3000);
            // Accepting binds the door to the guest at the server.
            assertTrue(state.devicesOf(guest).contains(door));
            // After the accept, no ABShareDeviceDialog remains among the pager's child fragments.
            assertEquals("the offer does not reopen after the accept", null, offer(pager));
        }
    }

    @Test
    public void aClosedHomeInEitherModeNoLongerListensToTheCameras() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            StartHost.storeSignedInUser(servers, "13800000001");
            // The controller is kept so the test can drive pause, stop and destroy.
            ActivityController<MainPageActivity> home = Robolectric.buildActivity(MainPageActivity.class).setup();
            StartHost.runMainLooper(3000);
            Object normal = p2pListener(findPager(home.get().getSupportFragmentManager(), MainPagerDeviceFragment.class));
            // The full teardown of the first home, which should unregister the normal pager's
            // listener.
            home.pause().stop().destroy();

            // With the aged mode flag set, the next home uses MainPagerDeviceMaxFragment, which
            // the lookup below requires.
            SPUtils.getInstance("APPCONFIGURE").put("SETTING_AGEDNESS_MODE", true);
            home = Robolectric.buildActivity(MainPageActivity.class).setup();
            StartHost.runMainLooper(3000);
            Object large = p2pListener(findPager(home.get().getSupportFragmentManager(), MainPagerDeviceMaxFragment.class));
            home.pause().stop().destroy();

            // The static listener set is read reflectively; get(null) works because the field is
            // static.
            Field field = ABPlayer.class.getDeclaredField("longOnP2pInfoCallbackListenerMap");
            field.setAccessible(true);
            Set<?> listeners = (Set<?>) field.get(null);
            // Neither destroyed page's listener may still be in ABPlayer's set.
            assertFalse("the closed device page still listens", listeners.contains(normal));
            assertFalse("the closed large device page still listens", listeners.contains(large));
        }
    }

    private static Object p2pListener(Fragment pager) throws Exception {
        // getDeclaredField looks only at the pager's own runtime class, so both pager classes must
        // declare p2pListener1 themselves.
        Field field = pager.getClass().getDeclaredField("p2pListener1");
        field.setAccessible(true);
        return field.get(pager);
    }

    private static DialogFragment offer(Fragment pager) {
        // Returns the first ABShareDeviceDialog among the pager's child fragments, or null when
        // there is none.
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof ABShareDeviceDialog) return (DialogFragment) f;
        }
        return null;
    }

    /**
     * Depth-first search: each fragment is tested, then its child fragments, before the next
     * sibling. Returns null when no fragment of the type exists.
     */
    private static Fragment findPager(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = findPager(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    private static MainNoDeviceFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // Only a visible no-device fragment counts, so one that is attached but hidden does
            // not satisfy the empty-state checks.
            if (f instanceof MainNoDeviceFragment && f.isVisible()) return (MainNoDeviceFragment) f;
            MainNoDeviceFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
