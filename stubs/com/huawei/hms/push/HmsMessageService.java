// Stand-in for Huawei HMS Push Kit (com.huawei.hms:push, not served here): the service base class
// that HMS binds to deliver pushes (action com.huawei.push.action.MESSAGING_EVENT). Without HMS
// Core nothing binds it; a test or caller delivers messages by calling its methods directly.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    /** A data or notification message from the push server. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new push token for this app. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
