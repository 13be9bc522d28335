/*
 * Stand-in for MediaPipe's FaceMeshResult (MediaPipe is not served): the faces found in one frame, each as
 * its list of normalized landmarks.
 */
package com.google.mediapipe.solutions.facemesh;

import com.google.mediapipe.formats.proto.LandmarkProto;
import com.google.mediapipe.solutioncore.ImageSolutionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceMeshResult extends ImageSolutionResult {
    private final List<LandmarkProto.NormalizedLandmarkList> faces;

    public FaceMeshResult(List<LandmarkProto.NormalizedLandmarkList> faces, long timestamp) {
        super(timestamp);
        this.faces = Collections.unmodifiableList(new ArrayList<>(faces));
    }

    public List<LandmarkProto.NormalizedLandmarkList> multiFaceLandmarks() {
        return faces;
    }
}
