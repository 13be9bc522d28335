package app.core;

import cameraimpl.CaptureListener;
import cameraimpl.CompositeCaptureCallback;

import java.util.ArrayList;

public final class CaptureCallbackCollector {
    /**
     * A wrapped framework callback is added unchanged. Any other non-composite listener is adapted
     * through CaptureCallbackAdapter.
     */
    public static void addCaptureCallback(CaptureListener callback, ArrayList arrayList) {
        if (callback instanceof CompositeCaptureCallback) {
            ((CompositeCaptureCallback) callback).getClass();
            throw null;
        } else if (callback instanceof WrappedCaptureCallback) {
            arrayList.add(((WrappedCaptureCallback) callback).captureCallback);
        } else {
            arrayList.add(new CaptureCallbackAdapter(callback));
        }
    }
}
