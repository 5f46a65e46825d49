/*
 * Runs the floating voice service end to end under Robolectric. The test stores a single device,
 * grants microphone permission and registers a speech recognition service so recognition is
 * available. It then starts the service and finds its one overlay view through the shadow window
 * manager. A synthetic tap creates a SpeechRecognizer; the test feeds the spoken command into it
 * as a recognition result and polls the main looper until live view is started for the stored
 * device's token. Destroying the service must remove the overlay.
 */
package com.ixretro.abegal.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraActivity;
import com.ixretro.abegal.main.ui.main.fragment.PetCallTestSupport;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The floating voice assistant: the service starts in the foreground, puts its microphone
 * overlay on screen, and a tap followed by the spoken command "打开第一台设备" opens live view of
 * the first stored device.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingVoiceServiceTest {

    @Test
    public void startsShowsTheOverlayAndItsTapOpensLiveView() throws Exception {
        Application app = PetCallTestSupport.app();
        PetCallTestSupport.setUp();
        // Only this device is stored, so it is the "first device" of the command.
        Thread clear = new Thread(() -> ABDeviceNewWrapper.getInstance().clearAllDeviceSync());
        clear.start();
        clear.join();
        // Device 4242 with token "tok-voice-1". That token is what the live-view intent must carry
        // later.
        PetCallTestSupport.device(4242L, "tok-voice-1");
        // Grants the audio permission the microphone overlay records with.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A speech recognition service is installed, as on a phone.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.example.speech";
        recognizer.serviceInfo.name = "com.example.speech.Recognizer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);

        // create() then startCommand with flags 0 and start id 1, as the system would start the
        // service.
        ServiceController<FloatingVoiceService> controller = Robolectric.buildService(FloatingVoiceService.class).create().startCommand(0, 1);
        FloatingVoiceService service = controller.get();
        // A recorded foreground notification shows the service called startForeground.
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        WindowManager wm = (WindowManager) service.getSystemService(android.content.Context.WINDOW_SERVICE);
        // The shadow lists every view added through this WindowManager. Exactly one view means the
        // service added only its overlay.
        List<View> views = ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
        assertEquals(1, views.size());
        View overlay = views.get(0);
        assertNotNull(overlay.findViewById(R.id.iv_mic));

        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point 50 ms apart form a tap, not a drag.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The tap must have created a recognizer; the shadow keeps the latest one created.
        SpeechRecognizer latest = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertNotNull("the tap starts listening", latest);
        ShadowSpeechRecognizer shadowRecognizer = shadowOf(latest);
        assertNotNull(shadowRecognizer.getLastRecognizerIntent());

        Bundle results = new Bundle();
        ArrayList<String> heard = new ArrayList<>();
        heard.add("打开第一台设备");
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, heard);
        // Delivers the one heard phrase under RESULTS_RECOGNITION to the recognizer's listener, as
        // a finished recognition would.
        shadowRecognizer.triggerOnResults(results);

        Intent live = null;
        // Handling the result may leave the main thread, so the loop idles the main looper and
        // checks for a started activity for up to ten seconds, sleeping 20 ms between tries.
        long end = System.currentTimeMillis() + 10_000;
        while (live == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            live = shadowOf(app).getNextStartedActivity();
            if (live == null) {
                Thread.sleep(20);
            }
        }
        assertNotNull("live view was opened", live);
        assertEquals(MainCameraActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("tok-voice-1", live.getStringExtra("SETTING_DEVICETOKEN"));
        // is_auto_play is 1, so live view opens already playing.
        assertEquals(1, live.getIntExtra("is_auto_play", 0));
        assertTrue(live.hasExtra("is_old_device"));

        controller.destroy();
        // Either the list captured earlier was emptied, or a fresh query finds no views; both show
        // the overlay is gone.
        assertTrue(views.isEmpty() || ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews().isEmpty());
    }
}
