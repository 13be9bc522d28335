/*
 * Stand-in for HMS ML Kit's MLFace (not served): one detected face, holding the contours it was made with;
 * getFaceShape(type) gives the contour of that type, or one with no points when the face has none.
 */
package com.huawei.hms.mlsdk.face;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MLFace {
    private final List<MLFaceShape> shapes;

    public MLFace(List<MLFaceShape> shapes) {
        this.shapes = new ArrayList<>(shapes);
    }

    public MLFaceShape getFaceShape(int type) {
        for (MLFaceShape shape : shapes) {
            if (shape.getFaceShapeType() == type) {
                return shape;
            }
        }
        return new MLFaceShape(type, Collections.emptyList());
    }
}
