package router

import android.content.Intent
import android.text.TextUtils
import com.valmeto.metahair.App
import com.valmeto.metahair.mine.ui.CommonWebviewActivity

/**
 * Opens a banner's link: its page in the web screen (no title).
 */
object LinkRouter {
    @JvmStatic
    fun open(content: String?) {
        if (TextUtils.isEmpty(content)) return
        val app = App.getInstance()
        app.startActivity(Intent(app, CommonWebviewActivity::class.java)
            .putExtra("title", "").putExtra("url", content)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
