/*
 * Observer that, on any emitted value, lowers the like count and flips the like state of the hobby
 * record at a fixed adapter position, then redraws that row. The emitted value itself is never
 * read.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.valmeto.metahair.bean.HobbyListBean;
import com.valmeto.metahair.mine.ui.MyHobbyActivity;

public final class UnlikeObserver implements Observer {
    public final MyHobbyActivity activity;
    /**
     * Fixed at construction. The update hits whatever item sits at this index when the value
     * arrives.
     */
    public final int position;

    public UnlikeObserver(MyHobbyActivity myHobbyActivity, int i) {
        this.activity = myHobbyActivity;
        this.position = i;
    }

    @Override
    public final void onChanged(Object obj) {
        MyHobbyActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        int i = this.position;
        // Subtracts 1 from the like count with no lower bound, so 6 becomes 5 and 0 becomes -1.
        // The next line then flips the like state, so true becomes false.
        activity.getBaseQuickAdapter().getItem(i).setLikeNum(((HobbyListBean.Record) activity.getBaseQuickAdapter().getItem(i)).getLikeNum() - 1);
        ((HobbyListBean.Record) activity.getBaseQuickAdapter().getItem(i)).setLikeState(!((HobbyListBean.Record) activity.getBaseQuickAdapter().getItem(i)).getLikeState());
        // notifyItemChanged redraws only this row so the new count and state appear.
        activity.getBaseQuickAdapter().notifyItemChanged(i);
    }
}
