package com.valmeto.metahair.util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity

/*
 * The receiver forms in which the Kotlin screens call KJUtilsKt's permission and picker helpers
 * (activity.requestCameraPermission { }, requestMediaPermissions(false) { } inside an activity, ...).
 */

fun Activity.requestMediaPermissions(compress: Boolean, onGranted: (() -> Unit)?) =
    requestMediaPermissions(this, compress, onGranted)

fun FragmentActivity.requestCameraPermission(onGranted: (() -> Unit)? = null) =
    requestCameraPermission(this, onGranted)

fun Context.pickImage(compress: Boolean, onSelect: (String) -> Unit) = pickImage(this, compress, onSelect)

fun Activity.showConfirmDialogWithDefaults(title: String?, content: String?, cancel: String?, onConfirm: () -> Unit) =
    showConfirmDialogWithDefaults(this, title, content, cancel, onConfirm)
