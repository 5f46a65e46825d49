/*
 * Application subclass whose onCreate runs in each process of the app and sets up shared platform
 * and SDK state before any activity starts. The WebView data directory suffix is set first,
 * because WebView accepts it only before its first use in a process. Next come the static context,
 * the hot-start ad lifecycle tracker and the flavor SDK setup. After those, the service region is
 * loaded and its gRPC URL is handed to GrpcUtil, then notification channels are created and a
 * connectivity receiver is registered. getProcessName and getString are small helpers for
 * initPieWebView.
 */
package com.ixretro.abegal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.ixretro.abegal.utils.ABLogUtil;

import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.lib_grpcapi.GrpcUtil;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public class App extends LibApplication {

    private static final String TAG = "App";

    /**
     * Assigned in onCreate from getApplicationContext; it stays null until then, so static readers
     * must not touch it earlier.
     */
    public static Context context;
    /**
     * The one process name that initPieWebView leaves without a data directory suffix.
     */
    private static final String PROCESS = "com.ixretro.webview";

    @Override
    public void onCreate() {
        super.onCreate();
        //触发一次webview多进程
        initPieWebView();
        context = getApplicationContext();
        FlavorHotStartAdHelper.register(this);
        // On Android 9 and later, WebView does not let several processes share one data directory,
        // so every process except the main one takes its own process name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        FlavorAppInitializer.init(this);
        // The region config is initialised before its gRPC URL is read, and that URL goes to
        // GrpcUtil together with the app version name and a string resource.
        ServiceRegionConfig.getInstance().InitService();
        GrpcUtil.getInstance().init(ServiceRegionConfig.getInstance().getGrpcUrl(), getBaseContext(), BuildConfig.VERSION_NAME, "YOUR_GRPC_SIGN", getString(R.string.S0000));
        ABLogUtil.LOGI(TAG, "FDSAFDFDSA===" + ServiceRegionConfig.getInstance().getGrpcUrl(), false);
        // The channels have to exist before CustomPushService posts on channel_video_call.
        createNotificationChannel();
        registerActivityCallback();
        // CONNECTIVITY_ACTION reaches only receivers registered at run time (Android 7 and later).
        registerReceiver(new ABNetworkStatusReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        handleSSLHandshake();
        ABLogUtil.LOGI(TAG, "onCreate end", false);
    }

    /**
     * Makes the socket factory of the platform's default SSLContext the default for later
     * HttpsURLConnection instances; if SSLContext.getDefault throws, the exception is swallowed
     * and startup carries on.
     */
    private void handleSSLHandshake() {
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    private void registerActivityCallback() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    /**
     * Does nothing below Android 8. On 8 and later it creates two high-importance channels with
     * vibration, lights and badges. Calling createNotificationChannel again for an existing id on
     * a later launch does not reset settings the user has changed.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);


            // Channel with default sound
            NotificationChannel defaultChannel = new NotificationChannel(
                    "joysee_google_push_channel",
                    "google push notification",
                    NotificationManager.IMPORTANCE_HIGH
            );
            defaultChannel.enableVibration(true);
            defaultChannel.enableLights(true);
            defaultChannel.setShowBadge(true);


            NotificationChannel chatChannel = new NotificationChannel(
                    "channel_video_call",
                    "语音通话铃声",
                    NotificationManager.IMPORTANCE_HIGH
            );
            chatChannel.enableVibration(true);
            chatChannel.enableLights(true);
            chatChannel.setShowBadge(true);

            notificationManager.createNotificationChannel(defaultChannel);
            notificationManager.createNotificationChannel(chatChannel);
        }
    }

    /**
     * Before AutoSize adapts an activity, the listener writes that activity's current screen width
     * (index 0) and height (index 1) into AutoSizeConfig, so adaptation uses the real size.
     */
    private void initAutoSize() {
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        });
    }

    /**
     * In every process except com.ixretro.webview, the WebView data directory gets a suffix taken
     * from the process name. If that name cannot be found, the suffix "ixretro" is used.
     */
    private void initPieWebView(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String current = getProcessName(this);
            // PROCESS.equals(current) handles null, so a process whose name could not be found
            // passes this check and gets the default suffix.
            if (!PROCESS.equals(current)) {
                String processName = getString(current,"ixretro");
                WebView.setDataDirectorySuffix(processName);
            }
        }

    }


    /**
     * 获取当前进程名称
     *
     * @param context 上下文
     * @return 进程名称
     */
    public String getProcessName(Context context) {
        // Returns null for a null context or when no running process has this pid; initPieWebView
        // copes with that null through getString.
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            // The entry is matched by pid because the list holds every running process of the app,
            // not only the current one.
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }


    /**
     * @Description 获取内容
     * @param text                  文字
     * @param defaultText           默认文字
     * @return  String
     */

    public String getString(String text, String defaultText) {
        // Both null and "" fall back to the default: getString("", "ixretro") returns "ixretro".
        return TextUtils.isEmpty(text) ? defaultText : text;
    }
}
