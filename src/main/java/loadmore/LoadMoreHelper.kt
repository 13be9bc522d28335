/*
 * Tracks a load-more status for one BaseQuickAdapter; it starts at Complete and reset sets it
 * back. scrollToEnd returns early when loadMoreEnabled is set or when the adapter has no attached
 * RecyclerView or layout manager. Otherwise it posts a check that runs 50 ms later. That check
 * compares the last fully visible position with itemCount and marks the status Complete when the
 * final item is fully shown.
 */
package loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView

class LoadMoreHelper {
    private val adapter: BaseQuickAdapter<*, *>
    val loadMoreEnabled: Boolean

    /**
     * Starts as Complete and is set back to Complete by reset and by the delayed end checks.
     */
    private var loadMoreStatus: LoadMoreStatus

    private val loadMoreView: SimpleLoadMoreView

    constructor(baseQuickAdapter: BaseQuickAdapter<*, *>) {
        this.loadMoreStatus = LoadMoreStatus.Complete
        this.loadMoreView = Defaults.defaultView
        this.loadMoreEnabled = true
        this.adapter = baseQuickAdapter
    }

    /** Back to the first state: loading more is complete, nothing pending. */
    fun reset() {
        loadMoreStatus = LoadMoreStatus.Complete
    }

    public fun scrollToEnd() {
        if (this.loadMoreEnabled) {
            return
        }
        val recyclerView: RecyclerView? = this.adapter.recyclerViewOrNull
        if (recyclerView == null) {
            return
        }
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.getLayoutManager()
        if (layoutManager == null) {
            return
        }
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch; other layout
        // managers get no check.
        if (layoutManager is LinearLayoutManager) {
            recyclerView.postDelayed({
                // all items are visible, so there is nothing more to load
                if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 == adapter.itemCount) {
                    loadMoreStatus = LoadMoreStatus.Complete
                }
            }, 50)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            recyclerView.postDelayed({
                // There is one position per span. For example, [8, 9] with 10 items gives 9 + 1 ==
                // 10. An empty result counts as -1, which matches only an empty adapter.
                val lastPositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                if ((lastPositions.maxOrNull() ?: -1) + 1 == adapter.itemCount) {
                    loadMoreStatus = LoadMoreStatus.Complete
                }
            }, 50)
        }
    }
}
