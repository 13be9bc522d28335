package toast

import android.content.Context

/** The app's toast (ToastUtils2) under the name some callers use. */
object ToastHelper {
    @JvmStatic
    fun show(context: Context, msg: CharSequence?) = ToastUtils2.show(context, msg)
}
