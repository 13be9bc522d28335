/*
 * List item click listener that loads the history entry for the clicked position in the history
 * activity, then resets the activity's load-more helper when one exists.
 */
package app.mine.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.valmeto.metahair.mine.ui.HairstyleCollectionHistoryActivity;
import loadmore.LoadMoreHelper;

public final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final HairstyleCollectionHistoryActivity activity;

    public HistoryItemClickListener(HairstyleCollectionHistoryActivity hairstyleCollectionHistoryActivity) {
        this.activity = hairstyleCollectionHistoryActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        HairstyleCollectionHistoryActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only the clicked position is used; the adapter view, row view and row id are ignored.
        activity.loadHistory(i);
        LoadMoreHelper loadMoreHelper = activity.loadMoreHelper;
        // The reset runs after loadHistory and is skipped when loadMoreHelper is null.
        if (loadMoreHelper != null) {
            loadMoreHelper.reset();
        }
    }
}
