/*
 * Texture-frame consumer that passes every incoming camera frame to the activity's faceMesh
 * solution for face-mesh processing.
 */
package app.camera;

import com.google.mediapipe.components.TextureFrameConsumer;
import com.google.mediapipe.framework.TextureFrame;
import com.google.mediapipe.solutioncore.ImageSolutionBase;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;

import java.util.Objects;

public final class PhotoFrameForwarder implements TextureFrameConsumer {
    public final TakePhotoActivity activity;

    public PhotoFrameForwarder(TakePhotoActivity takePhotoActivity) {
        this.activity = takePhotoActivity;
    }

    @Override
    public final void onNewFrame(TextureFrame textureFrame) {
        TakePhotoActivity activity = this.activity;
        // The field is looked up again for each frame, so a faceMesh replaced on the activity
        // takes effect at once. A null faceMesh throws NullPointerException through
        // requireNonNull.
        ImageSolutionBase faceMesh = activity.faceMesh;
        Objects.requireNonNull(faceMesh);
        faceMesh.send(textureFrame);
    }
}
