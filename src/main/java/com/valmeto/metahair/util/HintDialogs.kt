package com.valmeto.metahair.util

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ScreenUtils
import com.sysania.metastyle.R

/**
 * The two-button hint dialogs (dialog_simple_confirm, 90% of the screen wide): each button closes the
 * dialog, then runs its action.
 */
private fun showTwoButtonDialog(
    activity: Activity,
    title: String?,
    content: String?,
    cancel: String?,
    confirm: String?,
    onCancel: (() -> Unit)?,
    onConfirm: (() -> Unit)?
) {
    val view = activity.layoutInflater.inflate(R.layout.dialog_simple_confirm, null)
    view.findViewById<TextView>(R.id.tv_title).text = title
    view.findViewById<TextView>(R.id.tv_content).text = content
    view.findViewById<TextView>(R.id.btn_cancel).text = cancel
    view.findViewById<TextView>(R.id.btn_confirm).text = confirm
    val dialog = AlertDialog.Builder(activity, R.style.CommonDialog).setView(view).create()
    dialog.show()
    dialog.window?.let { window ->
        val attrs = window.attributes
        attrs.width = ScreenUtils.getScreenWidth() * 9 / 10
        window.attributes = attrs
    }
    view.findViewById<View>(R.id.btn_cancel).setOnClickListener {
        dialog.dismiss()
        onCancel?.invoke()
    }
    view.findViewById<View>(R.id.btn_confirm).setOnClickListener {
        dialog.dismiss()
        onConfirm?.invoke()
    }
}

/** Explains why a permission is asked; the confirm button (the app's OK) goes on to ask it. */
fun showPermissionHintDialog(activity: Activity, title: String?, content: String?, cancel: String?, onConfirm: () -> Unit) =
    showTwoButtonDialog(activity, title, content, cancel, activity.getString(R.string.btn_ok), null, onConfirm)

/** Says a permission was refused for good; the confirm button goes to the app's settings. */
fun showGoSettingDialog(activity: Activity, title: String?, content: String?, cancel: String?, confirm: String?, onConfirm: () -> Unit) =
    showTwoButtonDialog(activity, title, content, cancel, confirm, null, onConfirm)

/** A question with two answers: onCancel for the first button, onConfirm for the second. */
fun showIosShowDialog(
    activity: Activity,
    title: String?,
    content: String?,
    cancel: String?,
    confirm: String?,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) = showTwoButtonDialog(activity, title, content, cancel, confirm, onCancel, onConfirm)

/** A question with the app's OK as the confirm button; the confirm button runs onConfirm. */
fun showConfirmDialogWithDefaults(activity: Activity, title: String?, content: String?, cancel: String?, onConfirm: () -> Unit) =
    showTwoButtonDialog(activity, title, content, cancel, activity.getString(R.string.btn_ok), null, onConfirm)
