/*
 * The default createHelper builds a fresh LoadMoreHelper on each call, and implementers may
 * override it.
 */
package loadmore

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreHelperFactory {
    fun createHelper(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(baseQuickAdapter)
    }
}
