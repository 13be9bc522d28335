/*
 * Runnable that writes an upload progress message into a loading dialog, turning a fraction into a
 * percentage with the given DecimalFormat.
 */
package app.mine.callbacks;

import com.valmeto.metahair.figure.ui.LoadingDialog;

import java.text.DecimalFormat;

public final class UploadProgressRunnable implements Runnable {
    public final DecimalFormat decimalFormat;
    /**
     * Treated as a fraction and multiplied by 100 before formatting.
     */
    public final float progress;
    public final LoadingDialog loadingDialog;

    public UploadProgressRunnable(DecimalFormat decimalFormat, float f, LoadingDialog loadingDialog) {
        this.decimalFormat = decimalFormat;
        this.progress = f;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void run() {
        DecimalFormat df = this.decimalFormat;
        float f = this.progress;
        LoadingDialog loadingDialog = this.loadingDialog;
        // Both checks throw if the format or the dialog is null, before anything is shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(df, "$df");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingDialog, "$loadingDialog");
        // For example, progress 0.456 becomes 45.6, printed in whatever form the format's pattern
        // gives (such as 45.6 or 46) between the label and "%...". showResult receives 0 as its
        // first argument.
        loadingDialog.showResult(0, "上传中" + df.format(Float.valueOf(100.0f * f)) + "%...");
    }
}
