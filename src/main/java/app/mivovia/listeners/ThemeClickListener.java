/*
 * Handles clicks on the theme selection screen by comparing the clicked view with views from the
 * activity's binding. The play button starts the player and hides itself and the cover. The
 * create-video button pauses playback if needed and opens QingmingFestivalActivity with both image
 * URLs and the selected theme id. Clicks on any other view do nothing.
 */
package app.mivovia.listeners;

import android.os.Bundle;
import android.view.View;

import com.valmeto.metahair.mivovia.ui.festivals.QingmingFestivalActivity;
import com.valmeto.metahair.mivovia.ui.festivals.SelectThemeActivity;
import com.valmeto.metahair.databinding.ActivitySelectThemeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeClickListener implements View.OnClickListener {
    public final SelectThemeActivity activity;

    public ThemeClickListener(SelectThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SelectThemeActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Intrinsics.areEqual(view, ((ActivitySelectThemeBinding) this$0.getBinding()).ivPlay)) {
            ((ActivitySelectThemeBinding) this$0.getBinding()).player.start();
            View ivPlay = ((ActivitySelectThemeBinding) this$0.getBinding()).ivPlay;
            Intrinsics.checkNotNullExpressionValue(ivPlay, "ivPlay");
            // 8 is View.GONE, so the play button and cover also stop taking layout space.
            ivPlay.setVisibility(8);
            View ivCover = ((ActivitySelectThemeBinding) this$0.getBinding()).ivCover;
            Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
            ivCover.setVisibility(8);
        } else if (Intrinsics.areEqual(view, ((ActivitySelectThemeBinding) this$0.getBinding()).tvCreateVideo)) {
            // pause() is called only while the player is playing, before the next screen opens.
            if (((ActivitySelectThemeBinding) this$0.getBinding()).player.isPlaying()) {
                ((ActivitySelectThemeBinding) this$0.getBinding()).player.pause();
            }
            // These keys must match what QingmingFestivalActivity reads. Both URLs come from
            // the extras and may be null.
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_IMGURL", this$0.getUserImgUrl());
            bundle.putString("BUNDLE_PREVIEW_RESULT", this$0.getPreImgUrl());
            // selectedThemeId is read at click time, so the latest choice is passed on.
            bundle.putInt("BUNDLE_ID", this$0.selectedThemeId);
            this$0.navigateWithBundle(QingmingFestivalActivity.class, bundle);
        }
    }
}
