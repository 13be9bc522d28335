/*
 * Stand-in for MediaPipe's PermissionHelper (MediaPipe is not served): tells whether the camera permission
 * is granted.
 */
package com.google.mediapipe.components;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean cameraPermissionsGranted(Activity context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
