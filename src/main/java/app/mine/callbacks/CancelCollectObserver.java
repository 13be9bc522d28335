/*
 * Completes an un-collect action in the collection list. When the request's LiveData emits, it
 * shows a toast, flips the record's repeat flag and redraws that one row. The record and position
 * are captured when the request is made, so they must still match the adapter's data when the
 * result arrives.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;
import com.valmeto.metahair.bean.CollectionListBean;
import com.valmeto.metahair.mine.ui.MyCollectionActivity;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils2;

public final class CancelCollectObserver implements Observer {
    public final MyCollectionActivity activity;
    public final CollectionListBean.Record record;
    public final int position;

    public CancelCollectObserver(MyCollectionActivity activity, CollectionListBean.Record record, int position) {
        this.activity = activity;
        this.record = record;
        this.position = position;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        MyCollectionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CollectionListBean.Record record = this.record;
        Intrinsics.checkNotNullParameter(record, "$record");
        ToastUtils2.show(activity, "取消收藏");
        // Toggles the flag rather than clearing it, and the emitted Boolean is not consulted; the
        // row at position is then redrawn from the updated record.
        record.setRepeat(!record.isRepeat());
        activity.getBaseQuickAdapter().notifyItemChanged(position);
    }
}
