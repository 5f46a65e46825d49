/*
 * Reacts to connectivity broadcasts by reading the current network type and, when it differs from
 * the last type this instance saw, notifying every listener in a static set. On a later change to
 * type 3 or 4, it asks the socket client whether the service is online. If it is, it reconnects
 * the socket with the stored tokens, then records the outcome in HttpUtil.isNetWork, and it also
 * requests the gRPC channel. Listeners are shared across instances, but the last-seen type is kept
 * per instance.
 */
package com.ixretro.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.network.http.HttpUtil;
import com.ixretro.socket.ABWebSocketClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ABNetworkStatusReceiver extends BroadcastReceiver {

    private final String TAG = ABNetworkStatusReceiver.class.getName();
    /**
     * -1 means this instance has not handled a broadcast yet. The field is overwritten at the end
     * of every onReceive, even when the type is unchanged.
     */
    public int NET_STATE = -1;

    /**
     * Static and synchronized, so listeners registered once are notified by every receiver
     * instance. Being a set, it holds a given listener only once.
     */
    private static final Set<OnNetworkListener> sOnStateChangeListeners = Collections.synchronizedSet(new HashSet<OnNetworkListener>());

    @Override
    public void onReceive(Context context, Intent intent) {
        int netWorkType = ABNetworkUtil.getNetWorkType(context);
        ABLogUtil.LOGE(TAG, "netWorkType : " + netWorkType, false, false);
        if (NET_STATE != netWorkType) {
            for (OnNetworkListener listener : sOnStateChangeListeners) {
                listener.onNetworkChange(netWorkType);
            }
            // The first broadcast an instance handles only records the type and notifies
            // listeners; the reconnect path runs only on a change after that.
            if (NET_STATE != -1) {
                if (netWorkType == 3 || netWorkType == 4) {
                    // The online check runs on the io scheduler, and its result is handled on the
                    // main thread.
                    ABWebSocketClient.getInstance()
                            .checkServiceOnline()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    String abToken = ABTokenWrapper.getInstance().getWebABToken();
                                    String userToken = ABUserWrapper.getInstance().getUserToken();
                                    // The socket reconnects only when both tokens are non-empty;
                                    // otherwise the code just logs which one was empty. The
                                    // network flag is set to true either way.
                                    if (!abToken.equals("") && !userToken.equals("")) {
                                        ABWebSocketClient.getInstance().connect(ServiceRegionConfig.getInstance().getWebSocketUrl(),
                                                abToken,
                                                userToken, ABUserWrapper.getInstance().obtainUserMobile());
                                    } else {
                                        ABLogUtil.LOGE(TAG, " next ABWebSocketClient token is null abToken empty : " + abToken.isEmpty() + " , userToken empty : " + userToken.isEmpty(), false, true);
                                    }
                                    HttpUtil.isNetWork = true;
                                } else {
                                    ABLogUtil.LOGE(TAG, "next ABWebSocketClient 网络切换，没有外网", false, true);
                                    HttpUtil.isNetWork = false;
                                }
                            }, e -> {
                                HttpUtil.isNetWork = false;
                                ABLogUtil.LOGE(TAG, "error ABWebSocketClient 网络切换，没有外网", false, true);
                            });
                    // Called right away, without waiting for the online check to finish.
                    GrpcUtil.getInstance().getChannel();
                }
            }
        }
        NET_STATE = netWorkType;

    }

    public static void subscribeListener(OnNetworkListener listener) {
        if (null == listener) {
            return;
        }
        if (!sOnStateChangeListeners.contains(listener)) {
            sOnStateChangeListeners.add(listener);
        }
    }

    public static void unSubscribeListener(OnNetworkListener listener) {
        if (null == listener) {
            return;
        }
        if (!sOnStateChangeListeners.isEmpty()) {
            sOnStateChangeListeners.remove(listener);
        }
    }

    public interface OnNetworkListener {
        void onNetworkChange(int stateCode);
    }
}
