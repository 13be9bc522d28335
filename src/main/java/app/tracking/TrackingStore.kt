/*
 * Persists the user id and the pending event list in two private SharedPreferences files. The
 * events are stored as one JSON array string under dataList.
 */
package app.tracking

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * @description 事件管理
 */
class TrackingStore constructor(context: Context) {

    var userId: String = "0"

    /** 保存用户Id */
    internal val userPrefs: SharedPreferences =
        context.getSharedPreferences("sp_userId", Context.MODE_PRIVATE)


    /** 本地缓存的数据列表 */
    internal val dataPrefs: SharedPreferences =
        context.getSharedPreferences("sp_pageData", Context.MODE_PRIVATE)

    /**
     * Rewrites the whole array for each event and commits synchronously, so the cost grows with
     * the number of pending records.
     */
    fun appendEvent(event: JSONObject) {
        val data = dataPrefs.getString("dataList", "[]")
        val array = JSONArray(data)
        array.put(event)
        dataPrefs.edit().putString("dataList", array.toString()).commit()
    }

}
