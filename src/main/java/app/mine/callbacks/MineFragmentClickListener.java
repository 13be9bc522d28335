/*
 * Click handler for the profile fragment: index 0 opens login, and any other index opens the
 * user's personal home page. The home page receives the user id, nickname and avatar read from
 * SPUtils, plus a flag saying it came from this fragment.
 */
package app.mine.callbacks;

import android.os.Bundle;
import android.view.View;

import com.valmeto.metahair.bean.UserInfoBean;
import com.valmeto.metahair.mine.ui.MineFragment;
import com.valmeto.metahair.mine.ui.PersonalHomePageActivity;
import com.valmeto.metahair.util.SPUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MineFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;

    public MineFragmentClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        MineFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                int defaultCode = MineFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateToLogin();
                return;
            }

            default: {
                int defaultCode = MineFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle input = new Bundle();
                Lazy<SPUtils> instance = SPUtils.lazyInstance;
                // Integer.parseInt throws NumberFormatException if the stored user id is empty or
                // not numeric, so this branch needs a stored numeric id.
                input.putInt("BUNDLE_USERID", Integer.parseInt(SPUtils.Companion.getInstance().getUserId()));
                UserInfoBean userInfo = SPUtils.Companion.getInstance().getUserInfo();
                // Nickname and head URL are null when no user info is stored; each lookup reads
                // user info from SPUtils again.
                input.putString("BUNDLE_USER_NAME", userInfo != null ? userInfo.getNickname() : null);
                UserInfoBean userInfo2 = SPUtils.Companion.getInstance().getUserInfo();
                input.putString("BUNDLE_USER_PIC", userInfo2 != null ? userInfo2.getHeadUrl() : null);
                // Sets BUNDLE_FROM_MINE to true so the opened page can tell it was launched from
                // this fragment.
                input.putBoolean("BUNDLE_FROM_MINE", true);
                Unit unit = Unit.INSTANCE;
                fragment.navigateWithBundle(PersonalHomePageActivity.class, input);
                return;
            }
        }
    }
}
