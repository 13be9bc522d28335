/*
 * Kind-switched helper. Kind 0 is the Boolean-to-null step in the capture chain from
 * MultiRoleCallback; any other kind turns a Throwable into a SynchronizationException about
 * opening the db; b() logs a JSON report.
 */
package app.bridge;

import androidx.camera.core.ImageCapture;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import org.json.JSONObject;

import encoding.PayloadEncoding;
import functions.ValueFunction;
import listener.ResultListener;
import reporting.ReportConfig;
import storage.DatabaseHelper;

public final class MultiTaskHandler implements ValueFunction, DatabaseHelper.Operation, com.android.volley.d_2.b_2, ResultListener {
    public final int kind;

    public MultiTaskHandler(int kind) {
        this.kind = kind;
    }

    @Override // functions.ValueFunction
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                ImageCapture.g_2 defaults = ImageCapture.H;
                // The Boolean is discarded, so the next step always receives null.
                return null;
            }
            default: {
                Throwable cause = (Throwable) obj;
                PayloadEncoding encoding = DatabaseHelper.defaultEncoding;
                // This branch never returns, and the original throwable is kept as the cause.
                throw new SynchronizationException("Timed out while trying to open db.", cause);
            }
        }
    }

    @Override // listener.ResultListener
    public final void b(Object obj) {
        // The JSON is only logged; nothing else is done with it.
        JSONObject object = (JSONObject) obj;
        String tag = ReportConfig.TAG;
        LogUtils.json("reportPageDuration: " + object);
    }
}
