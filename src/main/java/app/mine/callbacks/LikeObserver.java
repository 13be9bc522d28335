/*
 * Observer that, on any emitted value, raises the like count and flips the like state of the hobby
 * record at a fixed adapter position, then redraws that row. The emitted value itself is never
 * read.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;

import com.valmeto.metahair.bean.HobbyListBean;
import com.valmeto.metahair.mine.ui.MyHobbyActivity;

public final class LikeObserver implements Observer {
    public final MyHobbyActivity activity;
    /**
     * Fixed at construction. The update applies to whatever item sits at this index when the value
     * arrives.
     */
    public final int position;

    public LikeObserver(MyHobbyActivity myHobbyActivity, int i) {
        this.activity = myHobbyActivity;
        this.position = i;
    }

    @Override
    public final void onChanged(Object obj) {
        MyHobbyActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        int i = this.position;
        // Adds 1 to the like count, so 5 becomes 6. The next line then flips the like state, so
        // false becomes true.
        activity.getBaseQuickAdapter().getItem(i).setLikeNum(((HobbyListBean.Record) activity.getBaseQuickAdapter().getItem(i)).getLikeNum() + 1);
        ((HobbyListBean.Record) activity.getBaseQuickAdapter().getItem(i)).setLikeState(!((HobbyListBean.Record) activity.getBaseQuickAdapter().getItem(i)).getLikeState());
        // notifyItemChanged redraws only this row so the new count and state appear.
        activity.getBaseQuickAdapter().notifyItemChanged(i);
    }
}
