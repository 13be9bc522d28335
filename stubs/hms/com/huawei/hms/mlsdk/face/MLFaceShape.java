/*
 * Stand-in for HMS ML Kit's MLFaceShape (not served): one contour of a detected face (its type and points).
 */
package com.huawei.hms.mlsdk.face;

import com.huawei.hms.mlsdk.common.MLPosition;

import java.util.ArrayList;
import java.util.List;

public class MLFaceShape {
    /** The face's outline. */
    public static final int TYPE_FACE = 1;

    private final int type;
    private final List<MLPosition> points;

    public MLFaceShape(int type, List<MLPosition> points) {
        this.type = type;
        this.points = new ArrayList<>(points);
    }

    public int getFaceShapeType() {
        return type;
    }

    public List<MLPosition> getPoints() {
        return points;
    }
}
