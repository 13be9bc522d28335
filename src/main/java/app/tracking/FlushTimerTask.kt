/*
 * A TimerTask that, on each run, sends stored tracking records through ReportSender.flushPending.
 */
package app.tracking

import android.content.Context
import java.util.TimerTask

/**
 * @description 定时上报缓存的埋点记录
 */
class FlushTimerTask constructor(private val appContext: Context):TimerTask() {
    override fun run() {
        ReportSender.flushPending(appContext)
    }
}
