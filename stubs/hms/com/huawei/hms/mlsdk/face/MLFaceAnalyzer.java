/*
 * Stand-in for HMS ML Kit's face analyzer (not served): finds the face in the frame's bitmap itself, as the
 * region of skin-coloured pixels, and gives it with its face contour (MLFaceShape.TYPE_FACE): 36 points on the
 * ellipse around that region, the first half down its left side from the forehead to the chin, the second half
 * down its right side. No face (an empty list) when fewer than 2% of the pixels look like skin.
 */
package com.huawei.hms.mlsdk.face;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.MLPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MLFaceAnalyzer {
    private static final int CONTOUR_POINTS = 36;
    private boolean stopped;

    public Task<List<MLFace>> asyncAnalyseFrame(MLFrame frame) {
        if (stopped) return new Task<>(null, new IllegalStateException("the analyzer is stopped"));
        Bitmap bitmap = frame.getPreviewBitmap();
        if (bitmap == null) return new Task<>(null, new IllegalArgumentException("the frame has no image"));
        return new Task<>(findFaces(bitmap), null);
    }

    public void stop() {
        stopped = true;
    }

    /** The skin region's centre and spread (mean +- 2 standard deviations spans an evenly filled ellipse). */
    private static List<MLFace> findFaces(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int step = Math.max(1, Math.min(w, h) / 100);
        double n = 0, sx = 0, sy = 0, sxx = 0, syy = 0, all = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                all++;
                if (!isSkin(bitmap.getPixel(x, y))) continue;
                n++;
                sx += x;
                sy += y;
                sxx += (double) x * x;
                syy += (double) y * y;
            }
        }
        if (n < all * 0.02) return Collections.emptyList();
        double cx = sx / n, cy = sy / n;
        double a = 2 * Math.sqrt(Math.max(0, sxx / n - cx * cx)), b = 2 * Math.sqrt(Math.max(0, syy / n - cy * cy));
        List<MLPosition> points = new ArrayList<>();
        int half = CONTOUR_POINTS / 2;
        for (int side = -1; side <= 1; side += 2) {
            for (int i = 0; i < half; i++) {
                double t = Math.PI * (i + 0.5) / half;
                points.add(new MLPosition((float) (cx + side * a * Math.sin(t)), (float) (cy - b * Math.cos(t))));
            }
        }
        return Collections.singletonList(new MLFace(Collections.singletonList(new MLFaceShape(MLFaceShape.TYPE_FACE, points))));
    }

    /** A common RGB skin rule: reddish, not grey, red above green and blue. */
    private static boolean isSkin(int pixel) {
        int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
        int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        return Color.alpha(pixel) > 0 && r > 95 && g > 40 && b > 20 && max - min > 15 && r - g > 15 && r > b;
    }
}
