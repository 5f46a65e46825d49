/*
 * Application subclass that loads native logging libraries, installs multidex and runs setup only
 * in the main process. The init block loads c++_shared and then marsxlog when the object is built,
 * before attachBaseContext runs. onCreate sets up AppConfig only in the main process, and
 * onTerminate destroys ARouterUtils under the same process check. The low-memory and trim
 * callbacks clear Glide's memory cache, and at the moderate trim level they also close the xlog
 * appender.
 */
package com.ixretro.abegal

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.ProcessUtils
import com.tencent.mars.xlog.Log
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.arouter.ARouterUtils
import com.ixretro.common.config.AppConfig

open class LibApplication : Application() {



    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext, so the base context is already attached when
        // MultiDex installs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        val curProcessName = ProcessUtils.getCurrentProcessName()
        ABLogUtil.LOGI("Application", " ------- curProcessName : $curProcessName", false)

        // 主进程
        if (isMainProcess(curProcessName)) {
            AppConfig.initConfig(this);
            ABLogUtil.LOGI("Application", " ------- AppConfig INSTANCE initConfig", false);
        }

    }

    // 应用销毁时
    override fun onTerminate() {
        ABLogUtil.LOGI("Application", "onTerminate", false)

        super.onTerminate()

        val curProcessName = ProcessUtils.getCurrentProcessName()
        ABLogUtil.LOGI("Application", " ------- curProcessName : $curProcessName", false)

        // 主进程
        if (isMainProcess(curProcessName)) {
            ARouterUtils.destroy()
        }

    }

    private fun isMainProcess(curProcessName: String?): Boolean {
        // A null process name counts as the main process; a name such as packageName + ":push"
        // does not match, so that process skips the setup.
        return curProcessName == null || curProcessName == packageName
    }

    // 系统低内存了
    override fun onLowMemory() {

        ABLogUtil.LOGI("Application", "onLowMemory", false)

        super.onLowMemory()

        // Unlike the trim path, this call has no try/catch around it.
        ABGlideUtil.clearMemory()
    }

    override fun onTrimMemory(level: Int) {

        ABLogUtil.LOGI("Application", "onTrimMemory$level", false)

        super.onTrimMemory(level)

        // TRIM_MEMORY_UI_HIDDEN is the level sent when the app's UI is no longer visible; the
        // cache is cleared and any exception is printed.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            try {
                ABGlideUtil.clearMemory()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // These are two separate checks, but the levels are different constants, so at most one
        // branch runs per call.
        if (level == TRIM_MEMORY_MODERATE) {
            // 内存紧张时关闭日志
            Log.appenderClose()
        }


    }

    /**
     * Runs during construction, before attachBaseContext, loading c++_shared first and then
     * marsxlog. A load failure is logged and startup goes on.
     */
    init {
        try {
            System.loadLibrary("c++_shared")
            System.loadLibrary("marsxlog")
        } catch (e: UnsatisfiedLinkError) {
            ABLogUtil.LOGE(
                "Application",
                "!!!!! loadLibrary(c++_shared&marsxlog), Error : " + e + ".message",
                false,
                true
            )
        }

    }

}
