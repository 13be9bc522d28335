/*
 * Stand-in for MediaPipe's FrameProcessor (MediaPipe is not served); the code uses its error listener type
 * and two helpers (R8 names a and b) that pass an error to such a listener, posted to a handler or at once.
 */
package com.google.mediapipe.components;

import android.os.Handler;

public final class FrameProcessor {
    public interface ErrorListener {
        void onError(RuntimeException error);
    }

    private FrameProcessor() {
    }

    /** Tells listener of error on handler's thread. */
    public static void a(Handler handler, ErrorListener listener, RuntimeException error) {
        handler.post(() -> b(listener, error));
    }

    /** Tells listener of error. */
    public static void b(ErrorListener listener, RuntimeException error) {
        listener.onError(error);
    }
}
