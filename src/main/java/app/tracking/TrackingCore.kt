/*
 * Holds the shared tracking state: the event store, cached coordinates, and the app id and channel
 * that ReportSender puts into every report header. It also provides helpers that build event
 * records and timestamps.
 */
package app.tracking

import android.annotation.SuppressLint
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import java.text.SimpleDateFormat
import org.json.JSONObject

object TrackingCore {

    /**
     * Created in init from Utils.getApp(), so Utils must already hold the application when this
     * object is first touched.
     */
    internal lateinit var store: TrackingStore

    internal var longitude: Double = 0.0      // 经度
    internal var latitude: Double = 0.0       // 纬度

    /** 必须在SDK初始化时设置的参数，否则无法识别属于哪个应用 */
    var appId: String = ""            // 应用Id
    var channel: String = ""          // 发布渠道

    init {
        store = TrackingStore(Utils.getApp())
    }

    /** 构造埋点记录结构 */
    internal fun buildEvent(
        eventId: String,
        content: String,
        startTime: String,
        endTime: String
    ): JSONObject {
        return JSONObject().apply {
            put("eventId", eventId)       // EventId
            put("content", content)       // 事件内容
            put("startTime", startTime)   // 开始时间
            put("endTime", endTime)       // 结束时间
        }
    }

    @SuppressLint("SimpleDateFormat")
    internal fun currentTimeString(): String {
        // Millisecond-precision local time, built with a new formatter on each call, so concurrent
        // callers share no SimpleDateFormat.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        return TimeUtils.getNowString(formatter)
    }

}
