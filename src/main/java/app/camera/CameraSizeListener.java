/*
 * Once the camera starts, this resizes the converter's output to the preview's frame size. Width
 * and height are swapped when the preview reports a rotated camera.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.util.Size;

import com.google.mediapipe.components.CameraHelper;
import com.google.mediapipe.components.ExternalTextureConverter;
import com.valmeto.metahair.figure.ui.CameraInput;

public final class CameraSizeListener implements CameraHelper.OnCameraStartedListener {

    // 创建时给定的宽高与所属的相机输入
    public final int width;
    public final int height;
    public final CameraInput cameraInput;

    public CameraSizeListener(int metaWidth, int metaHeight, CameraInput cameraInput) {
        this.width = metaWidth;
        this.height = metaHeight;
        this.cameraInput = cameraInput;
    }

    @Override
    public final void onCameraStarted(SurfaceTexture surfaceTexture) {
        CameraInput cameraInput = this.cameraInput;
        // If either stored dimension is zero, nothing happens. Otherwise the stored values only
        // gate the call, and the size actually applied comes from the preview helper's frame size.
        if (width != 0 && height != 0) {
            new Size(width, height);
            final Size size = cameraInput.previewHelper.frameSize;
            final boolean isRotated = cameraInput.previewHelper.isCameraRotated();
            Log.i("CameraInput", "Set camera output texture frame size to width=" + size.getWidth() + " , height=" + size.getHeight());
            ExternalTextureConverter converter = cameraInput.converter;
            // 相机旋转时交换宽高
            converter.setDestinationSize(isRotated ? size.getHeight() : size.getWidth(), isRotated ? size.getWidth() : size.getHeight());
        }
    }
}
