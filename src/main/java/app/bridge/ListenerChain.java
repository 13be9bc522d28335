/*
 * Forwards every result event to the next listener, passing the captured image instead of the
 * event's own value.
 */
package app.bridge;

import camera.CameraResult;

public final class ListenerChain implements CameraResult.ResultListener2 {

    public final androidx.camera.core.p_2 image;
    public final CameraResult.ResultListener2 next;

    public ListenerChain(androidx.camera.core.p_2 image2, CameraResult.ResultListener2 listener) {
        image = image2;
        next = listener;
    }

    @Override
    public final void onResult(CameraResult state) {
        androidx.camera.core.p_2 image2 = image;
        // getClass throws NullPointerException when image is null, failing before next is called.
        image2.getClass();
        next.onResult(image2);
    }
}
