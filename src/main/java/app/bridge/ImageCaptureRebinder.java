/*
 * Rebuilds the ImageCapture pipeline on the main thread. It drops and closes the current surface
 * and clears E, B and C. Then, only if a camera is still bound and its id matches the one recorded
 * at construction, it recreates A from the saved session config and size and reapplies it through
 * k and h().
 */
package app.bridge;

import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.Objects;

import coroutines.CoroutineBuilders;

public final class ImageCaptureRebinder implements androidx.camera.core.impl.p_2.c_2 {

    public final ImageCapture imageCapture;

    public final String cameraId;

    public final androidx.camera.core.impl.h_2 sessionConfig;

    public final Size size;

    public ImageCaptureRebinder(ImageCapture imageCapture, String str, androidx.camera.core.impl.h_2 sessionConfig, Size size) {
        this.imageCapture = imageCapture;
        this.cameraId = str;
        this.sessionConfig = sessionConfig;
        this.size = size;
    }

    @Override // androidx.camera.core.impl.p_2.c_2
    public final void a() {
        ImageCapture imageCapture = this.imageCapture;
        imageCapture.getClass();
        CoroutineBuilders.ensureMainThread();
        // E is read into a local first so the old surface can still be closed after the field is
        // nulled.
        DeferrableSurface deferrableSurface = imageCapture.E;
        imageCapture.E = null;
        imageCapture.B = null;
        imageCapture.C = null;
        if (deferrableSurface != null) {
            deferrableSurface.a();
        }
        CameraInternal cameraInternal = imageCapture.a();
        String str = this.cameraId;
        // With no camera, or with a different camera id, the fields stay null and nothing is
        // rebuilt.
        if (cameraInternal == null ? false : Objects.equals(str, imageCapture.c())) {
            androidx.camera.core.impl.h_2 sessionConfig = this.sessionConfig;
            imageCapture.A = imageCapture.t(str, sessionConfig, this.size);
            imageCapture.k = imageCapture.A.a();
            imageCapture.h();
        }
    }
}
