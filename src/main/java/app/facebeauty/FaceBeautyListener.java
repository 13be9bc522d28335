/*
 * Turns the first detected face into a retouched result on the activity. It splits the face's
 * contour points into two halves stored on the activity, hue-rotates the whole bitmap through a
 * color matrix, and warps a 200x200 mesh so that matching contour points of the two halves move
 * toward each other. It then blurs that outcome with a RenderScript intrinsic. onFacesDetected
 * reads the activity's hue and writes firstHalfPoints, secondHalfPoints and resultBitmap before
 * calling showResult at the end of either path; with no faces the source bitmap is shown
 * untouched.
 */
package app.facebeauty;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.huawei.hms.mlsdk.common.MLPosition;
import com.huawei.hms.mlsdk.face.MLFace;
import com.huawei.hms.mlsdk.face.MLFaceShape;
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity;

import java.util.ArrayList;
import java.util.List;

import app.facedetect.FaceDetectCallback;
import logging.DebugLog;
import app.mesh.MeshWarp;

public final class FaceBeautyListener implements FaceDetectCallback {
    public final Bitmap bitmap;
    public final NewDesignCompletedActivity activity;
    /**
     * Drives both the warp radius, as its integer part times 10, and the blur radius.
     */
    public final float level;

    public FaceBeautyListener(NewDesignCompletedActivity newDesignCompletedActivity, Bitmap bitmap, float level) {
        this.activity = newDesignCompletedActivity;
        this.bitmap = bitmap;
        this.level = level;
    }

