package app.toast

import android.content.Context

/**
 * Shows a short toast in the app's own look (util.ToastUtils2).
 */
object ToastUtils2 {
    @JvmStatic
    fun show(context: Context, msg: CharSequence?) = util.ToastUtils2.showToast(context, msg)
}
