/*
 * Keeps the collection screen's share switch and its switchType field in step. Index 0 mirrors the
 * isShare flag of an emitted UserInfoBean, and any other index turns sharing off. switchType is 0
 * when the switch is off and 1 when it is on.
 */
package app.mine.callbacks;

import androidx.lifecycle.Observer;
import com.valmeto.metahair.bean.UserInfoBean;
import com.valmeto.metahair.databinding.ActivityMyCollectionBinding;
import com.valmeto.metahair.mine.ui.MyCollectionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShareStatusObserver implements Observer {
    public final int index;
    public final MyCollectionActivity activity;

    public ShareStatusObserver(MyCollectionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // Boxed 0 used as the off value in both branches.
        Integer switchOff = 0;
        int index = this.index;
        MyCollectionActivity activity = this.activity;
        switch (index) {
            case 0: {
                UserInfoBean userInfoBean = (UserInfoBean) o;
                int defaultValue = MyCollectionActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any isShare value other than 0 counts as on: 1 and 2 both check the switch and
                // set switchType to 1. A null bean throws NullPointerException here.
                if (userInfoBean.isShare() == 0) {
                    ((ActivityMyCollectionBinding) activity.getBinding()).btnSwitch.setChecked(false);
                    activity.switchType = switchOff;
                } else {
                    ((ActivityMyCollectionBinding) activity.getBinding()).btnSwitch.setChecked(true);
                    activity.switchType = 1;
                }
                return;
            }

            // The emitted value is ignored and sharing is always switched off.
            default: {
                int defaultValue = MyCollectionActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityMyCollectionBinding) activity.getBinding()).btnSwitch.setChecked(false);
                activity.switchType = switchOff;
                return;
            }
        }
    }
}
