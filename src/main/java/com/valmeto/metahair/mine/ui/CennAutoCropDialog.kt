package com.valmeto.metahair.mine.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A two-button prompt: content text, a left button that only closes it and a right button that
 * closes it and runs the right click.
 */
class CennAutoCropDialog private constructor(private val context: Context) {
    private var left: String? = null
    private var right: String? = null
    private var content: String? = null
    private var rightClick: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = CennAutoCropDialog(context)
    }

    fun setLeft(text: String) = apply { left = text }

    fun setRight(text: String) = apply { right = text }

    fun setContent(text: String) = apply { content = text }

    fun setRightClick(click: () -> Unit) = apply { rightClick = click }

    fun show() {
        AlertDialog.Builder(context)
            .setMessage(content)
            .setNegativeButton(left) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(right) { dialog, _ ->
                dialog.dismiss()
                rightClick?.invoke()
            }
            .show()
    }
}
