package tools

import com.blankj.utilcode.util.ConvertUtils

/** This many dp in pixels (rounded), as a Float. */
val Float.dp2px: Float
    get() = ConvertUtils.dp2px(this).toFloat()
