/*
 * Builds the device and user header for tracking reports and posts it through Volley to the
 * configured URL, together with every locally stored event. flushPending reads the pending JSON
 * array from TrackingStore, clears storage and sends the data; on failure the events are appended
 * back. buildReportJson gathers location, OS, network and carrier data. It fills TrackingCore's
 * cached coordinates and user id when they are still at their defaults.
 */
package app.tracking

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.location.Criteria
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import org.json.JSONArray
import org.json.JSONObject
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley

/**
 * @description 发送管理
 */
@SuppressLint("MissingPermission")
internal object ReportSender {

    /**
     * The tracking server's report URL, from the system property metastyle.trackingUrl (e.g.
     * http://127.0.0.1:PORT/flow-tracking/insert); without it no report is sent and the records stay
     * stored.
     */
    val reportUrl: String? = System.getProperty("metastyle.trackingUrl")

    /**
     * Kept so that a later request can remove the previous listener before registering a new one,
     * leaving at most one active.
     */
    private var locationUpdater: LocationUpdater? = null

    /**
     * Created on the first send from the application context and reused afterwards.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * 构建上报JSON
     */
    private fun buildReportJson(): JSONObject {
        var longitude = TrackingCore.longitude
        var latitude = TrackingCore.latitude
        // A longitude of 0.0 is treated as no fix yet; a lookup runs only then, and only with
        // coarse location permission.
        if (longitude == 0.0 && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) { // 粗略定位
            val locationManager =
                Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.powerRequirement = Criteria.POWER_LOW
            // Picks among enabled providers only; null means none is enabled, and the coordinates
            // stay at 0.0.
            val provider = locationManager.getBestProvider(criteria, true)
            if (null != provider) {
                val location = locationManager.getLastKnownLocation(provider)
                if (null != location) {
                    longitude = location.longitude
                    TrackingCore.longitude = longitude
                    latitude = location.latitude
                    TrackingCore.latitude = latitude
                } else {
                    // With no cached fix, this report still sends 0.0. The listener fills
                    // TrackingCore when an update arrives (at least 5000 ms and 10 m apart, on the
                    // main looper), so a later report carries the fix.
                    locationUpdater?.let { locationManager.removeUpdates(it) }
                    val updater = LocationUpdater(locationManager)
                    locationUpdater = updater
                    locationManager.requestLocationUpdates(
                        provider, 5000, 10f,
                        updater, Looper.getMainLooper()
                    )
                }
            }
        }

        val location = Pair(longitude, latitude)
        var isHarmonyOS = false
        try {
            // HarmonyOS is detected by reflection on BuildEx.getOsBrand. Any failure, such as the
            // class being absent, leaves the flag false, and the device reports as Android.
            val serviceManager = Class.forName("com.huawei.system.BuildEx")
            isHarmonyOS =
                "Harmony" == serviceManager.getMethod("getOsBrand").invoke(serviceManager).toString()
        } catch (ignore: Throwable) {
        }

        var osVersion: String
        val osName: String
        if (isHarmonyOS) {
            osName = "HarmonyOS"
            osVersion = try {
                val clazz = Class.forName("android.os.SystemProperties")
                val get = clazz.getDeclaredMethod("get", String::class.java)


                // Reads the system property through the hidden SystemProperties.get; a failure
                // yields an empty version string.
                val version = get.invoke(clazz, "hw_sc.build.platform.version") as String
                if (TextUtils.isEmpty(version)) "" else version
            } catch (e: Throwable) {
                e.printStackTrace()
                ""
            }
        } else {
            osName = "Android"
            osVersion = DeviceUtils.getSDKVersionName()
        }

        // Types outside the five listed ones, including no network, map to unknow.
        val networkType = when (NetworkUtils.getNetworkType()) {    // 联网方式
            NetworkUtils.NetworkType.NETWORK_2G -> "2G"
            NetworkUtils.NetworkType.NETWORK_3G -> "3G"
            NetworkUtils.NetworkType.NETWORK_4G -> "4G"
            NetworkUtils.NetworkType.NETWORK_5G -> "5G"
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WiFi"
            else -> "unknow"
        }

        // 运营商
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // An empty or null carrier name is replaced by the fixed no-carrier label.
        val operator = if (tm.networkOperatorName.isNullOrEmpty()) {
            "无运营商"
        } else {
            tm.networkOperatorName
        }


        return JSONObject().apply {
            put("appId", TrackingCore.appId)  // 应用Id
            put(
                "userId",
                if (TrackingCore.store.userId == "0") {
                    val get = TrackingCore.store.userPrefs.getString("userId", "0")
                    TrackingCore.store.userId = get!!
                    get
                } else {
                    TrackingCore.store.userId
                }
            )           // 用户Id
            put("appVersion", AppUtils.getAppVersionName())   // 应用版本号
            put("applicationChannel", TrackingCore.channel) // 应用发布渠道
            put(
                "reportingEnvironment",
                if ((Utils.getApp().applicationInfo !=null) && (Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) "dev" else "product"  // 上报环境
            )
            put("os", osName)                                   // 操作系统型号
            put("osVersion", osVersion)                         // 操作系统型号版本
            put("deviceId", DeviceUtils.getUniqueDeviceId())    // 设备唯一标识符
            put("deviceModel", DeviceUtils.getModel().toString())         // 设备名/型号
            put("oems", DeviceUtils.getManufacturer().toString())              // 制造商
            put("longitude", location.first.toString())                     // 经度
            put("latitude", location.second.toString())                       // 纬度
            put("networkType", networkType)                     // 联网方式
            put("telco", operator)                              // 运营商
        }
    }

    /**
     * 将本地保存的所有埋点记录发送到服务器并清空
     */
    fun flushPending(context: Context) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null network info counts as offline, so nothing is sent and the records stay stored.
        val isNetworkAvailable = connectivityManager.activeNetworkInfo?.isAvailable
        if (isNetworkAvailable != true) {
            return
        }
        val reportUrl = reportUrl ?: return

        val data = TrackingCore.store.dataPrefs.getString("dataList", "[]")
        val pending = JSONArray(data)
        if (pending.length() <= 0)
            return

        // Storage is cleared before the request, so events recorded while it is in flight go into
        // a fresh list and are not sent twice. clear() removes every key of this preference file.
        TrackingCore.store.dataPrefs.edit().clear().commit()

        (requestQueue ?: Volley.newRequestQueue(context.applicationContext)
            .also { requestQueue = it }).add(JsonObjectRequest(
            reportUrl,
            buildReportJson().apply {
                // With a non-null body, Volley sends this as a POST; the pending array travels
                // under insertDetailDTOS next to the header fields.
                put("insertDetailDTOS", pending)
            },
            {

            },
            {
                // not sent: the records are kept again for the next flush
                for (i in 0 until pending.length()) TrackingCore.store.appendEvent(pending.getJSONObject(i))
            }
        ))
    }

}
