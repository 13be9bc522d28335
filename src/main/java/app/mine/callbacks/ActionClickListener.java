/*
 * Routes clicks for two screens through one listener, choosing the branch by the kind given at
 * construction. For kind 0 the activity is cast to EnergyActivity: the title-bar back icon closes
 * it, and the title-bar right text opens EnergyDetailActivity. For any other kind it is cast to
 * InviteFriendsActivity, and a click on the invite text sends an invite-statistics request through
 * the view model's repository, then creates a ShareAppFragment. In both branches a click on any
 * other view does nothing.
 */
package app.mine.callbacks;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.MetaHairApi;
import app.bridge.AppRepository;
import com.braverex.mvvm.BaseActivity;
import com.valmeto.metahair.databinding.ActivityEnergyBinding;
import com.valmeto.metahair.databinding.ActivityInviteFriendsBinding;
import com.valmeto.metahair.mine.ui.EnergyActivity;
import com.valmeto.metahair.mine.ui.EnergyDetailActivity;
import com.valmeto.metahair.mine.ui.InviteFriendsActivity;
import com.valmeto.metahair.mine.ui.ShareAppFragment;
import com.valmeto.metahair.mine.viewmodel.MineVM;
import repository.ApiRepository;

import java.util.Map;

import kotlin.Pair;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the energy screen, any other value for the invite screen.
     * It must match the activity's real class, or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;

    public ActionClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                EnergyActivity energyActivity = (EnergyActivity) baseActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(energyActivity, "this$0");
                ActivityEnergyBinding activityEnergyBinding = (ActivityEnergyBinding) energyActivity.getBinding();
                // The clicked view is compared against the binding's own view instances. A view
                // that matches neither falls through to the final return.
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, activityEnergyBinding.includeTitleBar.ivBack)) {
                    energyActivity.finish();
                    return;
                }
                ActivityEnergyBinding activityEnergyBinding2 = (ActivityEnergyBinding) energyActivity.getBinding();
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, activityEnergyBinding2.includeTitleBar.tvRight)) {
                    energyActivity.navigateTo(EnergyDetailActivity.class);
                    return;
                }
                return;
            default:
                InviteFriendsActivity inviteActivity = (InviteFriendsActivity) baseActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteActivity, "this$0");
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, ((ActivityInviteFriendsBinding) inviteActivity.getBinding()).tvInvite)) {
                    MineVM mineVM = (MineVM) inviteActivity.getViewModel();
                    MutableLiveData mutableLiveData = new MutableLiveData();
                    // The view model's showLoading flag is set to false before the request is
                    // subscribed.
                    mineVM.showLoading.setValue(Boolean.FALSE);
                    ApiRepository repository = mineVM.repository;
                    // The only request parameter given here is the pair of "type" and 1.
                    Map map = androidx.appcompat.widget.o_2.e0(new Pair<>("type", Integer.valueOf(1)));
                    // The share fragment on the next line is created right after subscribing,
                    // without waiting for this request's response.
                    AppRepository.subscribe(((MetaHairApi) repository.api).addInviteStatistic(map), mineVM.new RequestCallback(mutableLiveData, -1));
                    androidx.appcompat.widget.o_2.R(new ShareAppFragment(), inviteActivity, null);
                    return;
                }
                return;
        }
    }
}
