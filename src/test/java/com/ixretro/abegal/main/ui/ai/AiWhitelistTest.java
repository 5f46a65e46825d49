/*
 * Drives the pet and face AI pages under Robolectric against a StandInRestServer on a free local
 * port, and checks each whitelist change both in the page's lists and in the server's
 * /v1/query_snap answer. setUp stores the server root under APPCONFIGURE before any page opens,
 * and tearDown stops the server. Tests seed people over HTTP with enrol, open a page with open,
 * act on rows through row and nameDialog, then poll with waitFor. Polling is needed because server
 * replies come back on other threads and only reach the page when settle idles the main looper.
 * The static pickedPath is shared with the PickedMedia provider, so it must be set before the
 * picker's result is delivered.
 */
package com.ixretro.abegal.main.ui.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.ai.dialog.EditWaterDropPeopleNameDialog;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.standin.server.StandInRestServer;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The pet and face AI pages against the AI server stand-in (AiRoutes), reached through the
 * APPCONFIGURE/AI_SERVER_URL setting instead of the fixed address in the code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AiWhitelistTest {

    /**
     * Authority that PickedMedia is registered under; the content URI handed back as the pick
     * result at the first test is built from it.
     */
    private static final String MEDIA = "ai.test.media";
    /**
     * Static because Robolectric creates the provider itself, so the only way to give it the path
     * is through shared state.
     */
    private static String pickedPath;

    /** The album as the picker's answer reaches the page: one picture with its file path. */
    public static class PickedMedia extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection: every query answers one row whose single DATA
         * column is pickedPath, so any URI under MEDIA resolves to the test's file.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{pickedPath});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;
    private StandInRestServer server;
    private String root;
    /**
     * The callTimeout bounds each whole request at 5 s, so a stalled server fails the test instead
     * of hanging it.
     */
    private final OkHttpClient http = new OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ARouter.init(app);
        server = new StandInRestServer(new StandInState());
        // The value start(0) returns is used as the port, so each test gets its own server root.
        root = "http://127.0.0.1:" + server.start(0);
        // Through SPUtils, whose cached preferences the view model reads.
        SPUtils.getInstance("APPCONFIGURE").put(MainViewModel.AI_SERVER_URL, root, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedPhotoEnrolsPetAndItIsListed() throws Exception {
        File photo = new File(app.getCacheDir(), "rex.jpg");
        // Gives the page a real file on disk to upload; the eight bytes are its entire content.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        pickedPath = photo.getAbsolutePath();
        // The pick result's URI is resolved through this provider, which returns pickedPath.
        Robolectric.setupContentProvider(PickedMedia.class, MEDIA);
        PetAiActivity activity = open(PetAiActivity.class, 42);

        activity.pickVideoClicked();
        // The shadow records the pick intent instead of launching a picker, so the test can answer
        // it itself.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivers RESULT_OK with a URI under MEDIA, which the page resolves through PickedMedia
        // to pickedPath.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://" + MEDIA + "/images/1")));
        waitFor(() -> activity.binding.clGetWaterDropData.getVisibility() == View.VISIBLE);

        // Row 0 of the control list holds the add-person button that opens the name dialog.
        row(activity.binding.recyclerviewControl, 0).findViewById(R.id.iv_add_people).performClick();
        nameDialog(activity, "Rex");
        waitFor(() -> names(activity.binding.recyclerviewWhiteList).contains("Rex"));
        assertEquals(View.VISIBLE, activity.binding.clUploadWaterVideo.getVisibility());
        // The did in the query matches the 42 passed to open, so this checks the server-side
        // record.
        assertTrue(get("/v1/query_snap?did=42&blackTag=1").contains("\"name\":\"Rex\""));
    }

    @Test
    public void personIsRenamedAndRemoved() throws Exception {
        // Seeded straight on the server, so the page shows Ann only if it loads the list on open.
        enrol(7, "Ann");
        WaterDropAiActivity activity = open(WaterDropAiActivity.class, 7);
        waitFor(() -> names(activity.binding.recyclerviewWhiteList).equals(Collections.singletonList("Ann")));

        row(activity.binding.recyclerviewWhiteList, 0).findViewById(R.id.iv_edit_tag_name).performClick();
        nameDialog(activity, "Anna");
        waitFor(() -> names(activity.binding.recyclerviewWhiteList).equals(Collections.singletonList("Anna")));
        assertTrue(get("/v1/query_snap?did=7&blackTag=1").contains("\"name\":\"Anna\""));

        // Deleting the only person must swap the list for the empty-state text and leave the
        // server with no snaps.
        row(activity.binding.recyclerviewWhiteList, 0).findViewById(R.id.btn_delete_tag_name).performClick();
        waitFor(() -> activity.binding.tvNoWhiteData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.recyclerviewWhiteList.getVisibility());
        assertTrue(get("/v1/query_snap?did=7&blackTag=1").contains("\"snaps\":[]"));
    }

    @Test
    public void emptyNameIsRefusedAndTheDialogStays() throws Exception {
        enrol(7, "Ann");
        WaterDropAiActivity activity = open(WaterDropAiActivity.class, 7);
        waitFor(() -> names(activity.binding.recyclerviewWhiteList).equals(Collections.singletonList("Ann")));

        row(activity.binding.recyclerviewWhiteList, 0).findViewById(R.id.iv_edit_tag_name).performClick();
        // A name of only spaces must be refused on the page: the dialog stays added and the server
        // still holds Ann.
        EditWaterDropPeopleNameDialog dialog = nameDialog(activity, "   ");
        assertTrue(dialog.isAdded());
        assertTrue(get("/v1/query_snap?did=7&blackTag=1").contains("\"name\":\"Ann\""));
    }

    @Test
    public void nameInUseIsRefusedByTheServer() throws Exception {
        enrol(7, "Ann");
        enrol(7, "Bob");
        WaterDropAiActivity activity = open(WaterDropAiActivity.class, 7);
        waitFor(() -> names(activity.binding.recyclerviewWhiteList).size() == 2);

        // Row 1 is Bob, given the Ann, Bob order asserted below.
        row(activity.binding.recyclerviewWhiteList, 1).findViewById(R.id.iv_edit_tag_name).performClick();
        nameDialog(activity, "Ann");
        // Nothing is expected to change, so there is no condition to wait for; a fixed 1500 ms
        // gives the refused rename time to return.
        settle(1500);
        assertEquals(java.util.Arrays.asList("Ann", "Bob"), names(activity.binding.recyclerviewWhiteList));
        String list = get("/v1/query_snap?did=7&blackTag=1");
        assertTrue(list.contains("\"name\":\"Bob\""));
    }

    // ---------------------------------------------------------------- helpers

    /** Uploads a picture for the device and names its snapshot, as the page does. */
    private void enrol(long did, String name) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("did", String.valueOf(did))
                .addFormDataPart("file", name + ".jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/jpeg")))
                .build();
        String up = call(new Request.Builder().url(root + "/upload").post(body).build());
        // Extracts the digits after "snapId": in the upload reply; (?s) lets .* span line breaks.
        // For {"status":0,"snapId":5} this gives 5. If the field is missing, the string stays
        // unchanged and parseInt throws.
        int snapId = Integer.parseInt(up.replaceAll("(?s).*\"snapId\":(\\d+).*", "$1"));
        // Posts did, snapId and tagName as JSON to /v1/black; this is what makes the upload appear
        // as a named person.
        call(new Request.Builder().url(root + "/v1/black").post(RequestBody.create(
                "{\"did\":" + did + ",\"snapId\":" + snapId + ",\"tagName\":\"" + name + "\"}", MediaType.parse("application/json"))).build());
    }

    private String get(String path) throws Exception {
        return call(new Request.Builder().url(root + path).build());
    }

    private String call(Request request) throws Exception {
        // Try-with-resources closes the response, and with it the connection, after the body is
        // read.
        try (Response r = http.newCall(request).execute()) {
            String s = r.body().string();
            // Every helper request must answer status 0, with the body as the failure message, so
            // server refusals surface here.
            assertTrue(s, s.contains("\"status\":0"));
            return s;
        }
    }

    private <T extends FragmentActivity> T open(Class<T> cls, long did) {
        // The page reads the device id from the deviceDid extra, and server queries use the same
        // did.
        Intent intent = new Intent(app, cls).putExtra("deviceDid", did);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        // The theme is looked up by name and set before setup, because AppCompat views need an
        // AppCompat theme when they inflate.
        c.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        c.setup();
        // Lets work posted during create and resume run before the test acts.
        settle(200);
        return c.get();
    }

    /** Types the name into the open name dialog and confirms. */
    private EditWaterDropPeopleNameDialog nameDialog(FragmentActivity activity, String name) {
        // Lets the dialog's show transaction commit so it appears among the fragments.
        settle(100);
        EditWaterDropPeopleNameDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // If more than one name dialog is present, the last one found is used.
            if (f instanceof EditWaterDropPeopleNameDialog) dialog = (EditWaterDropPeopleNameDialog) f;
        }
        assertNotNull("name dialog open", dialog);
        ((EditText) dialog.requireView().findViewById(R.id.et_name)).setText(name);
        dialog.requireView().findViewById(R.id.btn_sure).performClick();
        // Gives the confirm handler's posted work and request time to run before the caller checks
        // results.
        settle(100);
        return dialog;
    }

    private static View row(RecyclerView list, int i) {
        // Robolectric does no real layout pass, so the list is measured and laid out at a fixed
        // 1080x1920 to make it create child views. getChildAt only sees rows that fit on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new java.util.ArrayList<>();
        // A hidden list or one with no adapter reads as no names, which is how the empty state
        // compares.
        if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) return names;
        // Called only for its layout pass; the row it returns is unused.
        row(list, 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_tag_name)).getText().toString());
        }
        return names;
    }

    private static void settle(long millis) {
        // Each 50 ms step idles the looper, then sleeps for real so background threads can post
        // back. For example, 100 ms runs two steps plus the final idle.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 100 rounds of settle(50), about 5 s, stopping as soon as the condition holds; the
        // assert rechecks it once more.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) settle(50);
        assertTrue("condition not reached", condition.getAsBoolean());
    }

}
