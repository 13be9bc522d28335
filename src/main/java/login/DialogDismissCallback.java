/*
 * Bridges a DismissCallback to a SelectPhotoFragment, so each onDismiss call dismisses the held
 * fragment.
 */
package login;

import app.elrovan.DismissCallback;
import kotlin.jvm.internal.Intrinsics;
import com.valmeto.metahair.login.ui.SelectPhotoFragment;

public final class DialogDismissCallback implements DismissCallback {
    public final SelectPhotoFragment fragment;

    public DialogDismissCallback(SelectPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.elrovan.DismissCallback
    public final void onDismiss() {
        SelectPhotoFragment selectPhotoFragment = this.fragment;
        // A null fragment throws here, so dismiss() is not reached.
        Intrinsics.checkNotNullParameter(selectPhotoFragment, "this$0");
        selectPhotoFragment.dismiss();
    }
}
