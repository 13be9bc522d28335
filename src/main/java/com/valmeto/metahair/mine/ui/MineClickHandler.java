/*
 * Dispatches clicks for two screens by type: 0 and 1 act on a MineFragment, and any other value
 * submits a report from a ReportActivity. target is cast according to type, so pairing a type with
 * the wrong object fails with ClassCastException on the first click. The report branch checks the
 * chosen report type and the photo path before calling the view model, and it closes the screen
 * once the report result arrives.
 */
package com.valmeto.metahair.mine.ui;

import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.LiveData;

import app.mine.callbacks.ActivityFlagObserver;
import com.blankj.utilcode.util.ToastUtils;
import com.valmeto.metahair.databinding.ActivityReportBinding;
import com.valmeto.metahair.mine.viewmodel.MineVM;

public final class MineClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MineClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MineFragment this$0 = (MineFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                o_2.R(new CustomerServiceDialogFragment(), this$0.getHostActivity(), null);
                return;
            case 1:
                MineFragment fragment = (MineFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateToLogin();
                return;
            default:
                ReportActivity reportActivity = (ReportActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportActivity, "this$0");
                // Validation stops at the first failure, each with a short toast and no request: a
                // selectedTypeId of 0 means no report type was chosen, and only after that check
                // passes is an empty photo path reported.
                if (reportActivity.selectedTypeId == 0) {
                    ToastUtils.showShort("请选择举报类型", new Object[0]);
                    return;
                } else if (reportActivity.selectedPath.length() == 0) {
                    ToastUtils.showShort("请上传照片", new Object[0]);
                    return;
                } else {
                    // Sends the reason text, the photo path, the fixed value 6 and the chosen type
                    // id to reportTipOff, which returns the LiveData that later carries the
                    // result.
                    LiveData data = ((MineVM) reportActivity.getViewModel()).reportTipOff(((ActivityReportBinding) reportActivity.getBinding()).etReason.getText().toString(), reportActivity.selectedPath, 6, reportActivity.selectedTypeId);
                    // Runs when a result is delivered: it confirms success with a toast and
                    // finishes the report activity.
                    kotlin.jvm.functions.Function1<Object, kotlin.Unit> onReported = result -> {
                        ToastUtils.showShort("举报成功", new Object[0]);
                        reportActivity.finish();
                        return kotlin.Unit.INSTANCE;
                    };
                    data.observe(reportActivity, new ActivityFlagObserver(onReported, 8));
                    return;
                }
        }
    }
}
