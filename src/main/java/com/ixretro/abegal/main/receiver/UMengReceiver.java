/*
 * Receives the push SDK's device token from a broadcast and sends it to the backend. The token is
 * read from the "umeng_devicetoken" extra; a null or empty token is skipped. Otherwise it is
 * posted through the device service's registerPushToken call, with no loading indicator. Success
 * and error are only printed to standard output, with no retry.
 */
package com.ixretro.abegal.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

public class UMengReceiver extends BroadcastReceiver {
    private static final String TAG = "UMengReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Absent when the broadcast carries no token extra, in which case the check below skips
        // the upload.
        String deviceToken = intent.getStringExtra("umeng_devicetoken");
        System.out.println("UMengReceiverUMengReceiver ：deviceToken：-------->  "+deviceToken);
        if (deviceToken != null && !TextUtils.isEmpty(deviceToken)){
            uploadDeviceToken(deviceToken);
        }
    }


    /**
     * Wraps the token as an "ANDROID" parameter under a "metadata" key, and then runs the
     * registerPushToken request asynchronously through HttpUtil.
     */
    private void uploadDeviceToken(String deviceToken){
        HttpUtil.getInstance()
                .subscribe(MainNetWorkWrapper.obtainDeviceService()
                        .registerPushToken(ABParametersUtil.getInstance().addParameters("ANDROID",deviceToken).build("metadata")))
                .notLoading()
                .Execute(new NetWorkSubscriber<LoginResultBean>() {
                    @Override
                    protected void _onNext(LoginResultBean loginResultBean) {
                        System.out.println("UMengReceiverUMengReceiver ：uploadDeviceToken：--------> Success  ");
                    }

                    // A failed upload is only printed; the token is not stored or queued for a
                    // later try.
                    @Override
                    protected void _onError(NetWorkException e) {
                        System.out.println("UMengReceiverUMengReceiver ：uploadDeviceToken：--------> _onError  ");
                    }
                });
    }
}
