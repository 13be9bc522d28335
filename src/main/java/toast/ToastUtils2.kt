package toast

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast with the given text.
 */
object ToastUtils2 {
    @JvmStatic
    fun show(context: Context?, text: CharSequence?) {
        if (context == null || text == null) return
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context?, text: CharSequence?) = show(context, text)
}

/** Shows a short toast from this context. */
fun Context.showToast(text: CharSequence?) = ToastUtils2.show(this, text)
