/*
 * Maps a requested lens facing to a camera id when ids "0" and "1" are both listed, and returns
 * null otherwise.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import cameracompat.CameraManagerHelper;

import java.util.List;

public final class CameraIdResolver {
    // Only remaps when both camera ids "0" and "1" are present.
    public static String resolveCameraId(CameraManagerHelper cameraManager, Integer num, List<String> list) throws CameraAccessExceptionCompat {
        // A null facing means nothing was requested, so null is returned without reading any
        // characteristics.
        if (num == null) {
            return null;
        }
        boolean contains = list.contains("0");
        boolean hasBoth = true;
        if (!(contains && list.contains("1"))) {
            hasBoth = false;
        }
        String cameraId = null;
        if (hasBoth) {
            // Trace: facing 1 with camera "0" reporting LENS_FACING 1 gives "1", and facing 0 with
            // camera "1" reporting 0 gives "0". Every other combination, including other facing
            // values, leaves null. getCharacteristics can throw CameraAccessExceptionCompat, which
            // propagates to the caller.
            if (num.intValue() == 1 && cameraManager.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                cameraId = "1";
            } else if (num.intValue() == 0 && cameraManager.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                cameraId = "0";
            }
        }
        return cameraId;
    }
}
