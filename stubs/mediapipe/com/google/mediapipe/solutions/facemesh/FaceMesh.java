/*
 * Stand-in for MediaPipe's FaceMesh solution (MediaPipe is not served; its model and native graph can't be
 * had). For each frame sent it releases the frame and gives a result, through its output handler to the
 * result listener, on the sending thread. There is no model: the result holds the faces given with
 * setDetectedFaces (what a model would have found), none unless given.
 */
package com.google.mediapipe.solutions.facemesh;

import android.content.Context;

import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.TextureFrame;
import com.google.mediapipe.solutioncore.ImageSolutionBase;
import com.google.mediapipe.solutioncore.OutputHandler;
import com.google.mediapipe.solutioncore.ResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceMesh extends ImageSolutionBase {
    private final FaceMeshOptions options;
    private final OutputHandler<FaceMeshResult> outputHandler = new OutputHandler<>();
    private volatile List<LandmarkProto.NormalizedLandmarkList> detectedFaces = Collections.emptyList();
    private volatile boolean closed;

    public FaceMesh(Context context, FaceMeshOptions options) {
        super(context);
        this.options = options;
    }

    public void setResultListener(ResultListener<? super FaceMeshResult> listener) {
        outputHandler.setResultListener(listener);
    }

    /** The faces that the following frames are found to hold. */
    public void setDetectedFaces(List<LandmarkProto.NormalizedLandmarkList> faces) {
        detectedFaces = new ArrayList<>(faces);
    }

    @Override
    public void send(TextureFrame textureFrame) {
        long timestamp = textureFrame.getTimestamp();
        textureFrame.release();
        if (closed) {
            return;
        }
        outputHandler.run(Collections.singletonList(new Packet(new FaceMeshResult(detectedFaces, timestamp))));
    }

    @Override
    public void close() {
        closed = true;
    }
}
