/*
 * Completes a collect action in the collection list. It shows a toast, stores the returned id on
 * the captured record, toggles the record's repeat flag and redraws the row at the captured
 * position.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;
import com.valmeto.metahair.bean.CollectionListBean;
import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.mine.ui.MyCollectionActivity;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils2;

public final class CollectSuccessObserver implements Observer {
    public final MyCollectionActivity activity;
    public final CollectionListBean.Record record;
    public final int position;

    public CollectSuccessObserver(MyCollectionActivity activity, CollectionListBean.Record record, int position) {
        this.activity = activity;
        this.record = record;
        this.position = position;
    }

    @Override
    public final void onChanged(Object o) {
        ModelResponse.DesignHairResult designHairResult = (ModelResponse.DesignHairResult) o;
        MyCollectionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CollectionListBean.Record record = this.record;
        Intrinsics.checkNotNullParameter(record, "$record");
        ToastUtils2.show(activity, "收藏成功");
        int position = this.position;
        // A null result skips the id update and the list write, but the flag still toggles and the
        // row is still redrawn.
        if (designHairResult != null) {
            record.setId(designHairResult.getId());
            // Replaces the element at position in records; position must be inside the list or set
            // throws IndexOutOfBoundsException.
            activity.records.set(position, record);
        }
        record.setRepeat(!record.isRepeat());
        activity.getBaseQuickAdapter().notifyItemChanged(position);
    }
}
