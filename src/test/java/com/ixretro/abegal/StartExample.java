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
 * string extras the route's screen reads, e.g. ABWEBVIEW_URL), -Dstart.activity=fully.qualified.Name
 * that activity.
 * -Dstart.user=13800000000 (an account) starts as that user, signed in at an earlier start: the
 * account is registered at the stand-in with two devices ("Front door" online with a valid service package, "Garage" offline)
 * and stored as the app's log-in stores it, so the start goes on to the home screen.
 * With it, -Dstart.open=live then taps the play area of the first online device's home card and
 * shows its live view (target/start-MainCameraActivity.png), linked through the native camera stand-in.
 * -Dstart.tap=id1,id2 then taps those views (by id name) in turn on the screen shown last, following
 * the screens the taps open (target/start-tapped-&lt;Activity&gt;.png).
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
                    frontDoor.packageStatus = 2; // a paid service package, valid for a year
                    frontDoor.packageStartTime = System.currentTimeMillis() / 1000;
                    frontDoor.packageEndTime = frontDoor.packageStartTime + 365L * 24 * 3600;
                    servers.grpc.state().addDevice(uid, "start-dev-2", "C1", 1, "Garage");
                    servers.grpc.state().putDevTypeConfig(1, DevTypeConfig.getDefaultInstance()); // type C1: the app's defaults
                }
                System.out.println("[start] signed in as " + account + " (uid " + uid + ", 2 devices at the stand-in)");
            }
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
            File png = StartHost.screenshot(shown, null, new File("target/start-" + shown.getClass().getSimpleName() + ".png"));
            System.out.println("[start] screenshot " + png.getAbsolutePath());
            System.out.println("[start] WebSocket stand-in: " + servers.webSocket.connectedClients() + " connected");
            if ("live".equals(System.getProperty("start.open")) && account != null && !account.isEmpty()) {
                Activity live = openLiveView(servers, account, shown);
                System.out.println(live == null ? "[start] live view did not open" : "[start] shows " + live.getClass().getName());
                if (live != null) {
                    png = StartHost.screenshot(live, null, new File("target/start-" + live.getClass().getSimpleName() + ".png"));
                    System.out.println("[start] screenshot " + png.getAbsolutePath());
                    shown = live;
                }
            }
            String taps = System.getProperty("start.tap", "");
            for (String name : taps.isEmpty() ? new String[0] : taps.split(",")) {
                View view = shown.findViewById(shown.getResources().getIdentifier(name, "id", shown.getPackageName()));
                System.out.println("[start] taps " + name + (view == null ? ": not on the screen" : ""));
                if (view != null) view.performClick();
                StartHost.runMainLooper(2000);
                Activity next = StartHost.startNext();
                if (next != null) {
                    shown = next;
                    StartHost.runMainLooper(2000);
                    System.out.println("[start] shows " + shown.getClass().getName());
                }
            }
            if (!taps.isEmpty()) {
                png = StartHost.screenshot(shown, null, new File("target/start-tapped-" + shown.getClass().getSimpleName() + ".png"));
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

    private static DialogFragment consentDialog(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ABPrivacyPolicyDialog");
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null ? (DialogFragment) f : null;
    }
}
