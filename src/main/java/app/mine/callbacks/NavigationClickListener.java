/*
 * Click handler that opens a screen through ARouter by route path: index 0 opens the nickname
 * editor route, and any other index opens the messages route. The clicked view is not used.
 */
package app.mine.callbacks;

import android.view.View;

import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.MineFragment;
import com.alibaba.android.arouter.launcher.ARouter;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;

    public NavigationClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int defaultCode = EdittextInfoActivity.DEFAULT_CODE;
                ARouter.getInstance().getClass();
                // The route string must match a path registered with ARouter for navigation to
                // find a target.
                ARouter.getInstance().build("/minefragment/EdittextNickNameActivity").navigation();
                return;
            }

            default: {
                int defaultCode = MineFragment.defaultCode;
                ARouter.getInstance().getClass();
                // Any index other than 0 takes this route.
                ARouter.getInstance().build("/minefragment/MyMessageActivity").navigation();
                return;
            }
        }
    }
}
