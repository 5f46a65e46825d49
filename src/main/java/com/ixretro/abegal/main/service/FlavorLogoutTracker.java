/*
 * Records a logout with the analytics and push SDKs. trackLogout sends a logout event when the app
 * instance is available, then removes the user's "USER_ID" push alias and logs the SDK's result.
 */
package com.ixretro.abegal.main.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.ABUser;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

final class FlavorLogoutTracker {
    /**
     * Private constructor, so callers reach the class only through its static method.
     */
    private FlavorLogoutTracker() {
    }

    static void trackLogout(ABUser abUser) {
        if (Utils.getApp() != null) {
            MobclickAgent.onEvent(Utils.getApp(), "mob_login_account_logout_all");
        }

        // The alias is removed only for a user with a non-empty id; a null user or an empty id
        // skips the push step but not the analytics event.
        if (abUser != null && !TextUtils.isEmpty(abUser.getId())) {
            PushAgent.getInstance(Utils.getApp()).deleteAlias(abUser.getId(), "USER_ID", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    ABLogUtil.LOGI("PushHelper", "uMeng用户ID=====" + abUser.getId() + "deleteAlias等于" + b + "=====" + s, false);
                }
            });
        }
    }
}
