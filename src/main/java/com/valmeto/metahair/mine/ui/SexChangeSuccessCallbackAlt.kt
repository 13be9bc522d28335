/*
 * Shows the same sex-change success toast as SexChangeSuccessCallback and ignores the result
 * string.
 */
package com.valmeto.metahair.mine.ui

import toast.ToastUtils2

class SexChangeSuccessCallbackAlt(private val activity: EdittextInfoActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        ToastUtils2.show(activity, "修改性别成功")
    }
}
