package com.valmeto.metahair.figure.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.camera2.Camera2Config;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.mediapipe.components.CameraHelper;
import com.google.mediapipe.components.CameraXPreviewHelper;
import com.google.mediapipe.components.ExternalTextureConverter;
import com.google.mediapipe.components.TextureFrameConsumer;

import java.io.File;
import java.util.concurrent.Executor;

import app.camera.CameraXPreviewHelper2;
import cameradevice.StandInCamera;

/**
 * The take-photo screen's camera input: the CameraX preview helper (previewHelper, its frames drawn into the
 * converter's texture and handed to frameConsumer) and the helper the screen drives (cameraHelper: start, capture).
 * Without a camera on the system the photos come from the camera stand-in.
 */
public class CameraInput {
    /** Which camera takes the photos. */
    public enum CameraFacing {
        FRONT,
        BACK
    }

    public final Activity activity;
    public final CameraXPreviewHelper2 previewHelper = new CameraXPreviewHelper2();
    public ExternalTextureConverter converter;
    private TextureFrameConsumer frameConsumer;
    private SurfaceTexture surfaceTexture;
    private final Helper cameraHelper;

    public CameraInput(Activity activity) {
        this.activity = activity;
        this.cameraHelper = new Helper(StandInCamera.isNeeded(activity));
        if (!cameraHelper.standIn) {
            try {
                // The camera2 implementation that a merged manifest would name.
                ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig());
            } catch (IllegalStateException alreadyConfigured) {
                // configured by an earlier input
            }
        }
    }

    public ExternalTextureConverter getTextureConverter() {
        return converter;
    }

    public void setTextureConverter(ExternalTextureConverter converter) {
        this.converter = converter;
    }

    public TextureFrameConsumer getFrameConsumer() {
        return frameConsumer;
    }

    public void setFrameConsumer(TextureFrameConsumer frameConsumer) {
        this.frameConsumer = frameConsumer;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public Helper getCameraHelper() {
        return cameraHelper;
    }

    /** Starts the camera and takes the photos: through CameraX, or the stand-in when there is no camera. */
    public final class Helper {
        final boolean standIn;
        private boolean standInStarted;
        private CameraHelper.OnCameraStartedListener startedListener;
        private final Capture capture = new Capture();

        Helper(boolean standIn) {
            this.standIn = standIn;
        }

        public void setOnCameraStartedListener(CameraHelper.OnCameraStartedListener listener) {
            startedListener = listener;
            previewHelper.setOnCameraStartedListener(listener);
        }

        public ImageCapture.Builder getImageCaptureBuilder() {
            return previewHelper.imageCaptureBuilder;
        }

        public void setImageCaptureBuilder(ImageCapture.Builder builder) {
            previewHelper.imageCaptureBuilder = builder;
        }

        public Executor getExecutor() {
            return previewHelper.getExecutor();
        }

        public boolean isCaptureReady() {
            return standIn ? standInStarted : previewHelper.isCaptureReady();
        }

        public Capture getImageCapture() {
            return capture;
        }

        /**
         * Starts the camera facing that way, its preview of targetSize (1920x1080 when null). The stand-in starts at
         * once: frames of the rotated size, the started listener told on the main thread.
         */
        public void startCamera(Context context, LifecycleOwner lifecycleOwner, CameraHelper.CameraFacing cameraFacing,
                SurfaceTexture texture, Size targetSize) {
            if (!standIn) {
                previewHelper.startCamera(context, lifecycleOwner, cameraFacing, texture, targetSize);
                return;
            }
            Size size = targetSize != null ? new Size(1080, 1080) : CameraXPreviewHelper2.defaultSize;
            previewHelper.frameSize = new Size(size.getHeight(), size.getWidth());
            standInStarted = true;
            CameraHelper.OnCameraStartedListener listener = startedListener;
            if (listener != null) {
                ContextCompat.getMainExecutor(context).execute(() -> CameraXPreviewHelper.c(listener, texture));
            }
        }
    }

    /** Takes a photo into a file: CameraX's capture use case, or the stand-in's picture. */
    public final class Capture {
        public void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
            if (!cameraHelper.standIn) {
                previewHelper.imageCapture.takePicture(options, executor, callback);
                return;
            }
            executor.execute(() -> {
                File file = options.getFile();
                try {
                    Size size = previewHelper.frameSize != null ? previewHelper.frameSize : CameraXPreviewHelper2.defaultSize;
                    StandInCamera.takePicture(file, size.getWidth(), size.getHeight());
                    callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file)));
                } catch (Exception e) {
                    callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Failed to write the photo", e));
                }
            });
        }
    }
}
