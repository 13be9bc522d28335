/*
 * Stand-in for the permission library's grant check (a relocated copy of XXPermissions, which is not
 * served): isGranted tells whether every permission of a list is granted. A permission newer than the
 * device counts as granted (its older counterpart is requested instead); notifications are granted when
 * the app's notifications are on, MANAGE_EXTERNAL_STORAGE when the app manages storage (Android 11+).
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class PermissionApi {
    private PermissionApi() {
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String permission) {
        if (PermissionHelper.equalsPermission(permission, Permission.NOTIFICATION_SERVICE)
                || PermissionHelper.equalsPermission(permission, Permission.POST_NOTIFICATIONS) && !AndroidVersion.isAndroid13()) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (PermissionHelper.equalsPermission(permission, Permission.MANAGE_EXTERNAL_STORAGE)) {
            return AndroidVersion.isAndroid11() ? Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(context, Permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        if (Permission.getAndroidVersion(permission) > Build.VERSION.SDK_INT) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
