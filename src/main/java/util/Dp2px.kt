package util

import com.blankj.utilcode.util.ConvertUtils

/** This many dp in pixels. */
fun Float.dp2px(): Int = ConvertUtils.dp2px(this)

fun dpToPx(dp: Float): Int = ConvertUtils.dp2px(dp)
