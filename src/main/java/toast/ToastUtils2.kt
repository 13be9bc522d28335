package toast

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.sysania.metastyle.R

/**
 * Shows a short toast in the app's own look (toast_layout: white text on a dark rounded box).
 */
object ToastUtils2 {
    @JvmStatic
    fun show(context: Context, msg: CharSequence?) {
        val view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)
        view.findViewById<TextView>(R.id.toast_text)!!.text = msg
        val toast = Toast(context.applicationContext)
        toast.duration = Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        toast.view = view
        toast.show()
    }

    /** The "press back again to exit" hint. */
    @JvmStatic
    fun show(context: Context) = show(context, context.getString(R.string.press_again_to_exit))

    @JvmStatic
    fun showToast(context: Context, msg: CharSequence?) = show(context, msg)
}

/** Kotlin form of ToastUtils2.show. */
fun ktToast(context: Context, msg: CharSequence?) = ToastUtils2.show(context, msg)

/** Shows a short toast from this context. */
fun Context.showToast(text: CharSequence?) = ToastUtils2.show(this, text)
