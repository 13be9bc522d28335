package app.core;

import cameraimpl.CaptureListener;
import cameraimpl.CompositeCaptureCallback;

import java.util.ArrayList;

public final class CaptureCallbackCollector {
    /**
     * A composite listener adds each listener it holds, a wrapped framework callback is added
     * unchanged, and any other listener is adapted through CaptureCallbackAdapter.
     */
    public static void addCaptureCallback(CaptureListener callback, ArrayList arrayList) {
        if (callback instanceof CompositeCaptureCallback) {
            for (CaptureListener each : ((CompositeCaptureCallback) callback).getCallbacks()) {
                addCaptureCallback(each, arrayList);
            }
        } else if (callback instanceof WrappedCaptureCallback) {
            arrayList.add(((WrappedCaptureCallback) callback).captureCallback);
        } else {
            arrayList.add(new CaptureCallbackAdapter(callback));
        }
    }
}