    @Override
    public final void onFacesDetected(Object obj) {
        // The callback receives an untyped result, read here as a list whose first element is an
        // MLFace.
        List dataList = (List) obj;
        NewDesignCompletedActivity activity = this.activity;
        Bitmap bitmap = this.bitmap;
        if (dataList.isEmpty()) {
            activity.resultBitmap = bitmap;
            activity.showResult();
            return;
        }
        // Only the first face is used; any further faces in the list are ignored.
        MLFaceShape faceShape = ((MLFace) dataList.get(0)).getFaceShape(1);
        ArrayList<MLPosition> oldFirstHalf = activity.firstHalfPoints;
        // Clearing the previous list also empties it for any other holder of that reference before
        // a fresh list replaces it.
        if (oldFirstHalf != null && oldFirstHalf.size() > 0) {
            oldFirstHalf.clear();
        }
        activity.firstHalfPoints = new ArrayList<>();
        // Integer division puts the extra point of an odd count in the second half: with 35
        // points, indices 0-16 go to the first half and 17-34 to the second.
        int half = faceShape.getPoints().size() / 2;
        for (int index = 0; index < half; index++) {
            ArrayList<MLPosition> points = activity.firstHalfPoints;
            points.add(faceShape.getPoints().get(index));
        }
        ArrayList<MLPosition> oldSecondHalf = activity.secondHalfPoints;
        if (oldSecondHalf != null && oldSecondHalf.size() > 0) {
            oldSecondHalf.clear();
        }
        activity.secondHalfPoints = new ArrayList<>();
        int pointCount = faceShape.getPoints().size();
        for (int index = faceShape.getPoints().size() / 2; index < pointCount; index++) {
            ArrayList<MLPosition> points = activity.secondHalfPoints;
            points.add(faceShape.getPoints().get(index));
        }
        int hue = activity.hue;
        // Worked example: hue 60 gives (240 - 60) / 60 = 3.0, hue 120 gives 1.0 and hue 240 gives
        // 0; the result is passed as the rotation angle in degrees.
        float rotation = ((240 - hue) * 1.0f) / hue;
        ColorMatrix rotateMatrix = new ColorMatrix();
        rotateMatrix.setRotate(0, rotation);
        rotateMatrix.setRotate(1, rotation);
        rotateMatrix.setRotate(2, rotation);
        // Saturation 1 and a unit scale leave colors as they are, so after postConcat the combined
        // matrix carries only the rotation.
        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(1.0f);
        ColorMatrix scaleMatrix = new ColorMatrix();
        scaleMatrix.setScale(1.0f, 1.0f, 1.0f, 1.0f);
        ColorMatrix combinedMatrix = new ColorMatrix();
        combinedMatrix.postConcat(rotateMatrix);
        combinedMatrix.postConcat(saturationMatrix);
        combinedMatrix.postConcat(scaleMatrix);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(combinedMatrix));
        // The filter is applied by drawing the source into a new ARGB_8888 bitmap of the same
        // size, so the source bitmap's pixels are not changed.
        Bitmap filtered = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(filtered);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        ArrayList<MLPosition> secondHalf = activity.secondHalfPoints;
        ArrayList<MLPosition> firstHalf = activity.firstHalfPoints;
        float level = this.level;
        // The cast truncates: level 3.7 gives strength 3 and a warp radius of 30.
        int strength = (int) level;
        Bitmap meshed;
        // Each half must hold at least 17 points, since index 16 is read below. When either half
        // is empty, the filtered bitmap is used without warping.
        if (filtered != null && secondHalf != null && secondHalf.size() > 0 && firstHalf != null && firstHalf.size() > 0) {
            int row = 0;
            // 200x200 mesh cells, 201x201 vertices stored as (x, y) pairs
            float[] mesh = new float[80802];
            float width = filtered.getWidth();
            float height = filtered.getHeight();
            int vertex = 0;
            while (row < 201) {
                // Vertices are spaced evenly so the last row and column land on the bitmap edges:
                // with height 800, row 1 sits at y 4.0 and row 200 at y 800.
                float y = (row * height) / 200.0f;
                for (int column = 0; column < 201; column++) {
                    // Row-major layout: vertex 202 (row 1, column 1) starts at offset 404.
                    int offset = vertex * 2;
                    mesh[offset] = (column * width) / 200.0f;
                    mesh[offset + 1] = y;
                    vertex++;
                }
                row++;
            }
            int radius = strength * 10;
            // pull contour points of both halves toward the midpoint between them
            MeshWarp.warp(mesh, secondHalf.get(4).getX(), secondHalf.get(4).getY(), (secondHalf.get(4).getX() + firstHalf.get(4).getX()) / 2.0f, secondHalf.get(4).getY(), radius);
            MeshWarp.warp(mesh, secondHalf.get(6).getX(), secondHalf.get(6).getY(), (secondHalf.get(6).getX() + firstHalf.get(6).getX()) / 2.0f, secondHalf.get(6).getY(), radius);
            MeshWarp.warp(mesh, secondHalf.get(8).getX(), secondHalf.get(8).getY(), (secondHalf.get(8).getX() + firstHalf.get(8).getX()) / 2.0f, secondHalf.get(8).getY(), radius);
            MeshWarp.warp(mesh, secondHalf.get(10).getX(), secondHalf.get(10).getY(), (secondHalf.get(10).getX() + firstHalf.get(10).getX()) / 2.0f, secondHalf.get(10).getY(), radius);
            MeshWarp.warp(mesh, secondHalf.get(12).getX(), secondHalf.get(12).getY(), (secondHalf.get(12).getX() + firstHalf.get(12).getX()) / 2.0f, secondHalf.get(12).getY(), radius);
            MeshWarp.warp(mesh, secondHalf.get(14).getX(), secondHalf.get(14).getY(), (secondHalf.get(14).getX() + firstHalf.get(14).getX()) / 2.0f, secondHalf.get(14).getY(), radius);
            MeshWarp.warp(mesh, secondHalf.get(16).getX(), secondHalf.get(16).getY(), (secondHalf.get(16).getX() + firstHalf.get(16).getX()) / 2.0f, secondHalf.get(16).getY(), radius);
            MeshWarp.warp(mesh, firstHalf.get(4).getX(), firstHalf.get(4).getY(), (firstHalf.get(4).getX() + secondHalf.get(4).getX()) / 2.0f, firstHalf.get(4).getY(), radius);
            MeshWarp.warp(mesh, firstHalf.get(6).getX(), firstHalf.get(6).getY(), (firstHalf.get(6).getX() + secondHalf.get(6).getX()) / 2.0f, firstHalf.get(6).getY(), radius);
            MeshWarp.warp(mesh, firstHalf.get(8).getX(), firstHalf.get(8).getY(), (firstHalf.get(8).getX() + secondHalf.get(8).getX()) / 2.0f, firstHalf.get(8).getY(), radius);
            MeshWarp.warp(mesh, firstHalf.get(10).getX(), firstHalf.get(10).getY(), (firstHalf.get(10).getX() + secondHalf.get(10).getX()) / 2.0f, firstHalf.get(10).getY(), radius);
            MeshWarp.warp(mesh, firstHalf.get(12).getX(), firstHalf.get(12).getY(), (firstHalf.get(12).getX() + secondHalf.get(12).getX()) / 2.0f, firstHalf.get(12).getY(), radius);
            MeshWarp.warp(mesh, firstHalf.get(14).getX(), firstHalf.get(14).getY(), (firstHalf.get(14).getX() + secondHalf.get(14).getX()) / 2.0f, firstHalf.get(14).getY(), radius);
            MeshWarp.warp(mesh, firstHalf.get(16).getX(), firstHalf.get(16).getY(), (firstHalf.get(16).getX() + secondHalf.get(16).getX()) / 2.0f, firstHalf.get(16).getY(), radius);
            meshed = Bitmap.createBitmap(filtered.getWidth(), filtered.getHeight(), Bitmap.Config.ARGB_8888);
            // The 200 by 200 grid here must match the mesh array: (200 + 1) * (200 + 1) * 2 =
            // 80802 floats.
            new Canvas(meshed).drawBitmapMesh(filtered, 200, 200, mesh, 0, null, 0, null);
        } else {
            meshed = filtered;
        }
        // Stored first because the blur below reads its source back from resultBitmap.
        activity.resultBitmap = meshed;
        // Maps level 1 to radius 1 and level 10 to radius 2, for example level 5.5 to 1.5;
        // ScriptIntrinsicBlur accepts only radii above 0 and up to 25.
        float blurRadius = ((level - 1.0f) / 9.0f) + 1.0f;
        DebugLog.d("磨皮级别=" + blurRadius);
        Bitmap source = activity.resultBitmap;
        RenderScript rs = RenderScript.create(activity);
        ScriptIntrinsicBlur blurF = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Bitmap inBitmap = Bitmap.createBitmap(source);
        Allocation tmpIn = Allocation.createFromBitmap(rs, source, Allocation.MipmapControl.MIPMAP_NONE, 1);
        // The output allocation takes the input's type, so it has the same size and element
        // format.
        Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());
        blurF.setRadius(blurRadius);
        blurF.setInput(tmpIn);
        blurF.forEach(tmpOut);
        // The pixels are copied out before the allocations, script and context are destroyed,
        // since until then only tmpOut holds the blurred result.
        tmpOut.copyTo(inBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        blurF.destroy();
        rs.destroy();
        activity.resultBitmap = inBitmap;
        // The view is refreshed once, after the blurred bitmap is in place.
        activity.showResult();
    }
}
