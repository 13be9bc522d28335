/*
 * Stand-in for the permission library's manifest check (a relocated copy of XXPermissions, which is not
 * served): checkRegistered throws when a permission is not declared with uses-permission, or is declared
 * with a maxSdkVersion below the one the request needs.
 */
package permission;

import java.util.List;

public final class ManifestChecker {
    private ManifestChecker() {
    }

    public static void checkRegistered(int needMaxSdkVersion, String permission, List<ManifestInfo.PermissionInfo> usesPermissions) {
        for (ManifestInfo.PermissionInfo info : usesPermissions) {
            if (!PermissionHelper.equalsPermission(info.name, permission)) {
                continue;
            }
            if (info.maxSdkVersion < needMaxSdkVersion) {
                throw new IllegalArgumentException("The AndroidManifest.xml file <uses-permission android:name=\"" + permission
                        + "\" android:maxSdkVersion=\"" + info.maxSdkVersion + "\" /> does not meet the requirements, the minimum requirement for maxSdkVersion is " + needMaxSdkVersion);
            }
            return;
        }
        throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"" + permission + "\" />");
    }
}
