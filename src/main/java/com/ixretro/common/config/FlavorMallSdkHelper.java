/*
 * Drives an optional mall SDK entirely through reflection, so this code compiles and runs whether
 * or not that SDK is on the classpath. init gets the SDK singleton from getSdk and configures it
 * with the app id, mini-program pay support and a WeChat app id. logoutCurrentUser builds a user
 * model from the locally stored user and calls the SDK's logout, passing a dynamic proxy from
 * createLogoutHandler as the status listener. A missing SDK class is logged as "not found"; any
 * other reflective failure is logged with its message, so neither public method throws.
 */
package com.ixretro.common.config;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class FlavorMallSdkHelper {
    /**
     * These names are resolved only at runtime; if a class is renamed or absent, Class.forName
     * throws ClassNotFoundException and the caller logs a skip instead of failing.
     */
    private static final String SDK_CLASS = "com.weidian.open.lib.WDCloudMallSDK";
    private static final String USER_MODEL_CLASS = "com.weidian.open.lib.model.export.WDUserInfoModel";
    private static final String LOGOUT_LISTENER_CLASS = "com.weidian.open.lib.callback.WDListener$IHttpStatusListener";

    private FlavorMallSdkHelper() {
    }

    public static void init(Application application, String appId, String wxAppId) {
        try {
            Object wdCloudMallSDK = getSdk();
            // getMethod needs a public method with exactly these parameter types; a mismatch
            // raises NoSuchMethodException, which the generic catch below logs.
            Method initSdk = wdCloudMallSDK.getClass().getMethod("initSDK", Application.class, String.class);
            initSdk.invoke(wdCloudMallSDK, application, appId);
            Method mini = wdCloudMallSDK.getClass().getMethod("setSupportWxMiniPay", boolean.class);
            mini.invoke(wdCloudMallSDK, true);
            Method app_id = wdCloudMallSDK.getClass().getMethod("setWXAppId", String.class);
            app_id.invoke(wdCloudMallSDK, wxAppId);
        } catch (ClassNotFoundException e) {
            ABLogUtil.LOGI("FlavorMallSdkHelper", "Weidian SDK not found, skip init", false);
        } catch (Exception e) {
            ABLogUtil.LOGI("FlavorMallSdkHelper", "Weidian init failed: " + e.getMessage(), false);
        }
    }

    public static void logoutCurrentUser(String logTag) {
        // Without a stored user there is nothing to log out, so the SDK is never loaded.
        ABUser user = ABUserWrapper.getInstance().obtainUserInfo();
        if (user == null) {
            return;
        }
        try {
            Object wdCloudMallSDK = getSdk();
            Class<?> wdUserInfoModelClass = Class.forName(USER_MODEL_CLASS);
            // The model class must have an accessible no-argument constructor.
            Object wdUserInfoModel = wdUserInfoModelClass.getDeclaredConstructor().newInstance();
            Method setDeviceId = wdUserInfoModelClass.getMethod("setDeviceId", String.class);
            setDeviceId.invoke(wdUserInfoModel, user.getId());
            Method setNickName = wdUserInfoModelClass.getMethod("setNickName", String.class);
            setNickName.invoke(wdUserInfoModel, user.getNickname());
            Method setAvatar = wdUserInfoModelClass.getMethod("setAvatar", String.class);
            setAvatar.invoke(wdUserInfoModel, user.getImageUrl());
            Method setDeviceType = wdUserInfoModelClass.getMethod("setDeviceType", String.class);
            setDeviceType.invoke(wdUserInfoModel, "1");
            final Class<?> onIHttpStatusListenerClass = Class.forName(LOGOUT_LISTENER_CLASS);
            // The listener interface cannot be referenced at compile time, so a Proxy implements
            // it at runtime and routes every callback to the handler.
            Object mOnIHttpStatusListener = Proxy.newProxyInstance(
                    onIHttpStatusListenerClass.getClassLoader(),
                    new Class[]{onIHttpStatusListenerClass},
                    createLogoutHandler(logTag, user));
            // The logout overload is looked up with the runtime model and listener classes as its
            // parameter types.
            Method logout = wdCloudMallSDK.getClass().getMethod(
                    "logout", String.class, wdUserInfoModelClass, onIHttpStatusListenerClass);
            logout.invoke(wdCloudMallSDK, user.getId(), wdUserInfoModel, mOnIHttpStatusListener);
        } catch (ClassNotFoundException e) {
            ABLogUtil.LOGI(logTag, "Weidian SDK not found, skip logout", false);
        } catch (Exception e) {
            ABLogUtil.LOGI(logTag, "Weidian logout failed: " + e.getMessage(), false);
        }
    }

    private static Object getSdk() throws Exception {
        Class<?> sdkClass = Class.forName(SDK_CLASS);
        Method getInstance = sdkClass.getMethod("getInstance");
        // getInstance is static, so the target passed to invoke is null.
        return getInstance.invoke(null);
    }

    private static InvocationHandler createLogoutHandler(final String logTag, final ABUser user) {
        // Callbacks are told apart only by method name, and the handler returns null for every
        // method, including ones it does not match.
        return (proxy, method, args) -> {
            String name = method.getName();
            if ("httpStart".equals(name)) {
                ABLogUtil.LOGI(logTag, "Weidian httpStart", false);
            } else if ("httpEnd".equals(name)) {
                ABLogUtil.LOGI(logTag, "Weidian httpEnd", false);
            } else if ("httpSuccess".equals(name)) {
                // Only a successful logout clears WD_IS_LOGIN in the APPCONFIGURE preferences;
                // start, end and failure are only logged.
                SPUtils.getInstance("APPCONFIGURE").put("WD_IS_LOGIN", false);
                ABLogUtil.LOGI(logTag, "Weidian logout openUserId===" + user.getId(), false);
            } else if ("httpFail".equals(name)) {
                // The first callback argument is logged as the error; with no arguments the
                // message is empty.
                String errorMsg = args != null && args.length > 0 ? String.valueOf(args[0]) : "";
                ABLogUtil.LOGI(logTag, "Weidian errorMsg====" + errorMsg, false);
            }
            return null;
        };
    }
}
