/*
 * Handles the result of saving a video preview. It always hides the loading indicator first. An
 * empty or null path shows the failure toast. Any other path is passed to a media scanner
 * connection, and then the success toast is shown.
 */
package app.observers;

import android.text.TextUtils;

import com.braverex.mvvm.BaseActivity;
import com.valmeto.metahair.mivovia.ui.PreviewVideoActivity;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCallback implements OnCallbackListener<String> {
    public final PreviewVideoActivity activity;

    public SaveCallback(PreviewVideoActivity previewVideoActivity) {
        this.activity = previewVideoActivity;
    }

    @Override
    public final void onCall(String obj) {
        String str = (String) obj;
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        baseActivity.showLoading(false);
        // TextUtils.isEmpty treats null and "" alike, so both count as failure.
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showToast(baseActivity, "保存失败");
            return;
        }
        // The connection object is not kept; it is created only for what its constructor does with
        // the saved path.
        new PictureMediaScannerConnection(baseActivity, str);
        ToastUtils.showToast(baseActivity, "保存成功");
    }
}
