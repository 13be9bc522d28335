/*
 * Shows a success toast for the sex change and ignores the result string.
 */
package com.valmeto.metahair.mine.ui

import toast.ToastUtils2

class SexChangeSuccessCallback(private val activity: EdittextInfoActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        ToastUtils2.show(activity, "修改性别成功")
    }
}
