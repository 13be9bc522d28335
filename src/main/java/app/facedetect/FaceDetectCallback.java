package app.facedetect;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.face.MLFace;

import java.util.List;

/**
 * Told of the faces that a face analysis found (a List of MLFace, empty when there is none): the success listener
 * of the analyzer's task.
 */
public interface FaceDetectCallback extends OnSuccessListener<List<MLFace>> {
    void onFacesDetected(Object faces);

    @Override
    default void onSuccess(List<MLFace> faces) {
        onFacesDetected(faces);
    }
}
