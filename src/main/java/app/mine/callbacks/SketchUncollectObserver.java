/*
 * Completes an un-collect of a sketch item: shows a toast, toggles the captured bean's collected
 * flag and redraws the row at the captured position in the sketch adapter.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;
import com.valmeto.metahair.mine.body.SketchCollectListBean;
import com.valmeto.metahair.mine.ui.MyCollectionActivity;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils2;

public final class SketchUncollectObserver implements Observer {
    public final MyCollectionActivity activity;
    public final SketchCollectListBean bean;
    public final int position;

    public SketchUncollectObserver(MyCollectionActivity activity, SketchCollectListBean sketchCollectListBean, int position) {
        this.activity = activity;
        this.bean = sketchCollectListBean;
        this.position = position;
    }

    @Override
    public final void onChanged(Object o) {
        String str = (String) o;
        MyCollectionActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SketchCollectListBean bean = this.bean;
        Intrinsics.checkNotNullParameter(bean, "$bean");
        ToastUtils2.show(activity, "取消收藏");
        // The flag is toggled rather than set to false and the emitted String is not read, so a
        // second emission flips it back.
        bean.setCollected(!bean.isCollected());
        activity.getMAdapter().notifyItemChanged(position);
    }
}
