/*
 * Handles clicks inside the delete-result dialog. The cancel view just closes it, the delete view
 * runs the dialog's onDeleteConfirm callback and then closes it, and clicks on any other view do
 * nothing.
 */
package app.facebeauty;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.valmeto.metahair.databinding.DialogDeleteResultBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final DeleteResultDialog target;

    public DeleteDialogClickListener(DeleteResultDialog dialog) {
        this.target = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeleteResultDialog this$0 = this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The dialog's binding must still be set; a null binding makes checkNotNull throw.
        ViewBinding viewBinding = this$0.binding;
        Intrinsics.checkNotNull(viewBinding);
        if (Intrinsics.areEqual(view, ((DialogDeleteResultBinding) viewBinding).tvCancel)) {
            this$0.dismissAllowingStateLoss();
            return;
        }
        ViewBinding viewBinding2 = this$0.binding;
        Intrinsics.checkNotNull(viewBinding2);
        if (Intrinsics.areEqual(view, ((DialogDeleteResultBinding) viewBinding2).tvDelete)) {
            // The callback runs before dismissal, while the dialog is still attached.
            this$0.onDeleteConfirm.invoke();
            this$0.dismissAllowingStateLoss();
        }
    }
}
