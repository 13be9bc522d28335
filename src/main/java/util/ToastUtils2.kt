package util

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
    fun showToast(context: Context, msg: CharSequence?) {
        val view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)
        view.findViewById<TextView>(R.id.toast_text).text = msg
        val toast = Toast(context.applicationContext)
        toast.duration = Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        toast.view = view
        toast.show()
    }
}
