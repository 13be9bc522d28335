package extensions

import android.content.Context
import toast.ToastUtils2

/** Shows msg as the app's short toast. */
fun Context.showToast(msg: String) {
    ToastUtils2.showToast(this, msg)
}
