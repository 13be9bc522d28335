/*
 * One click listener whose behaviour is picked by the type code given at construction, with first
 * and second holding the two objects that behaviour needs. Type 0 closes an alert dialog and
 * reports false to a callback. Any other type treats the pair as a banner adapter and its view
 * holder and works out the clicked page. A click on the last guide image records a click event,
 * opens the main activity and finishes the guide.
 */
package app.image;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerViewHolder;
import app.banner.PageClickHandler;
import app.function.OneArgFunction;
import app.guide.GuideBannerData;
import app.tracking.Tracker;
import app.util.iter.Intrinsics;
import app.util.SecurityUtils;

import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.login.ui.GuideActivity;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    /**
     * Type 0 expects an AlertDialog and a OneArgFunction; every other value expects a
     * BaseBannerAdapter and a BannerViewHolder, or the casts throw ClassCastException.
     */
    public final int type;

    public ClickHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AlertDialog alertDialog = (AlertDialog) this.first;
                OneArgFunction callBack = (OneArgFunction) this.second;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(callBack, "$callBack");
                alertDialog.dismiss();
                callBack.invoke(Boolean.FALSE);
                return;

            default:
                BaseBannerAdapter bannerAdapter = (BaseBannerAdapter) first;
                RecyclerView.ViewHolder holder = (BannerViewHolder) second;
                // These bare getClass calls only force a NullPointerException when the reference
                // is null.
                bannerAdapter.getClass();
                int adapterPosition = holder.getAdapterPosition();
                // A position of -1 means the holder is not bound to an adapter position, so the
                // click is ignored, as it is when no page listener is set.
                if (bannerAdapter.mPageClickListener != null && adapterPosition != -1) {
                    // The raw adapter position is passed through SecurityUtils.wrapIndex with the
                    // list size before it is compared with the image count.
                    int position = SecurityUtils.wrapIndex(adapterPosition, bannerAdapter.getListSize());
                    PageClickHandler pagerState = (PageClickHandler) bannerAdapter.mPageClickListener;
                    pagerState.getClass();
                    BannerViewPager viewPager = pagerState.viewPager;
                    viewPager.getClass();
                    GuideBannerData bannerData = (GuideBannerData) pagerState.listener;
                    List imageList = (List) bannerData.imageList;
                    GuideActivity guideActivity = (GuideActivity) bannerData.activity;
                    int defaultValue = GuideActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(imageList, "$imageList");
                    Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                    // 点击最后一页时进入主界面
                    if (position == imageList.size() - 1) {
                        Tracker.trackClick("launch.clickdesign");
                        guideActivity.navigateTo(MainActivity.class);
                        guideActivity.finish();
                    }
                    // Whether or not the last page was hit, auto scroll moves the inner pager to
                    // the raw adapter position.
                    if (pagerState.autoScroll) {
                        viewPager.mViewPager.setCurrentItem(adapterPosition);
                    }
                }

        }
    }
}
