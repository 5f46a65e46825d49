/*
 * Tears down the signed-in session and offers a token refresh request. execute disconnects and
 * destroys the web socket client, reports the logout with the current user info, resets stored
 * configuration values and the platform token, then destroys all player controllers and clears the
 * database wrapper. refreshJavaToken sends a gRPC request built from UserWrapper's Java token
 * call, without a loading indicator. init does nothing.
 */
package com.ixretro.abegal.main.service;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.service.LoginOutService;
import com.ixretro.database.wrapper.ABDataBaseWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.socket.ABWebSocketClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LoginOutServiceImpl implements LoginOutService {

    private Lock mLock = new ReentrantLock(true);

    @Override
    public void execute() {

        // Disconnect comes before destory on the same singleton. The user info for tracking is
        // read here, before ABDataBaseWrapper.clearAll runs as the final step.
        ABWebSocketClient.getInstance().disconnect();
        ABWebSocketClient.getInstance().destory();
        FlavorLogoutTracker.trackLogout(ABUserWrapper.getInstance().obtainUserInfo());

        // The two configuration keys live in the APPCONFIGURE preference file and the token lives
        // in the default file. They are overwritten with false and an empty string rather than
        // removed, so the keys remain with blank values.
        SPUtils.getInstance("APPCONFIGURE").put("IS_SET_ALIAS", false);
        SPUtils.getInstance("APPCONFIGURE").put("BEFORE_WIFINAME", "");
        SPUtils.getInstance().put("new_platform_app_token", "");
        ABLogUtil.LOGI("LoginOutServiceImpl", "断开连接", false);

        ABPlayer.destroyAllController();
        ABDataBaseWrapper.clearAll();
    }


    @Override
    public void refreshJavaToken() {
        ABLogUtil.LOGI("LoginOutServiceImpl", "init refresh java token by sam ", false);
        // The request goes through ExecuteGrpc with notLoading set, and the response arrives in
        // _onNext.
        HttpUtil.getInstance()
                .subscribe(UserWrapper.getInstance().getJavaToken())
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp commonResp) {

                        if (commonResp.getDataCase().getNumber() == 57) {
                            String registration = String.valueOf(commonResp.getCode());

                        }

                    }

                    @Override
                    protected void _onError(NetWorkException e) {

                    }
                });
    }

    @Override
    public void init(Context context) {

    }
}
