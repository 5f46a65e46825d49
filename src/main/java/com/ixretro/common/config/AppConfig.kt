package com.ixretro.common.config

import android.app.Application
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.BuildConfig
import com.ixretro.common.R
import com.ixretro.common.helper.ABChannelConstant
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.lib_grpcapi.GrpcUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * App-wide configuration: start-up (initConfig), the fixed service addresses and keys, and the
 * OkHttp interceptors that RetrofitWrapper gets for each kind of REST server. The region-dependent
 * addresses come from ServiceRegionConfig.
 */
object AppConfig {

    private const val TAG = "AppConfig"

    /** Weidian mall API (domestic flavor). */
    const val WD_API_URL = BuildConfig.WD_API_URL
    const val WD_TOKEN_API_URL = BuildConfig.WD_TOKEN_API_URL

    /** Traffic top-up page used when the region list names none. */
    const val NEW_TOP_UP_URL = BuildConfig.NEW_TOP_UP_URL

    /** SMS / device-test service. */
    const val HTTPS_TOCOSMS_GO_URL = BuildConfig.HTTPS_TOCOSMS_GO_URL

    /** Log upload (bulk endpoint) used when the region list names none. */
    const val LOGURL = "https://log.app-vendor.example/api/_bulkv2"

    /** Customer-service ("HF") platform and its access key pair (placeholders, set per channel). */
    const val HFBaseUrl = "https://hf.app-vendor.example/"
    const val kHFAccessKey = "YOUR_HF_ACCESS_KEY"
    const val kHFAccessSecret = "YOUR_HF_ACCESS_SECRET"

    /** Request headers; the same names and values as the gRPC metadata of GrpcUtil.addHeader. */
    const val HEADER_AUTHORIZATION = "Authorization"
    const val HEADER_TOKEN = "token"
    const val HEADER_LANGUAGE = "language"
    const val HEADER_ACCEPT_LANGUAGE = "accept-language"
    const val HEADER_VERSION = "version"
    const val HEADER_APP_ID = "appid"

    /** The version header before a version is known (GrpcUtil sends the same). */
    private const val DEFAULT_VERSION = "59"

    @Volatile
    private var appVersion: String? = null

    /**
     * Runs once in the main process at start (LibApplication.onCreate): keeps the Application for
     * the utilities, works out the version header and starts ARouter.
     */
    @JvmStatic
    fun initConfig(application: Application) {
        Utils.init(application)
        appVersion = try {
            val name = application.packageManager.getPackageInfo(application.packageName, 0).versionName
            if (TextUtils.isEmpty(name)) null
            else GrpcUtil.getInstance().versionToNum(name!!.split("-")[0]).toString()
        } catch (e: Exception) {
            null
        }
        if (BuildConfig.DEBUG) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        try {
            ARouter.init(application)
        } catch (e: Exception) {
            // Routing stays unavailable; the rest of the app still starts.
            ABLogUtil.LOGE(TAG, "ARouter init failed: $e", true, false)
        }
    }

    /** Logged-in calls: app headers plus the user's tokens. */
    fun obtainDefaultInterceptor(): ArrayList<Interceptor> = arrayListOf(DEFAULT)

    /** Calls made before log-in (log-in, register, codes): app headers only. */
    fun obtainLoginInterceptor(): ArrayList<Interceptor> = arrayListOf(LOGIN)

    /** Log upload: app headers only. */
    fun obtainLoggingInterceptor(): ArrayList<Interceptor> = arrayListOf(LOGGING)

    /**
     * Customer-service platform: app headers plus its own Authorization value
     * ("<access key>;<signature>").
     */
    fun obtainHFServiceInterceptor(token: String?): ArrayList<Interceptor> =
        arrayListOf(HeaderInterceptor("hf:" + (token ?: "").hashCode()) {
            appHeaders().apply { if (!TextUtils.isEmpty(token)) put(HEADER_AUTHORIZATION, token!!) }
        })

    private val DEFAULT = HeaderInterceptor("default") {
        appHeaders().apply {
            val bearer = ABTokenWrapper.getInstance().ABTOKEN()
            if (!TextUtils.isEmpty(bearer)) put(HEADER_AUTHORIZATION, bearer)
            val token = userToken()
            if (!TextUtils.isEmpty(token)) put(HEADER_TOKEN, token!!)
        }
    }
    private val LOGIN = HeaderInterceptor("login") { appHeaders() }
    private val LOGGING = HeaderInterceptor("logging") { appHeaders() }

    /** The headers every call carries: language, version and app id. */
    private fun appHeaders(): LinkedHashMap<String, String> {
        val headers = LinkedHashMap<String, String>()
        headers[HEADER_LANGUAGE] = Utils.getApp().getString(R.string.S0000)
        headers[HEADER_ACCEPT_LANGUAGE] = ABUtil.getCountryZipCode()
        headers[HEADER_VERSION] = GrpcUtil.getInstance().version ?: appVersion ?: DEFAULT_VERSION
        headers[HEADER_APP_ID] = ABChannelConstant.APP_TOKEN
        return headers
    }

    /** The platform token, as GrpcUtil picks it: the set token, else the stored one. */
    private fun userToken(): String? {
        val token = GrpcUtil.getInstance().appToken
        return if (!TextUtils.isEmpty(token)) token else SPUtils.getInstance().getString("new_platform_app_token")
    }

    /**
     * Adds the headers `headers` gives at the time of each request. The name keeps RetrofitWrapper's
     * cache key stable (it keys on the interceptors' toString).
     */
    private class HeaderInterceptor(private val name: String, private val headers: () -> Map<String, String>) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            for ((key, value) in headers()) {
                builder.header(key, value)
            }
            return chain.proceed(builder.build())
        }

        override fun toString(): String = "AppConfig.HeaderInterceptor($name)"
    }
}
