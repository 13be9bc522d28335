/*
 * Stand-in for the permission library's helpers (a relocated copy of XXPermissions, which is not served):
 * comparing permission names, and reading the app's manifest (from the package manager) into ManifestInfo.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public final class PermissionHelper {
    /** ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE (not in the public SDK). */
    private static final int FLAG_SUPPORTS_PICTURE_IN_PICTURE = 0x400000;

    private PermissionHelper() {
    }

    public static boolean equalsPermission(String permission1, String permission2) {
        return TextUtils.equals(permission1, permission2);
    }

    public static boolean containsPermission(List<String> permissions, String permission) {
        for (String item : permissions) {
            if (equalsPermission(item, permission)) {
                return true;
            }
        }
        return false;
    }

    /** The app's manifest as the package manager knows it; null when the package can't be read. */
    public static ManifestInfo getManifestInfo(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS | PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        ManifestInfo info = new ManifestInfo();
        if (packageInfo.requestedPermissions != null) {
            for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                ManifestInfo.PermissionInfo permissionInfo = new ManifestInfo.PermissionInfo();
                // maxSdkVersion keeps its Integer.MAX_VALUE default because the package manager
                // does not report it, unlike XXPermissions, which reads android:maxSdkVersion from
                // the manifest, so ManifestChecker.checkRegistered never throws its maxSdkVersion
                // error here.
                permissionInfo.name = packageInfo.requestedPermissions[i];
                if (packageInfo.requestedPermissionsFlags != null && i < packageInfo.requestedPermissionsFlags.length
                        && (packageInfo.requestedPermissionsFlags[i] & ManifestInfo.PermissionInfo.NEVER_FOR_LOCATION) != 0) {
                    permissionInfo.usesPermissionFlags = ManifestInfo.PermissionInfo.NEVER_FOR_LOCATION;
                }
                info.usesPermissions.add(permissionInfo);
            }
        }
        android.content.pm.ApplicationInfo appInfo = context.getApplicationInfo();
        info.usesSdk = new ManifestInfo.UsesSdkInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so below that this stub gives a
        // fixed 14 instead of the manifest's uses-sdk value, which XXPermissions reads.
        info.usesSdk.minSdkVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? appInfo.minSdkVersion : Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        info.application = new ManifestInfo.ApplicationInfo();
        info.application.name = appInfo.className;
        info.application.requestLegacyExternalStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && appInfo.hasRequestedLegacyExternalStorage();
        if (packageInfo.activities != null) {
            for (android.content.pm.ActivityInfo activity : packageInfo.activities) {
                ManifestInfo.ActivityInfo activityInfo = new ManifestInfo.ActivityInfo();
                activityInfo.name = activity.name;
                activityInfo.supportsPictureInPicture = (activity.flags & FLAG_SUPPORTS_PICTURE_IN_PICTURE) != 0;
                info.activities.add(activityInfo);
            }
        }
        if (packageInfo.services != null) {
            for (android.content.pm.ServiceInfo service : packageInfo.services) {
                ManifestInfo.ServiceInfo serviceInfo = new ManifestInfo.ServiceInfo();
                serviceInfo.name = service.name;
                serviceInfo.permission = service.permission;
                info.services.add(serviceInfo);
            }
        }
        return info;
    }
}
