package com.ixretro.abegal.push.foreign.fcm;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixretro.abegal.push.foreign.ABPushUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.wrapper.ABPushWrapper;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Receives FCM token updates and data messages, and passes the decoded payloads to ABPushUtil.
 */
public class FCMMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCMMessagingService";

    public FCMMessagingService() {

    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        // The token is stored under type 1 and written only when it differs from the stored value.
        if (!token.equals(ABPushWrapper.getInstance().obtainTokenByType(1))) {
            //将token存储到数据库
            ABPushWrapper.getInstance().insertTokenByType(1, token);
        }
        ABLogUtil.LOGI(TAG, "FCM onNewToken :" + token, true);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

        // A message without custom_content is ignored.
        String strPayload = message.getData().get("custom_content");
        ABLogUtil.LOGI(TAG, "fcm payload : " + strPayload, true);

        try {
            if (strPayload != null) {
                // Invalid Base64 throws IllegalArgumentException, which is caught below. Removing
                // every backslash unescapes quotes, but it also drops any backslash inside values.
                byte[] data = Base64.decode(strPayload.getBytes(), Base64.DEFAULT);
                strPayload = new String(data, StandardCharsets.UTF_8);
                strPayload = strPayload.replace("\\", "");
                ABLogUtil.LOGI(TAG, "fcm Base64 decode payload : " + strPayload, true);

                // This is a substring test. If "type" appears only inside a value, getString
                // throws and the message is only logged.
                if (strPayload.contains("type")) {
                    JSONObject jsonObject = new JSONObject(strPayload);
                    String strType = jsonObject.getString("type");
                    // Any type other than "device" takes the server-message path.
                    if (strType.equals("device"))
                        ABPushUtil.getINSTANCE().sendDevicePushMsg(strPayload, "FCMMessagingService");
                    else
                        ABPushUtil.getINSTANCE().sendServerPushMsg(strPayload);
                }
            }

        } catch (Exception e) {
            ABLogUtil.LOGE(TAG, "fcm onMessageReceived : " + e.toString(), true, true);
        }
    }

    /**
     * Called when some messages were deleted.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    /**
     * Called when a message has been sent successfully.
     *
     * @param msgId string containing the message ID of the message that was successfully
     *              sent.
     */
    @Override
    public void onMessageSent(@NonNull String msgId) {
        super.onMessageSent(msgId);
    }

    /**
     * Called when a message failed to be sent.
     *
     * @param msgId string containing the message ID of the message that failed to send.
     * @param error exception containing information about the failure.
     */
    @Override
    public void onSendError(@NonNull String msgId, @NonNull Exception error) {
        super.onSendError(msgId, error);
    }
}
