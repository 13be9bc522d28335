package app.mine.callbacks;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.valmeto.metahair.databinding.DialogSwitchingStylesBinding;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.MineSwitchHandler;
import com.sysania.metastyle.R;

import format.CoroutineBuilders;
import app.image.DensityUtils;
import androidx.core.content.ContextCompat;

/**
 * Click handler whose behaviour depends on kind: 0 opens a birthday date picker on an
 * EdittextInfoActivity target, and any other kind treats target as a SwitchingStylesDialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match the type that kind expects, otherwise the cast in onClick throws
     * ClassCastException.
     */
    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                EdittextInfoActivity activity = (EdittextInfoActivity) obj;
                int i2 = EdittextInfoActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                b4.a_2 pickerDialogBuilder = new b4.a_2(activity);
                pickerDialogBuilder.setTitle(activity.getString(R.string.birthday));
                pickerDialogBuilder.h.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorF3F3F3));
                // The params object is assigned back below because changing its height alone does
                // not request a new layout.
                ViewGroup.LayoutParams layoutParams = pickerDialogBuilder.a().getLayoutParams();
                layoutParams.height = DensityUtils.dp2px(78.0f);
                pickerDialogBuilder.a().setLayoutParams(layoutParams);
                pickerDialogBuilder.a().setPadding(DensityUtils.dp2px(24.0f), 0, DensityUtils.dp2px(24.0f), 0);
                Drawable drawable = activity.getDrawable(R.drawable.corners_top20_white);
                // The rounded-corner background is applied only when b exists; a null b is skipped
                // without error.
                View view2 = pickerDialogBuilder.b;
                if (view2 != null) {
                    view2.setBackground(drawable);
                }
                pickerDialogBuilder.b();
                pickerDialogBuilder.f.setTextSize(16.0f);
                // Style 1 is Typeface.BOLD.
                pickerDialogBuilder.f.setTypeface(Typeface.defaultFromStyle(1));
                pickerDialogBuilder.f.setTextColor(ContextCompat.getColor(activity, R.color.color333333));
                pickerDialogBuilder.i.setPadding(DensityUtils.dp2px(8.0f), DensityUtils.dp2px(6.0f), DensityUtils.dp2px(8.0f), DensityUtils.dp2px(6.0f));
                pickerDialogBuilder.g.setTextSize(14.0f);
                pickerDialogBuilder.g.setTextColor(ContextCompat.getColor(activity, R.color.color333333));
                pickerDialogBuilder.g.setPadding(0, 0, 0, 0);
                // 17 is Gravity.CENTER, which centres the label inside the fixed 60×30 dp box set
                // below.
                pickerDialogBuilder.g.setGravity(17);
                pickerDialogBuilder.g.setWidth(DensityUtils.dp2px(60.0f));
                pickerDialogBuilder.g.setHeight(DensityUtils.dp2px(30.0f));
                pickerDialogBuilder.g.setBackground(activity.getDrawable(R.drawable.rec_gradient_radiu14));
                pickerDialogBuilder.e.setTextSize(14.0f);
                pickerDialogBuilder.e.setTextColor(ContextCompat.getColor(activity, R.color.color999999));
                pickerDialogBuilder.e.setPadding(0, 0, 0, 0);
                pickerDialogBuilder.e.setGravity(17);
                pickerDialogBuilder.e.setWidth(DensityUtils.dp2px(60.0f));
                pickerDialogBuilder.e.setHeight(DensityUtils.dp2px(30.0f));
                pickerDialogBuilder.e.setBackground(activity.getDrawable(R.drawable.shape_radius14_gray));
                DateWheelLayout dateWheelLayout = pickerDialogBuilder.k;
                dateWheelLayout.setDateMode(0);
                dateWheelLayout.setDateFormatter(new CoroutineBuilders());
                dateWheelLayout.setCurtainColor(ContextCompat.getColor(activity, R.color.colorE3E3E3));
                dateWheelLayout.setVisibleItemCount(9);
                dateWheelLayout.setAtmosphericEnabled(true);
                dateWheelLayout.setCyclicEnabled(true);
                dateWheelLayout.setCurtainEnabled(true);
                dateWheelLayout.setCurvedEnabled(true);
                dateWheelLayout.getYearWheelView().setTextAlign(2);
                dateWheelLayout.getYearWheelView().setCurtainCorner(4);
                dateWheelLayout.getYearWheelView().setCurtainRadius(DensityUtils.dp2px(8.0f));
                dateWheelLayout.getDayWheelView().setTextAlign(1);
                dateWheelLayout.getDayWheelView().setCurtainCorner(5);
                dateWheelLayout.getDayWheelView().setCurtainRadius(DensityUtils.dp2px(8.0f));
                // Range starts at 1970-01-01; end and default are both today
                DateEntity dateEntity = new DateEntity();
                dateEntity.a = 1970;
                dateEntity.b = 1;
                dateEntity.c = 1;
                dateWheelLayout.l(dateEntity, DateEntity.b(), DateEntity.b());
                pickerDialogBuilder.l = new MineSwitchHandler(activity, 1);
                pickerDialogBuilder.show();
                return;
            default:
                // Every kind other than 0 lands here, so target must be a SwitchingStylesDialog.
                SwitchingStylesDialog dialog = (SwitchingStylesDialog) obj;
                int i4 = SwitchingStylesDialog.MODE_DEFAULT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                DialogSwitchingStylesBinding dialogSwitchingStylesBinding = (DialogSwitchingStylesBinding) dialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogSwitchingStylesBinding);
                // Submit runs onSubmit before dismissing. A view other than submit or cancel does
                // nothing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, dialogSwitchingStylesBinding.tvSubmit)) {
                    dialog.onSubmit.invoke();
                    // The allowing-state-loss variant still dismisses when the host's state has
                    // already been saved, where a plain dismiss would throw.
                    dialog.dismissAllowingStateLoss();
                    return;
                }
                DialogSwitchingStylesBinding dialogSwitchingStylesBinding2 = (DialogSwitchingStylesBinding) dialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogSwitchingStylesBinding2);
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, dialogSwitchingStylesBinding2.tvCancel)) {
                    dialog.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
