/*
 * Keeps the blind-box result screen in step with the carousel. Each time a new item settles in the
 * centre, the listener updates the activity's currentPosition and recolours the left and right
 * arrows. Only the centred result loses its shadow, and the thumbnail list and both banners move
 * to that index. The selected result's fields are copied into the activity and the share/collect
 * area is redrawn. All state lives in the activity, and designResults must be non-null with i a
 * valid index into it, or the checks and list reads throw.
 */
package app.facebeauty;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.databinding.ActivityBlindBoxResultBinding;
import com.valmeto.metahair.newhome.ui.HairBlindBoxResultActivity;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;
import com.sysania.metastyle.R;

import java.util.ArrayList;

public final class BlindBoxPageListener implements CarouselLayoutManager.OnCenterItemSelectionListener {
    /**
     * The activity whose fields and views are changed on each centre change.
     */
    public final HairBlindBoxResultActivity target;

    public BlindBoxPageListener(HairBlindBoxResultActivity activity) {
        this.target = activity;
    }

    @Override // com.mig35.carousellayoutmanager.CarouselLayoutManager.OnCenterItemSelectionListener
    public final void onCenterItemChanged(int i) {
        HairBlindBoxResultActivity this$0 = this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Log.d("dangqianpos", String.valueOf(i));
        // Stored first because every later step reads currentPosition rather than i.
        this$0.currentPosition = i;
        ArrayList<ModelResponse.DesignHairResult> arrayList = this$0.designResults;
        Intrinsics.checkNotNull(arrayList);
        // The last-item check comes first, so with a single result both arrows show white.
        // At either end both arrows are set, the one towards other results showing blue.
        if (i == arrayList.size() - 1) {
            ((ActivityBlindBoxResultBinding) this$0.getBinding()).imgBlindboxIndicatorRight.setImageResource(R.drawable.icon_indicator_right_white_arrow);
            ((ActivityBlindBoxResultBinding) this$0.getBinding()).imgBlindboxIndicatorLeft.setImageResource(i == 0 ? R.drawable.icon_indicator_left_white_arrow : R.drawable.icon_indicator_left_blue_arrow);
        } else if (i == 0) {
            ((ActivityBlindBoxResultBinding) this$0.getBinding()).imgBlindboxIndicatorLeft.setImageResource(R.drawable.icon_indicator_left_white_arrow);
            ((ActivityBlindBoxResultBinding) this$0.getBinding()).imgBlindboxIndicatorRight.setImageResource(R.drawable.icon_indicator_right_blue_arrow);
        } else {
            ((ActivityBlindBoxResultBinding) this$0.getBinding()).imgBlindboxIndicatorLeft.setImageResource(R.drawable.icon_indicator_left_blue_arrow);
            ((ActivityBlindBoxResultBinding) this$0.getBinding()).imgBlindboxIndicatorRight.setImageResource(R.drawable.icon_indicator_right_blue_arrow);
        }
        ArrayList<ModelResponse.DesignHairResult> arrayList2 = this$0.designResults;
        Intrinsics.checkNotNull(arrayList2);
        int size = arrayList2.size();
        // Every result gets its shadow turned on, then the one at currentPosition has it turned
        // off, so exactly one item is unshadowed: with three results and i = 1 the flags end as
        // true, false, true.
        for (int i3 = 0; i3 < size; i3++) {
            ArrayList<ModelResponse.DesignHairResult> arrayList3 = this$0.designResults;
            Intrinsics.checkNotNull(arrayList3);
            arrayList3.get(i3).setShowShadow(true);
            if (this$0.currentPosition == i3) {
                ArrayList<ModelResponse.DesignHairResult> arrayList4 = this$0.designResults;
                Intrinsics.checkNotNull(arrayList4);
                arrayList4.get(i3).setShowShadow(false);
            }
        }
        ((ActivityBlindBoxResultBinding) this$0.getBinding()).recycle.smoothScrollToPosition(this$0.currentPosition);
        // The adapter may not exist yet; when it does, a full refresh redraws every row so the
        // shadow flags set above show.
        RecyclerView.Adapter adapter = this$0.resultAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((ActivityBlindBoxResultBinding) this$0.getBinding()).bannerDesign.setCurrentItem(this$0.currentPosition);
        ((ActivityBlindBoxResultBinding) this$0.getBinding()).blindBoxBigBanner.setCurrentItem(this$0.currentPosition);
        // These reads copy the selected result's source image, model id, coefficient, result image
        // and both generate ids into activity fields, replacing the previous selection's values.
        ArrayList<ModelResponse.DesignHairResult> arrayList5 = this$0.designResults;
        Intrinsics.checkNotNull(arrayList5);
        this$0.aiSourceImg = arrayList5.get(this$0.currentPosition).getAiSourceImg();
        ArrayList<ModelResponse.DesignHairResult> arrayList6 = this$0.designResults;
        Intrinsics.checkNotNull(arrayList6);
        this$0.modelId = arrayList6.get(this$0.currentPosition).getModelId();
        ArrayList<ModelResponse.DesignHairResult> arrayList7 = this$0.designResults;
        Intrinsics.checkNotNull(arrayList7);
        this$0.coefficient = arrayList7.get(this$0.currentPosition).getCoefficient();
        ArrayList<ModelResponse.DesignHairResult> arrayList8 = this$0.designResults;
        Intrinsics.checkNotNull(arrayList8);
        String resultImg = arrayList8.get(this$0.currentPosition).getResultImg();
        // A null result image is stored as an empty string; the other fields are copied as they
        // are.
        this$0.resultImg = resultImg == null ? "" : resultImg;
        ArrayList<ModelResponse.DesignHairResult> arrayList9 = this$0.designResults;
        Intrinsics.checkNotNull(arrayList9);
        this$0.hairArtGenerateId = arrayList9.get(this$0.currentPosition).getHairArtGenerateId();
        ArrayList<ModelResponse.DesignHairResult> arrayList10 = this$0.designResults;
        Intrinsics.checkNotNull(arrayList10);
        this$0.hairArtGenerateDetailId = arrayList10.get(this$0.currentPosition).getHairArtGenerateDetailId();
        ArrayList<ModelResponse.DesignHairResult> arrayList11 = this$0.designResults;
        Intrinsics.checkNotNull(arrayList11);
        // A collect status of 0 on the selected item is changed to 1 in the list itself; any other
        // value is left alone.
        if (arrayList11.get(this$0.currentPosition).getCollectStatus() == 0) {
            ArrayList<ModelResponse.DesignHairResult> arrayList12 = this$0.designResults;
            Intrinsics.checkNotNull(arrayList12);
            arrayList12.get(this$0.currentPosition).setCollectStatus(1);
        }
        // Runs last so it sees the fields and collect status written above.
        this$0.refreshSaveCollectShareLayoutData();
    }
}
