/*
 * Base for single-layout list adapters that start with no data. Implementing LoadMoreModule with a
 * BaseLoadMoreModule gives the loadMoreModule that BaseListFragment uses for paging.
 */
package com.braverex.mvvm.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseListAdapter<T >(itemLayoutId: Int):
BaseQuickAdapter<T, BaseViewHolder >(itemLayoutId,null),LoadMoreModule {

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

}
