// Stand-in for Umeng push's UmengNotifyClick (added in push 6.4+; the served push 6.0.1 has only
// UmengNotifyClickActivity, an Activity, which cannot be used inside another page). It reads the
// push message that a vendor-channel click put in the launching intent (extra "body", the message
// JSON) and hands it to onMessage.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public abstract class UmengNotifyClick {

    public void onCreate(Context context, Intent intent) {
        deliver(intent);
    }

    public void onNewIntent(Intent intent) {
        deliver(intent);
    }

    public abstract void onMessage(UMessage message);

    private void deliver(Intent intent) {
        if (intent == null) {
            return;
        }
        String body = intent.getStringExtra("body");
        if (body == null || body.isEmpty()) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
