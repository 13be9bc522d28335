/*
 * Bundles three callback roles in one class: a banner click handler for the home screen, an item
 * click handler for list adapters, and a LiveData observer that forwards values to a function. The
 * integer kind picks which owner an instance serves and target holds that owner, so what a kind
 * means depends on which interface method is called. A click on a banner with content reports the
 * click, and for logged-in users records the banner id locally so it is reported only once. It
 * then opens the banner's link.
 */
package app.facebeauty;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.valmeto.metahair.App;
import com.valmeto.metahair.aicreation.ui.SelectiveQuantityFragment;
import com.valmeto.metahair.aigenerate.ui.GenerateActivity;
import com.valmeto.metahair.mivovia.ui.MivoViaListActivity;
import com.valmeto.metahair.mivovia.ui.PreviewVideoActivity;
import com.valmeto.metahair.bean.CreationQuantityBean;
import com.valmeto.metahair.mine.body.BannerBean;
import com.valmeto.metahair.newhome.ui.AllHairActivity;
import com.valmeto.metahair.newhome.ui.HairBlindBoxFragment;
import com.valmeto.metahair.newhome.ui.HairDressingActivity;
import com.valmeto.metahair.newhome.ui.HavingHairCutActivity;
import com.valmeto.metahair.newhome.ui.HomeFragment;
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity;
import com.valmeto.metahair.newhome.ui.XXSketchingActivity;
import com.valmeto.metahair.util.SPUtils;
import com.youth.banner.listener.OnBannerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import router.LinkRouter;

import viewmodel.CollectionDetailsViewModel;

