/*
 * Shows a success toast for the age change on the given activity and ignores the result string.
 */
package com.valmeto.metahair.mine.ui

import toast.ToastUtils2

class AgeChangeSuccessCallback(private val activity: EdittextInfoActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        ToastUtils2.show(activity, "修改年龄成功")
    }
}
