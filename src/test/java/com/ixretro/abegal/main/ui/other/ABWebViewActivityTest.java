/*
 * Starts ABWebViewActivity under Robolectric with title and URL extras, then checks what reaches
 * its WebView and toolbar and how its WebChromeClient answers a file chooser asking for a camera
 * photo. Both tests set an AppCompat theme on the activity before setup and then idle the main
 * looper so queued loads and layout run. The second test plays the camera app's part: it returns
 * RESULT_OK with an empty intent and checks that the file URI the activity asked the camera to
 * write to is passed to the page's callback.
 */
package com.ixretro.abegal.main.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** A web page (privacy, terms, support) opens the URL it is given, with the app language. */
@RunWith(RobolectricTestRunner.class)
public class ABWebViewActivityTest {

    @Test
    public void privacyPageOpensItsUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Intent intent = new Intent(app, ABWebViewActivity.class)
                .putExtra("ABWEBVIEW_TITLE", "Privacy")
                .putExtra("ABWEBVIEW_URL", "http://127.0.0.1:8080/privacy.html");
        ActivityController<ABWebViewActivity> c = Robolectric.buildActivity(ABWebViewActivity.class, intent);
        // The theme is looked up by name at run time and set before setup() creates the activity,
        // since AppCompat views inflated then need an AppCompat theme.
        c.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        c.setup();
        // Idling lets posted work run, so the shadow WebView has recorded the load.
        shadowOf(Looper.getMainLooper()).idle();

        String loaded = shadowOf(c.get().binding.wvAbContent).getLastLoadedUrl();
        // Only the prefix is checked, so the language value may be any app language.
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:8080/privacy.html?language="));
        assertEquals("Privacy", c.get().binding.tlToolbar.tvToolbarTitle.getText().toString());
    }

    @Test
    public void aPhotoTakenForThePageIsHandedToIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        Intent intent = new Intent(app, ABWebViewActivity.class)
                .putExtra("ABWEBVIEW_TITLE", "Feedback")
                .putExtra("ABWEBVIEW_URL", "http://127.0.0.1:8080/feedback.html");
        ActivityController<ABWebViewActivity> c = Robolectric.buildActivity(ABWebViewActivity.class, intent);
        c.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        c.setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The page's file input asks for a photo from the camera.
        Uri[][] handed = new Uri[1][];
        // The one-slot array above lets the callback lambda store the URIs it receives.
        WebChromeClient chrome = shadowOf(c.get().binding.wvAbContent).getWebChromeClient();
        chrome.onShowFileChooser(c.get().binding.wvAbContent, value -> handed[0] = value, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return true; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        ShadowActivity.IntentForResult camera = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // EXTRA_OUTPUT is the URI the camera is told to write to, and the URI the page is expected
        // to receive.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        // The camera app saved to that file and returns an intent without data.
        shadowOf(c.get()).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, handed[0].length);
        assertEquals(photo, handed[0][0]);
    }
}
