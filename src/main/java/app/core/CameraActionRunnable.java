/*
 * Holds a deferred action as a type code plus two untyped objects and performs it in run, so one
 * Runnable class serves many callers that post work to executors. Each case casts target and arg
 * to the classes it expects, so a mismatch between type and objects only shows as a
 * ClassCastException when run executes. The cases cover camera control (auto-exposure precapture,
 * use-case state), capture failures, image-save delivery, surface release, job completion, camera
 * start and upload completion. On success, the image-save case passes on to PreviewActionRunnable
 * type 3 through the saver's executor.
 */
package app.core;

import android.app.job.JobParameters;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCapture$c;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageSaver;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.mediapipe.components.CameraHelper;
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity;
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity$uploadOss$1;

import camera2config.CaptureRequestConfig;
import cameracore.AppLog;
import cameracore.ObservedValue;
import cameraimpl.CameraResult;
import cameraimpl.CaptureListener;
import app.camera.CameraXPreviewHelper2;
import viewfinder.SurfaceReleaseListener;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.RejectedExecutionException;

// Runs one of several deferred actions, chosen by type, on the given target and argument.
public final class CameraActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        // Used only in case 7, where 0 means the output options name a destination file and 1, the
        // starting value, means they do not.
        int b = 1;
        switch (i) {
            case 0:
                CameraControlImpl cameraControl = (CameraControlImpl) this.target;
                CallbackToFutureAdapter.Completer<Void> completer = (CallbackToFutureAdapter.Completer<Void>) this.arg;
                FocusMeteringController state = cameraControl.focusMeteringController;
                // When focus metering is inactive, no request is sent. A waiting completer is
                // failed with OperationCanceledException, and a null completer means nobody waits
                // for the result.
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
                CaptureRequest.Key key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                Integer triggerValue = Integer.valueOf(1);
                androidx.camera.core.impl.a_2 baseOption = CaptureRequestConfig.BASE_OPTION;
                String name = key.getName();
                Class valueClass = Object.class;
                // The option id is the prefix followed by the key name, so the Camera2 key travels
                // inside the generic option map. The value 1 is
                // CONTROL_AE_PRECAPTURE_TRIGGER_START.
                create.B(new androidx.camera.core.impl.a_2<>(valueClass, key, "camera2.captureRequest.option." + name), triggerValue);
                builder.c(new CaptureRequestConfig(androidx.camera.core.impl.m_2.x(create)));
                builder.b(new AePrecaptureCallback(completer));
                state.cameraControl.submitCaptureRequests(Collections.singletonList(builder.d()));
                return;
            case 1:
                ((CaptureListener) this.target).onCaptureFailed((CameraCaptureFailure) this.arg);
                return;
            case 2:
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) this.target;
                UseCase useCase = (UseCase) this.arg;
                camera2CameraImpl.getClass();
                // The message names the use case as INACTIVE. The key passed to c on the next line
                // is the use case's e() value followed by its hash code: a value "X" with hash 42
                // gives "X42".
                camera2CameraImpl.n("Use case " + useCase + " INACTIVE", null);
                camera2CameraImpl.a.c(useCase.e() + useCase.hashCode());
                camera2CameraImpl.y();
                return;
            case 3:
                Camera2CameraImpl camera2CameraImpl2 = (Camera2CameraImpl) this.target;
                Collection<UseCase> collection = (Collection<UseCase>) this.arg;
                CameraControlImpl cameraControl2 = camera2CameraImpl2.f;
                // The finally block runs decrementUseCount even when x throws, so the count is
                // lowered whether or not x succeeds.
                try {
                    camera2CameraImpl2.x(collection);
                    return;
                } finally {
                    cameraControl2.decrementUseCount();
                }
            case 4:
                ObservedValue observedValue = (ObservedValue) this.target;
                CameraResult.ResultListener2 listener = (CameraResult.ResultListener2) this.arg;
                observedValue.getClass();
                listener.onResult(observedValue);
                return;
            case 5:
                CameraX.a((CameraX) this.target, (CallbackToFutureAdapter.Completer) this.arg);
                return;
            case 6:
                ImageCapture imageCapture = (ImageCapture) this.target;
                ImageCapture.k_2 captureRequest = (ImageCapture.k_2) this.arg;
                ImageCapture.g_2 defaults = ImageCapture.H;
                imageCapture.getClass();
                // The request is failed at once with an error naming this ImageCapture, reported
                // through the request's stored callback.
                ImageCaptureException imageCaptureException = new ImageCaptureException("Not bound to a valid Camera [" + imageCapture + "]", null);
                ((ImageCapture$c) captureRequest).val$d.b(imageCaptureException);
                return;
            case 7:
                ImageSaver imageSaver = (ImageSaver) this.target;
                File file = (File) this.arg;
                ImageSaver.SaveError saveError = ImageSaver.SaveError.FILE_IO_FAILED;
                ImageCapture.m_2 outputOptions = imageSaver.c;
                file.getClass();
                String str = null;
                Exception exc = null;
                // Moves the temporary file to the requested output file, if one was given.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    outputOptions.getClass();
                    // A non-null file in the output options is the only case that needs a move.
                    // Otherwise there is nothing to write and the save counts as done.
                    if (imageSaver.c.a != null) {
                        b = 0;
                    }
                    if (b == 0) {
                        File file2 = outputOptions.a;
                        // Any existing destination is removed before the rename. A rename that
                        // still returns false leaves saveError as FILE_IO_FAILED and sets a
                        // message.
                        if (file2.exists()) {
                            file2.delete();
                        }
                        if (!file.renameTo(file2)) {
                            str = "Failed to rename file.";
                        } else {
                            saveError = null;
                        }
                    } else {
                        saveError = null;
                    }
                } catch (IOException | IllegalArgumentException e) {
                    str = "Failed to write destination file.";
                    exc = e;
                } finally {
                    // The temporary file is deleted on every path. After a successful rename
                    // nothing is left at its old path, so this delete has nothing to remove.
                    file.delete();
                }
                // Outcomes: no destination gives a null saveError and success, and so does a
                // destination with a successful rename. A failed rename, or an IOException or
                // IllegalArgumentException, keeps FILE_IO_FAILED and reports it with the message
                // and cause.
                if (saveError != null) {
                    imageSaver.a(saveError, str, exc);
                    return;
                }
                try {
                    // Success is reported on the saver's executor via PreviewActionRunnable type
                    // 3. If that executor rejects the task, the success callback is skipped and
                    // only a warning is logged.
                    imageSaver.d.execute(new PreviewActionRunnable(3, imageSaver, null));
                    return;
                } catch (RejectedExecutionException unused) {
                    AppLog.warn("ImageSaver", "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.", null);
                    return;
                }
            case 8:
                androidx.camera.view.e_2 viewImplementation = (androidx.camera.view.e_2) this.target;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.arg;
                SurfaceRequest surfaceRequest2 = viewImplementation.h;
                // The stored request is cleared only when it is the very one being released, so a
                // newer request set in the meantime is kept.
                if (surfaceRequest2 != null && surfaceRequest2 == surfaceRequest) {
                    viewImplementation.h = null;
                    viewImplementation.g = null;
                }
                androidx.camera.view.c_2.a_2 surfaceListener = viewImplementation.l;
                // The release listener fires once: it is cleared after being called, so a later
                // run finds null and does nothing.
                if (surfaceListener != null) {
                    ((SurfaceReleaseListener) surfaceListener).onSurfaceReleased();
                    viewImplementation.l = null;
                    return;
                }
                return;
            case 9:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.arg;
                int i2 = JobInfoSchedulerService.a;
                // Passing false tells JobScheduler that the job does not need to be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 10:
                CameraHelper.OnCameraStartedListener listener2 = (CameraHelper.OnCameraStartedListener) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.arg;
                Size size = CameraXPreviewHelper2.defaultSize;
                listener2.onCameraStarted(surfaceTexture);
                return;
            default:
                // Every type above 10 lands here and is treated as an upload completion with a
                // String argument.
                NewDesignCompletedActivity$uploadOss$1.onUploadFinished((NewDesignCompletedActivity) this.target, (String) this.arg);
                return;
        }
    }

    public CameraActionRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }
}
