package toast

import android.content.Context

/** Shows the message as the app's toast (ToastUtils2). */
fun Context.myToast(msg: CharSequence?) = ToastUtils2.show(this, msg)

/** Shows the message as the app's toast (ToastUtils2). */
fun Context.makeToast(msg: CharSequence?) = ToastUtils2.show(this, msg)
