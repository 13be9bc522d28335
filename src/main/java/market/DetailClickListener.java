/*
 * Handles a click on the market detail screen: users who are not logged in are routed to the login
 * screen by path and nothing else happens. Logged-in users get the report dialog for the current
 * detail's image, shown through the activity's fragment manager.
 */
package market;

import android.view.View;

import com.valmeto.metahair.App;
import com.valmeto.metahair.bean.MarketResponse;
import com.valmeto.metahair.market.ui.MarketDetailActivity;
import com.valmeto.metahair.newhome.ui.ReportDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class DetailClickListener implements View.OnClickListener {
    public final MarketDetailActivity activity;

    public DetailClickListener(MarketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MarketDetailActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!App.Companion.getInstance().isLoggedIn()) {
            ARouter.getInstance();
            ARouter.getInstance().build("/minefragment/LoginActivity").navigation();
            return;
        }
        MarketResponse.CreationPublishDetailBean creationPublishDetailBean = this$0.detail;
        // detail may still be null here, in which case a null image URL is passed to the dialog.
        ReportDialogFragment.Companion.show(creationPublishDetailBean != null ? creationPublishDetailBean.getImgUrl() : null, 3, this$0.getSupportFragmentManager());
    }
}
