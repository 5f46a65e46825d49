/*
 * Gets a Huawei push token on Huawei and Honor devices and hands it to the push notification
 * manager. register checks the device brand, then getHuaWeiToken starts a background thread. That
 * thread reads the app id from the manifest meta-data and asks HmsInstanceId for an "HCM" token.
 * It then posts a main-thread task, 5 seconds later, that sets up NotifManager and reports the
 * token as "HW_TOKEN". A non-empty token is also passed to sendRegTokenToServer, which only logs
 * it.
 */
package com.ixretro.abegal

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.aaid.HmsInstanceId
import kotlin.LazyThreadSafetyMode
import org.android.agoo.control.NotifManager

class HuaWeiPushManager {

    companion object {
        /**
         * A SYNCHRONIZED lazy creates the manager once, under a lock, on first access; later reads
         * return that same object.
         */
        val getInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HuaWeiPushManager()
        }
    }

    /**
     * 初始化华为推送.
     * @param application Application.
     */
    fun register(application: Application) {
        if (checkDevice()) {
            Log.i(
                "HuaWeiPushManager", "MobiUMengManager  HuaWei register"
            )
            getHuaWeiToken(application)
        } else {
            // This branch runs whenever the brand check fails.
            Log.i(
                "HuaWeiPushManager", "MobiUMengManager  HuaWei register: "
                        + "register not in main process, return"
            )
        }
    }


    private fun getHuaWeiToken(application: Application) {
        // The token lookup runs on a new plain thread, so it stays off the caller's thread; each
        // register call on a matching device starts another one.
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    val info: ApplicationInfo = application.packageManager
                        .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                    // If the application has no meta-data bundle, this call throws and the catch
                    // below logs the exception.
                    val metaAppId = info.metaData.getString("com.huawei.hms.client.appid")
                    var appId = ""
                    if (!TextUtils.isEmpty(metaAppId)) {
                        // Every "appid=" is removed, so "appid=123" becomes "123".
                        appId = metaAppId!!.replace("appid=", "")
                    }
                    val token = HmsInstanceId.getInstance(application)
                        .getToken(appId, "HCM")
                    Log.i(
                        "HuaWeiPushManager", "MobiUMengManager  HuaWei get token:"
                                + token
                    )
                    val handler = Handler(Looper.getMainLooper())
                    // Posted to the main looper whether or not the token is empty, and the report
                    // runs 5000 ms later on the main thread.
                    handler.postDelayed({
                        val notifManager = NotifManager()
                        notifManager.init(application)
                        notifManager.reportThirdPushToken(token, "HW_TOKEN")
                        Log.i(
                            "HuaWeiPushManager", "MobiUMengManager  HuaWei registe token:" + token
                        )
                    }, 5000)
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token)
                    }
                } catch (e: Exception) {
                    // Any exception from reading meta-data or fetching the token is logged and
                    // dropped, with no retry.
                    Log.i("HuaWeiPushManager", "MobiUMengManager  HuaWei get token failed, $e")
                }

            }
        }
        thread.start()
    }

    /**
     * sendRegTokenToServer.
     * @param token token
     */
    fun sendRegTokenToServer(token: String?) {
        Log.i(
            "HuaWeiPushManager", "MobiUMengManager  HuaWei sending token to server. "
                    + "token:" + token
        )
    }

    /**
     * check is huawei device or not.
     * @return true is huawei device
     */
    private fun checkDevice(): Boolean {
        // The match ignores case, so brands such as "HUAWEI" or "Honor" pass.
        return (Build.BRAND.equals("huawei", ignoreCase = true)
                || Build.BRAND.equals("honor", ignoreCase = true))
    }
}
