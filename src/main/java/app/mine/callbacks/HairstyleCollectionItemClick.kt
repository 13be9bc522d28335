/*
 * Opens the hairstyle collection detail screen when a history row is clicked. The record is read
 * from the activity's baseQuickAdapter, not from the adapter passed in, so the clicked position
 * must index that adapter's data list. Navigation goes through ARouter with the record attached as
 * a Parcelable.
 */
package app.mine.callbacks

import android.view.View
import com.valmeto.metahair.mine.ui.HairstyleCollectionHistoryActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

class HairstyleCollectionItemClick(private val activity: HairstyleCollectionHistoryActivity) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ARouter.getInstance()
        // Opens the detail route, passing the adapter's data entry at the clicked position under
        // "hairstyleCollectionHostory".
        ARouter.getInstance().build("/minefragment/HairstyleCollectionDetailActivity")
            .withParcelable(
                "hairstyleCollectionHostory",
                activity.baseQuickAdapter.data[position]
            ).navigation()
    }
}
