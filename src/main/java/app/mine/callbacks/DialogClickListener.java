/*
 * Handles two unrelated clicks, chosen by kind. For kind 0 the target is an EdittextInfoActivity:
 * each click builds, styles and shows a birthday date picker, and the picked date goes to a
 * MineSwitchHandler of kind 1. For any other kind the target is a SwitchingStylesDialog: a click
 * on its submit view confirms and dismisses, and a click on its cancel view only dismisses. The
 * target's type must match the kind, or the cast throws ClassCastException.
 */
package app.mine.callbacks;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.valmeto.metahair.databinding.DialogSwitchingStylesBinding;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.MineSwitchHandler;
import com.sysania.metastyle.R;

import app.image.DensityUtils;
import androidx.core.content.ContextCompat;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the birthday picker on EdittextInfoActivity; any other value selects the
     * SwitchingStylesDialog handling.
     */
    public final int kind;
    /**
     * Either the activity or the dialog, depending on kind. It is held as Object so one class can
     * serve both.
     */
    public final Object target;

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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new picker is built on every click, so repeated taps each build and show their
                // own picker.
                DatePicker pickerDialogBuilder = new DatePicker(activity);
                pickerDialogBuilder.setTitle(activity.getString(R.string.birthday));
                pickerDialogBuilder.topLineView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorF3F3F3));
                ViewGroup.LayoutParams layoutParams = pickerDialogBuilder.getHeaderView().getLayoutParams();
                // Sizes are given in dp and converted to pixels by DensityUtils, so they scale
                // with screen density. The header's own LayoutParams object is edited and then set
                // back so the new height takes effect.
                layoutParams.height = DensityUtils.dp2px(78.0f);
                pickerDialogBuilder.getHeaderView().setLayoutParams(layoutParams);
                pickerDialogBuilder.getHeaderView().setPadding(DensityUtils.dp2px(24.0f), 0, DensityUtils.dp2px(24.0f), 0);
                Drawable drawable = activity.getDrawable(R.drawable.corners_top20_white);
                // The rounded-corner background is applied only when the content view exists; a null
                // one is skipped without error.
                View view2 = pickerDialogBuilder.contentView;
                if (view2 != null) {
                    view2.setBackground(drawable);
                }
                pickerDialogBuilder.applyLayout();
                pickerDialogBuilder.titleView.setTextSize(16.0f);
                // Style 1 is Typeface.BOLD, so the title is bold.
                pickerDialogBuilder.titleView.setTypeface(Typeface.defaultFromStyle(1));
                pickerDialogBuilder.titleView.setTextColor(ContextCompat.getColor(activity, R.color.color333333));
                pickerDialogBuilder.bodyView.setPadding(DensityUtils.dp2px(8.0f), DensityUtils.dp2px(6.0f), DensityUtils.dp2px(8.0f), DensityUtils.dp2px(6.0f));
                // The OK and cancel views get the same 14 text size, zero padding, gravity 17
                // (Gravity.CENTER) and 60 by 30 dp size. Only their text colour and background
                // drawable differ.
                pickerDialogBuilder.okView.setTextSize(14.0f);
                pickerDialogBuilder.okView.setTextColor(ContextCompat.getColor(activity, R.color.color333333));
                pickerDialogBuilder.okView.setPadding(0, 0, 0, 0);
                pickerDialogBuilder.okView.setGravity(17);
                pickerDialogBuilder.okView.setWidth(DensityUtils.dp2px(60.0f));
                pickerDialogBuilder.okView.setHeight(DensityUtils.dp2px(30.0f));
                pickerDialogBuilder.okView.setBackground(activity.getDrawable(R.drawable.rec_gradient_radiu14));
                pickerDialogBuilder.cancelView.setTextSize(14.0f);
                pickerDialogBuilder.cancelView.setTextColor(ContextCompat.getColor(activity, R.color.color999999));
                pickerDialogBuilder.cancelView.setPadding(0, 0, 0, 0);
                pickerDialogBuilder.cancelView.setGravity(17);
                pickerDialogBuilder.cancelView.setWidth(DensityUtils.dp2px(60.0f));
                pickerDialogBuilder.cancelView.setHeight(DensityUtils.dp2px(30.0f));
                pickerDialogBuilder.cancelView.setBackground(activity.getDrawable(R.drawable.shape_radius14_gray));
                DateWheelLayout dateWheelLayout = pickerDialogBuilder.wheelLayout;
                dateWheelLayout.setDateMode(0);
                dateWheelLayout.setDateFormatter(new UnitDateFormatter());
                dateWheelLayout.setCurtainColor(ContextCompat.getColor(activity, R.color.colorE3E3E3));
                // Nine items are visible at once. Cyclic scrolling plus the curtain, curved and
                // atmospheric effects are all turned on.
                dateWheelLayout.setVisibleItemCount(9);
                dateWheelLayout.setAtmosphericEnabled(true);
                dateWheelLayout.setCyclicEnabled(true);
                dateWheelLayout.setCurtainEnabled(true);
                dateWheelLayout.setCurvedEnabled(true);
                // Only the year and day wheels get their own text alignment, curtain corner and an
                // 8 dp curtain radius; the month wheel keeps the layout's settings.
                dateWheelLayout.getYearWheelView().setTextAlign(2);
                dateWheelLayout.getYearWheelView().setCurtainCorner(4);
                dateWheelLayout.getYearWheelView().setCurtainRadius(DensityUtils.dp2px(8.0f));
                dateWheelLayout.getDayWheelView().setTextAlign(1);
                dateWheelLayout.getDayWheelView().setCurtainCorner(5);
                dateWheelLayout.getDayWheelView().setCurtainRadius(DensityUtils.dp2px(8.0f));
                // Range starts at 1970-01-01; end and default are both today
                DateEntity dateEntity = new DateEntity();
                dateEntity.year = 1970;
                dateEntity.month = 1;
                dateEntity.day = 1;
                // Because the end of the range is today, no future date can be chosen.
                dateWheelLayout.setRange(dateEntity, DateEntity.today(), DateEntity.today());
                // The listener is set before show(), so even the first pick reaches
                // MineSwitchHandler kind 1 together with the activity.
                pickerDialogBuilder.onDatePickedListener = new MineSwitchHandler(activity, 1);
                pickerDialogBuilder.show();
                return;
            default:
                SwitchingStylesDialog dialog = (SwitchingStylesDialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // checkNotNull throws if the dialog's binding is null, instead of silently
                // ignoring the click.
                DialogSwitchingStylesBinding dialogSwitchingStylesBinding = (DialogSwitchingStylesBinding) dialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogSwitchingStylesBinding);
                // Submit runs onConfirm before dismissing. A view other than submit or cancel does
                // nothing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, dialogSwitchingStylesBinding.tvSubmit)) {
                    dialog.getOnConfirm().invoke();
                    // dismissAllowingStateLoss lets the dismiss go through even after the host has
                    // saved its state, where a plain dismiss would throw.
                    dialog.dismissAllowingStateLoss();
                    return;
                }
                DialogSwitchingStylesBinding dialogSwitchingStylesBinding2 = (DialogSwitchingStylesBinding) dialog.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dialogSwitchingStylesBinding2);
                // Cancel only dismisses and never calls onConfirm.
                if (kotlin.jvm.internal.Intrinsics.areEqual(it, dialogSwitchingStylesBinding2.tvCancel)) {
                    dialog.dismissAllowingStateLoss();
                    return;
                }
                return;
        }
    }
}