// One listener class shared by several screens; kind selects which owner is served.
public final class HomeListeners implements androidx.lifecycle.Observer, OnBannerListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * Selects the branch: item clicks know kinds 0, 1 and anything else, observer calls know 0 to
     * 6 and anything else, and banner clicks ignore it.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so target must match the kind it was created with
     * or the cast throws.
     */
    public final Object target;

    public HomeListeners(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.youth.banner.listener.OnBannerListener
    public final void OnBannerClick(Object obj, int i) {
        String content;
        // Banner clicks always treat target as the home fragment, whatever kind holds.
        HomeFragment homeFragment = (HomeFragment) this.target;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        boolean z = obj instanceof BannerBean;
        BannerBean bannerBean2 = z ? (BannerBean) obj : null;
        boolean z2 = false;
        // Proceeds only when obj is a BannerBean whose content is non-null and non-empty;
        // otherwise the click has no effect at all, neither reported nor opened.
        if (bannerBean2 != null && (content = bannerBean2.getContent()) != null && content.length() > 0) {
            z2 = true;
        }
        if (z2) {
            boolean z3 = App.DEBUG_FLAG;
            // If the user is logged in and the id is not yet recorded, the click is reported with
            // the user id and the id is recorded. If logged in and already recorded, nothing is
            // reported. If logged out, the click is reported with a null user id every time.
            if (App.AppHolder.getSpUtils().isLoggedIn() && !HomeFragment.isUploadedUser(((BannerBean) obj).getId())) {
                CollectionDetailsViewModel collectionDetailsViewModel = (CollectionDetailsViewModel) homeFragment.getViewModel();
                String userId = App.AppHolder.getSpUtils().getUserId();
                collectionDetailsViewModel.reportBannerClick(((BannerBean) obj).getId(), userId);
                int id = ((BannerBean) obj).getId();
                if (!HomeFragment.isUploadedUser(id)) {
                    SharedPreferences sharedPreferences = App.AppHolder.getSpUtils().configPrefs;
                    String string = sharedPreferences.getString("PREF_ISUPLOAD_USERID", "");
                    if (string == null) {
                        string = "";
                    }
                    // Recorded ids form one comma-separated string: an empty store plus id 7 gives
                    // "7", then id 12 gives "7,12".
                    String str = string.length() == 0 ? string + id : string + "," + id;
                    SPUtils spUtils = App.AppHolder.getSpUtils();
                    Intrinsics.checkNotNullParameter(str, "ids");
                    // apply writes the new string to the preferences in the background without
                    // waiting.
                    spUtils.configPrefs.edit().putString("PREF_ISUPLOAD_USERID", str).apply();
                }
            } else if (!App.AppHolder.getSpUtils().isLoggedIn()) {
                ((CollectionDetailsViewModel) homeFragment.getViewModel()).reportBannerClick(((BannerBean) obj).getId(), null);
            }
            // The link opens for every banner with content, whichever reporting branch ran.
            LinkRouter.open(((BannerBean) obj).getContent());
        }
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        switch (this.kind) {
            case 0:
                SelectiveQuantityFragment selectiveQuantityFragment = (SelectiveQuantityFragment) this.target;
                int i5 = SelectiveQuantityFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(selectiveQuantityFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Re-clicking the selected item does nothing. Otherwise the old index is read to
                // clear its flag before selectedIndex is overwritten. With selectedIndex 0 and a
                // click on 2, item 2 becomes selected, item 0 is cleared, and selectedIndex
                // becomes 2.
                if (selectiveQuantityFragment.selectedIndex != i) {
                    // The chosen item's amount becomes the fragment's selected amount.
                    selectiveQuantityFragment.selectedAmount = ((CreationQuantityBean) selectiveQuantityFragment.getMAdapter().getItem(i)).getAmount();
                    ((CreationQuantityBean) selectiveQuantityFragment.getMAdapter().getItem(i)).setSelected(true);
                    ((CreationQuantityBean) selectiveQuantityFragment.getMAdapter().getItem(selectiveQuantityFragment.selectedIndex)).setSelected(false);
                    selectiveQuantityFragment.selectedIndex = i;
                    selectiveQuantityFragment.getMAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                GenerateActivity.TextOptionAdapter this_apply = (GenerateActivity.TextOptionAdapter) this.target;
                int i6 = GenerateActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Sets the position without comparing it to the old one and redraws the whole list
                // each time.
                this_apply.selectedPosition = i;
                this_apply.notifyDataSetChanged();
                return;
            default:
                MivoViaListActivity this$0 = (MivoViaListActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Only rows of view type 2 open the video preview. The row's data item goes into
                // the bundle as a Parcelable, so it must implement that interface or the cast
                // throws.
                if (this$0.getAdapter().getItemViewType(i) == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("BUNDLE_AI_VIDEO_PREVIEW", (android.os.Parcelable) this$0.getAdapter().getData().get(i));
                    Unit unit = Unit.INSTANCE;
                    this$0.navigateWithBundle(PreviewVideoActivity.class, bundle);
                    return;
                }
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every branch does the same thing: target is taken as a one-argument function and called
        // with the new value.
        switch (this.kind) {
            case 0:
                Function1 newArtListSuccess = (Function1) this.target;
                int i = AllHairActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(newArtListSuccess, "$tmp0");
                newArtListSuccess.invoke(obj);
                return;
            case 1:
                Function1 tmp0 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 2:
                Function1 tmp02 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            case 3:
                Function1 result = (Function1) this.target;
                Intrinsics.checkNotNullParameter(result, "$tmp0");
                result.invoke(obj);
                return;
            case 4:
                Function1 result2 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(result2, "$tmp0");
                result2.invoke(obj);
                return;
            case 5:
                Function1 tmp03 = (Function1) this.target;
                int i6 = NewDesignCompletedActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(obj);
                return;
            case 6:
                Function1 result3 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(result3, "$tmp0");
                result3.invoke(obj);
                return;
            default:
                Function1 saveImageSuccess = (Function1) this.target;
                Intrinsics.checkNotNullParameter(saveImageSuccess, "$tmp0");
                saveImageSuccess.invoke(obj);
                return;
        }
    }
}
