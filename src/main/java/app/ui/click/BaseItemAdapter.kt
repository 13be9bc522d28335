package app.ui.click

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A BRVAH list adapter of untyped items, one layout for every row: subclasses cast each item in convert.
 */
abstract class BaseItemAdapter(layoutResId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data)
