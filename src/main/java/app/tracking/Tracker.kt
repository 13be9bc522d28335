/*
 * Entry point for recording tracking events. Validated click events are turned into records and
 * appended to TrackingStore, and changing the user id flushes the stored records first.
 */
package app.tracking

import android.annotation.SuppressLint
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * @description 埋点记录入口
 */
@SuppressLint("StaticFieldLeak")
object Tracker {

    private var lastPage: String = ""
    private var lastClickEvent: String = ""
    private val pageRoutes = LinkedHashMap<String, String>()

    /**
     * Only logs an error when appId is empty; callers continue and still store records.
     */
    private fun checkInitialized() {
        if (TextUtils.isEmpty(TrackingCore.appId)) {
            LogUtils.e("未初始化埋点SDK")
        }
    }

    private fun isValidPagePath(pagePath: String): Boolean {
        if (!pagePath.startsWith('/')) {
            LogUtils.e("页面路由<$pagePath>，必须以'/'开头")
            return false
        }
        return true
    }

    fun trackClick(clickEventId: String) {
        checkInitialized()

        // Requires at least one dot: home.banner passes, while home is rejected without storing
        // anything.
        if (!clickEventId.contains('.')) {
            LogUtils.e("clickEventId <$clickEventId> 不合法，必须是以点分割的分级结构（xxx.xxx.xxx... ，至少两级）")
            return
        }

        // Start and end share one timestamp, so the click is recorded as an instant.
        val singleTime = TrackingCore.currentTimeString()
        val jsonObject = TrackingCore.buildEvent(
            "6423dee13d0d0000620069bb",
            clickEventId,
            singleTime,
            singleTime
        )
        TrackingCore.store.appendEvent(jsonObject)
    }


    @JvmStatic
    fun setUserId(userId: String) {
        checkInitialized()

        // Stored records are sent under the previous user id before the new one takes effect.
        ReportSender.flushPending(Utils.getApp())

        TrackingCore.store.userId = userId
        TrackingCore.store.userPrefs.edit().putString("userId", userId).commit()
    }
}
