/*
 * Base for list adapters with several item types, taking optional starting data. It registers its
 * view types through addItemTypes during construction and gives the load-more module that
 * BaseListFragment needs. Subclasses map each type to a layout there.
 */
package com.braverex.mvvm.list

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMultiAdapter<T : MultiItemEntity>(dataList : MutableList<T>?=null):
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(dataList), LoadMoreModule {

    abstract fun addItemTypes()

    init {
        // Runs before the subclass's own property initializers, so addItemTypes must not read
        // fields that the subclass declares.
        addItemTypes()
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

}
