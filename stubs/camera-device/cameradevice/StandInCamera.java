/*
 * Stand-in for the phone's camera (a device; none here): when the system has no camera, this is what a photo taken
 * by the app holds. It hands over an image file: the one named by the system property metastyle.cameraImage, else a
 * plain picture of the requested size (light background, a darker oval where a face would be).
 */
package cameradevice;

import android.content.pm.PackageManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StandInCamera {
    public static final String IMAGE_PROPERTY = "metastyle.cameraImage";

    private StandInCamera() {
    }

    /** True when the system reports no camera at all, so the stand-in takes the photos. */
    public static boolean isNeeded(Context context) {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            return manager == null || manager.getCameraIdList().length == 0;
        } catch (CameraAccessException e) {
            return true;
        }
    }

    /** Writes the photo (JPEG) to the file. */
    public static void takePicture(File target, int width, int height) throws IOException {
        String source = System.getProperty(IMAGE_PROPERTY);
        if (source != null && new File(source).isFile()) {
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(236, 230, 222));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(205, 160, 130));
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        canvas.drawOval(new RectF(w * 0.3f, h * 0.25f, w * 0.7f, h * 0.7f), paint);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        bitmap.recycle();
    }
}
