package com.valmeto.metahair

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.tracking.FlushTimerTask
import app.tracking.TrackingCore
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.braverex.http.net.DefaultOkHttpClientProvider
import com.braverex.http.net.RxHttpRequestManager
import com.valmeto.metahair.push.UMHelper
import com.valmeto.metahair.util.SPUtils

/**
 * The Application. One state: the App instance (set in onCreate), the shared SPUtils (user and config
 * prefs, token, user id) and a few flow flags in the companion. Callers reach them in several forms
 * (App.instance, App.getInstance(), App.AppHolder / AppAccessor / SpMgr, App.spUtils, App.userManager,
 * App.sp, ...): each form below only reads or writes that one state.
 */
class App : Application() {

    companion object {
        private const val TAG = "App"

        /** System property that points the app at another API host (e.g. a local replacement server). */
        const val BASE_URL_PROPERTY = "metastyle.baseUrl"

        lateinit var ins: App
            private set

        val instance: App
            @JvmName("instanceValue") get() = ins

        @JvmStatic
        fun getInstance(): App = ins

        fun instance(): App = ins

        fun getApplication(): App = ins

        val app: App
            get() = ins

        @JvmStatic
        fun getContext(): Context = ins

        @JvmStatic
        fun getAppContext(): Context = ins

        /** The shared prefs helper; userManager and sp are the same object. */
        val spUtils: SPUtils
            @JvmName("spUtilsValue") get() = SPUtils.getInstance()

        @JvmStatic
        fun getSpUtils(): SPUtils = SPUtils.getInstance()

        val sp: SPUtils
            get() = SPUtils.getInstance()

        val userManager: SPUtils
            @JvmName("userManagerValue") get() = SPUtils.getInstance()

        @JvmStatic
        fun getUserManager(): SPUtils = SPUtils.getInstance()

        /** The API host: the metastyle.baseUrl system property when set, else BASE_URL. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotEmpty() } ?: BASE_URL

        /** How often the kept tracking events are sent. */
        const val FLUSH_PERIOD_MS = 10_000L

        /** True once onCreate has run. */
        @JvmField
        var initialized = false

        /**
         * Cleared before a photo is picked from an "upload and generate" entry; when set, ConfirmPhotoActivity
         * clears the chosen hairstyle and closes instead of going on. DEBUG, debugEnabled, reportTaskEndTime and
         * isDebug are the names other callers use for this same flag.
         */
        @JvmField
        var DEBUG_FLAG = false

        var DEBUG: Boolean
            get() = DEBUG_FLAG
            set(value) { DEBUG_FLAG = value }

        var debugEnabled: Boolean
            get() = DEBUG_FLAG
            set(value) { DEBUG_FLAG = value }

        var reportTaskEndTime: Boolean
            get() = DEBUG_FLAG
            set(value) { DEBUG_FLAG = value }

        var isDebug: Boolean
            get() = DEBUG_FLAG
            set(value) { DEBUG_FLAG = value }

        /**
         * Set when the photo is picked from the blind-box design tab (HairBlindBoxFragment), cleared from the
         * fashion design tab; trackingEnabled and hasCurrentActivityTakePhoto are the other callers' names for it.
         */
        var isBlindbox = false

        var trackingEnabled: Boolean
            get() = isBlindbox
            set(value) { isBlindbox = value }

        var hasCurrentActivityTakePhoto: Boolean
            get() = isBlindbox
            set(value) { isBlindbox = value }

        /** Hairstyle chosen before a photo exists: its path ("" = none) and id (-1 = none). */
        var channelId = ""
        var appState = -1

        var fromHomeToGenerateImage = false

        /** No crash-report SDK is available in this build: this only says so. */
        @JvmStatic
        fun initCrashReport() {
            Log.i(TAG, "initCrashReport: no crash-report SDK in this build, crash reports are not collected")
        }
    }

    object AppHolder {
        val instance: App
            @JvmName("instanceValue") get() = ins

        @JvmStatic
        fun getInstance(): App = ins

        val spUtils: SPUtils
            @JvmName("spUtilsValue") get() = SPUtils.getInstance()

        @JvmStatic
        fun getSpUtils(): SPUtils = SPUtils.getInstance()
    }

    object AppAccessor {
        val instance: App
            @JvmName("instanceValue") get() = ins

        @JvmStatic
        fun getInstance(): App = ins

        val appContext: Context
            get() = ins

        val spUtils: SPUtils
            @JvmName("spUtilsValue") get() = SPUtils.getInstance()

        @JvmStatic
        fun getSpUtils(): SPUtils = SPUtils.getInstance()
    }

    object SpMgr {
        @JvmStatic
        fun instance(): SPUtils = SPUtils.getInstance()
    }

    override fun onCreate() {
        super.onCreate()
        ins = this
        Utils.init(this)
        ARouter.init(this)
        DialogX.init(this) // DialogX menus (profile's sex menu) show on the activity in front
        RxHttpRequestManager.getInstance().init(baseUrl(), DefaultOkHttpClientProvider { SPUtils.getInstance().getToken() })
        // Only after the privacy terms were accepted (on an earlier start); SplashActivity asks for them.
        if (!spUtils.getNeedReadPrivate()) {
            initCrashReport()
            initDataTrack()
        }
        // Umeng pre-init on every start; push registers only once the terms were accepted
        UMHelper.initUM(this)
        initialized = true
    }

    fun isLoggedIn(): Boolean = spUtils.isLoggedIn()

    fun isLogin(): Boolean = spUtils.isLoggedIn()

    @JvmName("initCrashReportOnInstance")
    fun initCrashReport() = Companion.initCrashReport()

    /** Runs FlushTimerTask on the main thread, now and then every FLUSH_PERIOD_MS. */
    private val flushHandler = Handler(Looper.getMainLooper())

    /**
     * Identifies this app to the tracking store (events are kept on the device) and starts FlushTimerTask, which
     * sends the kept events now and then every FLUSH_PERIOD_MS (to metastyle.trackingUrl; without it they stay kept).
     * One flush loop for the process: a second call (the terms accepted, then onCreate) starts it again.
     */
    fun initDataTrack() {
        TrackingCore.appId = packageName
        TrackingCore.channel = Build.BRAND + "_" + Build.MODEL
        val task = FlushTimerTask(this)
        flushHandler.removeCallbacksAndMessages(null)
        flushHandler.post(object : Runnable {
            override fun run() {
                task.run()
                flushHandler.postDelayed(this, FLUSH_PERIOD_MS)
            }
        })
    }
}
