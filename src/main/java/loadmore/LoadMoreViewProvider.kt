/*
 * Supplies the load-more footer for a list adapter. getRootView inflates the library's own
 * brvah_quick_view_load_more layout, and the four getters return its child views for the loading,
 * complete, end and fail states, between which the base class switches.
 */
package loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

class LoadMoreViewProvider : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        // attachToRoot is false because the RecyclerView adds the view itself; parent is passed
        // only to supply layout params.
        return LayoutInflater.from(parent.context).inflate(R.layout.brvah_quick_view_load_more, parent, false)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
