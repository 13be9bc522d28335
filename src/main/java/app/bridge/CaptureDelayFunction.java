/*
 * Async step in the capture chain that MultiRoleCallback kind 0 builds. It ignores its input and
 * returns an immediate FALSE unless imageCapture.p, captureState.d or captureState.b is set, in
 * which case it returns imageCapture.l.d with a j_2 and FALSE.
 */
package app.bridge;

import androidx.camera.core.ImageCapture;

import async.AsyncResult;
import futures.AsyncTransform;
import futures.FutureUtils;

public final class CaptureDelayFunction implements AsyncTransform {
    public final ImageCapture imageCapture;
    public final ImageCapture.o_2 captureState;

    public CaptureDelayFunction(ImageCapture imageCapture, ImageCapture.o_2 captureState) {
        this.imageCapture = imageCapture;
        this.captureState = captureState;
    }

    @Override // futures.AsyncTransform
    public final AsyncResult apply(Object obj) {
        ImageCapture imageCapture = this.imageCapture;
        ImageCapture.o_2 state = captureState;
        if (imageCapture.p || state.d || state.b) {
            // Only p set gives 1000L; d or b set gives 5000L.
            return imageCapture.l.d(new androidx.camera.core.j_2(imageCapture), !state.d && !state.b ? 1000L : 5000L, Boolean.FALSE);
        }
        return FutureUtils.immediate(Boolean.FALSE);
    }
}
