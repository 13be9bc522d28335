/*
 * Carries a deferred camera action as a type code plus a target and an argument, to be run later
 * by an executor. Type 0 sends an autofocus trigger and is queued by CallbackDispatcher's
 * attachCompleter. Type 3 delivers a successful image save and is queued by CameraActionRunnable's
 * save case. The other types release a preview surface and its texture, forward a session, provide
 * a surface or report a camera start. Casts happen only in run, so a wrong object for a type fails
 * there.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCapture$b;
import androidx.camera.core.ImageSaver;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.mediapipe.components.CameraHelper;
import com.google.mediapipe.components.CameraXPreviewHelper;

import camera2config.CaptureRequestConfig;

import java.util.Collections;

// Runs one of several deferred preview and capture actions, chosen by type.
public final class PreviewActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CameraControlImpl cameraControl = (CameraControlImpl) this.target;
                CallbackToFutureAdapter.Completer<Void> completer = (CallbackToFutureAdapter.Completer<Void>) this.arg;
                FocusMeteringController state = cameraControl.focusMeteringController;
                // Mirrors CameraActionRunnable type 0 but sends CONTROL_AF_TRIGGER with value 1,
                // CONTROL_AF_TRIGGER_START. An inactive controller fails the completer with
                // OperationCanceledException, or does nothing if the completer is null.
                if (!state.active) {
                    if (completer != null) {
                        completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                        return;
                    }
                    return;
                }
                androidx.camera.core.impl.f_2.a_2 builder = new androidx.camera.core.impl.f_2.a_2();
                builder.c = 1;
                builder.e = true;
                androidx.camera.core.impl.l_2 create = androidx.camera.core.impl.l_2.y();
                CaptureRequest.Key key = CaptureRequest.CONTROL_AF_TRIGGER;
                Integer triggerValue = Integer.valueOf(1);
                androidx.camera.core.impl.a_2 baseOption = CaptureRequestConfig.BASE_OPTION;
                String name = key.getName();
                Class valueClass = Object.class;
                create.B(new androidx.camera.core.impl.a_2<>(valueClass, key, "camera2.captureRequest.option." + name), triggerValue);
                builder.c(new CaptureRequestConfig(androidx.camera.core.impl.m_2.x(create)));
                // The autofocus callback is given the completer of this single request.
                builder.b(new AfTriggerCallback(completer));
                state.cameraControl.submitCaptureRequests(Collections.singletonList(builder.d()));
                return;
            case 1:
                Surface surface = (Surface) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.arg;
                // The Surface is released first, then the SurfaceTexture.
                surface.release();
                surfaceTexture.release();
                return;
            case 2:
                androidx.camera.camera2.internal.k_2 sessionOwner = (androidx.camera.camera2.internal.k_2) this.target;
                androidx.camera.camera2.internal.j_2 session2 = (androidx.camera.camera2.internal.j_2) this.arg;
                sessionOwner.f.q(session2);
                return;
            case 3:
                ImageSaver imageSaver = (ImageSaver) this.target;
                // A new result object built with no arguments is passed to the saved callback; no
                // file or location is filled in here.
                ImageCapture.n_2 results = new ImageCapture.n_2();
                ((ImageCapture$b) imageSaver.e).val$a.a(results);
                return;
            case 4:
                androidx.camera.core.o_2.d_2 surfaceProvider = (androidx.camera.core.o_2.d_2) this.target;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.arg;
                androidx.camera.core.o_2.c_2 previewDefaults = androidx.camera.core.o_2.r;
                surfaceProvider.a(surfaceRequest);
                return;
            default:
                // Types 5 and above all end here.
                CameraXPreviewHelper.c((CameraHelper.OnCameraStartedListener) this.target, (SurfaceTexture) this.arg);
                return;
        }
    }

    public PreviewActionRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }
}
