/*
 * Checks, under Robolectric, how MessagSystemAdapter renders one system message for each type and
 * share status, how ShareViewModel adds up share permissions, and when MainPagePushBridge uploads
 * the push token. The row tests build a one-item list, bind it through a real RecyclerView and
 * read the views of the first child. The token test runs syncPushToken through a series of
 * preference states that carry over from one step to the next, and records the callbacks it
 * receives.
 */
package com.ixretro.abegal.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.flavor.MainPagePushBridge;
import com.ixretro.abegal.main.ui.share.viewmodel.ShareViewModel;
import com.ixretro.abegal.message.ui.adapter.MessagSystemAdapter;
import com.ixretro.database.data.message.MessageItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Rules of the message rows, the share permissions and the push-token upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageRulesTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Utils.init gives the utility library the application, which SPUtils.getInstance in the
        // token test depends on.
        Utils.init(app);
    }

    /**
     * Every field is fixed except type and shareStatus, so each row test depends on those two
     * alone; the pending test relies on the device name ending the content text.
     */
    private static MessageItemBean item(String type, String shareStatus) {
        MessageItemBean item = new MessageItemBean();
        item.setId("1");
        item.setType(type);
        item.setEventDate("2026-01-02T03:04:05Z");
        MessageItemBean.MetadataBean metadata = new MessageItemBean.MetadataBean();
        metadata.setNickName("Olivia");
        metadata.setShareStatus(shareStatus);
        metadata.setShareToken("7");
        metadata.setDeviceName("Front door");
        item.setMetadata(metadata);
        return item;
    }

    /**
     * Measuring and laying out at an exact 1080 by 1920 makes the layout manager create and bind
     * the first row; without this pass getChildAt(0) returns null.
     */
    private View bindRow(MessageItemBean item) {
        List<MessageItemBean> data = new ArrayList<>();
        data.add(item);
        MessagSystemAdapter adapter = new MessagSystemAdapter(R.layout.message_system_item, data);
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        rv.setAdapter(adapter);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }

    @Test
    public void pendingInvitationShowsAcceptAndRefuse() {
        // Status "0" on a received share is pending, so it shows both buttons.
        View row = bindRow(item("deviceShare", "0"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_message_system_status).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_message_system_refuse).getVisibility());
        assertEquals(app.getString(R.string.S0768), ((Button) row.findViewById(R.id.btn_message_system_refuse)).getText().toString());
        String content = ((TextView) row.findViewById(R.id.tv_message_system_content)).getText().toString();
        assertTrue(content, content.endsWith("Front door"));
    }

    @Test
    public void acceptedInvitationShowsOnlyItsState() {
        View row = bindRow(item("deviceShare", "1"));
        assertEquals(View.GONE, row.findViewById(R.id.btn_message_system_refuse).getVisibility());
        assertEquals(app.getString(R.string.accepted), ((Button) row.findViewById(R.id.btn_message_system_status)).getText().toString());
    }

    @Test
    public void acceptedInvitationNoLongerSendsAgree() {
        List<MessageItemBean> data = new ArrayList<>();
        data.add(item("deviceShare", "0"));
        MessagSystemAdapter adapter = new MessagSystemAdapter(R.layout.message_system_item, data);
        RecyclerView rv = new RecyclerView(app);
        rv.setLayoutManager(new LinearLayoutManager(app));
        rv.setAdapter(adapter);
        // A one-element array lets the lambda count clicks, since a captured local must be
        // effectively final; any child click on the row increments it.
        int[] agrees = {0};
        adapter.setOnItemChildClickListener((a, v, position) -> agrees[0]++);
        layOut(rv);
        // Accepted: the list reloads and the same row now shows the state.
        data.get(0).getMetadata().setShareStatus("1");
        // The same list instance goes back with only the status changed in place, and the second
        // layout rebinds the row, so the click reaches the accepted state.
        adapter.setNewData(data);
        layOut(rv);
        rv.getChildAt(0).findViewById(R.id.btn_message_system_status).performClick();
        assertEquals(0, agrees[0]);
    }

    /**
     * Same pass as bindRow, kept separate so one RecyclerView can be laid out again after its data
     * changes.
     */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    @Test
    public void ownersSentInvitationReadsAsInvitation() {
        // mainDeviceShare is a share the owner sent, so the title is the invitation string
        // formatted with the nickname.
        View row = bindRow(item("mainDeviceShare", "0"));
        assertEquals(app.getString(R.string.inviting), ((Button) row.findViewById(R.id.btn_message_system_status)).getText().toString());
        assertEquals(String.format(app.getString(R.string.push_message_system_invitation), "Olivia"),
                ((TextView) row.findViewById(R.id.iv_message_system_title)).getText().toString());
    }

    @Test
    public void endedShareShowsTheTipInsteadOfButtons() {
        View row = bindRow(item("mainDeviceShare", "4"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_message_system_tips).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_message_system_status).getVisibility());
    }

    @Test
    public void unknownTypeHidesTheRow() {
        // A type the adapter does not render, here voiceCall, hides the row's whole parent view.
        View row = bindRow(item("voiceCall", "0"));
        assertEquals(View.GONE, row.findViewById(R.id.cl_parent_view).getVisibility());
    }

    @Test
    public void sharePermissionsAreBitFlags() {
        // Each of the six flags adds a bit: the first alone gives 1, all six give 0x3F, and the
        // first, second and fifth give 1|2|0x10 = 19.
        ShareViewModel vm = new ShareViewModel(app);
        assertEquals(1, vm.permissionSum(true, false, false, false, false, false));
        assertEquals(0x3F, vm.permissionSum(true, true, true, true, true, true));
        assertEquals(1 | 2 | 0x10, vm.permissionSum(true, true, false, false, true, false));
    }

    @Test
    public void pushTokenIsUploadedOnlyWhenNewOrTheAliasIsMissing() {
        // Each step writes its state to these preferences and then calls syncPushToken; calls
        // records which callback ran, in what order, with which token.
        SPUtils sp = SPUtils.getInstance("APPCONFIGURE");
        List<String> calls = new ArrayList<>();
        MainPagePushBridge.PushTokenSyncCallback cb = new MainPagePushBridge.PushTokenSyncCallback() {
            @Override
            public void uploadLegacyPushToken(String deviceToken) {
                calls.add("legacy:" + deviceToken);
            }

            @Override
            public void pushAliasGrpc(String deviceToken, String userId) {
                calls.add("grpc:" + deviceToken);
            }
        };
        MainPagePushBridge bridge = new MainPagePushBridge();

        sp.put("umeng_devicetoken_key", "");
        bridge.syncPushToken(cb);
        assertTrue(calls.isEmpty());

        // The current token matches the one stored under the gRPC key and the alias flag is set,
        // so there is nothing to upload.
        sp.put("umeng_devicetoken_key", "tok-1");
        sp.put("GRPC_UMENG_DEVICETOKEN_KEY", "tok-1");
        sp.put("IS_SET_ALIAS", true);
        bridge.syncPushToken(cb);
        assertTrue(calls.isEmpty());

        // Both tokens still match, but clearing the alias flag alone is enough to make both
        // uploads run, legacy first.
        sp.put("IS_SET_ALIAS", false);
        bridge.syncPushToken(cb);
        assertEquals("[legacy:tok-1, grpc:tok-1]", calls.toString());

        calls.clear();
        sp.put("IS_SET_ALIAS", true);
        // The alias flag is set again, but tok-2 differs from the stored tok-1, so both uploads
        // run again.
        sp.put("umeng_devicetoken_key", "tok-2");
        bridge.syncPushToken(cb);
        assertEquals("[legacy:tok-2, grpc:tok-2]", calls.toString());
    }
}
