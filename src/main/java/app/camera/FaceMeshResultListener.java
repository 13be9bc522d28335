/*
 * Takes each face-mesh result and turns the position of the first detected face into a shooting
 * tip for TakePhotoActivity. Landmarks 1 and 9 of that face supply x, y and z values, which are
 * checked against fixed ranges in a fixed order. The chosen tip is stored in activity.faceTip and
 * posted to the activity's handler as message 1 after a 300 ms delay. Whatever the outcome, the
 * result is handed to the activity's GL surface view and a redraw is requested.
 */
package app.camera;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;

import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.solutioncore.ResultListener;
import com.google.mediapipe.solutioncore.SolutionGlSurfaceView;
import com.google.mediapipe.solutions.facemesh.FaceMeshResult;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;

import java.util.Objects;

public final class FaceMeshResultListener implements ResultListener {
    public final TakePhotoActivity activity;

    public FaceMeshResultListener(TakePhotoActivity takePhotoActivity) {
        this.activity = takePhotoActivity;
    }

    @Override
    public final void run(Object obj) {
        FaceMeshResult result = (FaceMeshResult) obj;
        TakePhotoActivity activity = this.activity;
        // A null result or a result with no faces clears faceDetected and skips the tip. The
        // surface view still receives the result further down.
        if (result != null && !result.multiFaceLandmarks().isEmpty()) {
            activity.faceDetected = true;
            LandmarkProto.NormalizedLandmark landmark = result.multiFaceLandmarks()
                    .get(0).getLandmarkList().get(1);
            LandmarkProto.NormalizedLandmark referenceLandmark = result.multiFaceLandmarks()
                    .get(0).getLandmarkList().get(9);
            Objects.requireNonNull(landmark);
            Objects.requireNonNull(referenceLandmark);
            float x = landmark.getX();
            float y = landmark.getY();
            float z = landmark.getZ();
            float x1 = referenceLandmark.getX();
            float y1 = referenceLandmark.getY();
            float z1 = referenceLandmark.getZ();
            // Pick a tip from the face's position, height and depth in the frame
            String tip;
            // Landmark 1 must have an x between 0.45 and 0.6 inclusive, otherwise the area tip is
            // chosen. Example: x 0.5, y 0.5 and y1 0.4 pass here and also pass the height check,
            // because y1 is neither below 0.31 nor above 0.45.
            if (!(x > 0.6) && !(x < 0.45)) {
                // The face is rejected only when both landmarks are too high (y1 < 0.31 and y <
                // 0.4) or both are too low (y1 > 0.45 and y > 0.55). One landmark out of range on
                // its own still passes.
                if ((!(y1 < 0.31) || !(y < 0.4)) && (!(y1 > 0.45) || !(y > 0.55))) {
                    float depthDiff = z1 - z;
                    // z1 - z must lie between 0.035 and 0.09, and x1 between 0.43 and 0.56.
                    // Example: z -0.08 with z1 0.0 gives 0.08, which passes.
                    if (!(depthDiff > 0.09) && !(depthDiff < 0.035) && !(x1 < 0.43) && !(x1 > 0.56)) {
                        // The last split depends only on z lying between -0.1 and -0.07. With z
                        // -0.08 the first string is chosen.
                        tip = !(z < -0.1) && !(z > -0.07)
                                ? "\u5f88\u597d\uff0c\u8ba9\u6211\u4eec\u5b8c\u6210\u62cd\u6444"
                                : "\u8bf7\u6309\u7167\u6307\u5b9a\u533a\u57df\u8303\u56f4\uff0c\u8c03\u6574\u9762\u90e8";
                    } else {
                        tip = "\u8bf7\u6b63\u5bf9\u5c4f\u5e55";
                    }
                } else {
                    tip = "\u8bf7\u8c03\u6574\u9762\u90e8\u5728\u6307\u5b9a\u533a\u57df\u5185";
                }
            } else {
                tip = "\u8bf7\u8c03\u6574\u9762\u90e8\u5728\u6307\u5b9a\u533a\u57df\u5185";
            }
            activity.faceTip = tip;
            Handler handler = activity.handler;
            // Only one tip message is ever queued. Results arriving during the 300 ms wait update
            // faceTip, but the message carries the value it held when it was sent.
            if (!handler.hasMessages(1)) {
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = activity.faceTip;
                handler.sendMessageDelayed(message, 300L);
            }
        } else {
            activity.faceDetected = false;
        }
        // Runs for null results too, so the view is still redrawn with whatever the result holds.
        SolutionGlSurfaceView<FaceMeshResult> glSurfaceView = activity.glSurfaceView;
        if (glSurfaceView != null) {
            glSurfaceView.setRenderData(result);
        }
        GLSurfaceView surfaceView = activity.glSurfaceView;
        if (surfaceView != null) {
            surfaceView.requestRender();
        }
    }
}
