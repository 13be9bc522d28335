/*
 * Stand-in for the permission library's view of the app's manifest (a relocated copy of XXPermissions, which
 * is not served): the uses-permission entries, uses-sdk, the application's requestLegacyExternalStorage, and
 * the activities and services, as PermissionHelper.getManifestInfo reads them from the package manager.
 */
package permission;

import java.util.ArrayList;
import java.util.List;

public final class ManifestInfo {
    public final List<PermissionInfo> usesPermissions = new ArrayList<>();
    public UsesSdkInfo usesSdk;
    public ApplicationInfo application;
    public final List<ActivityInfo> activities = new ArrayList<>();
    public final List<ServiceInfo> services = new ArrayList<>();

    public static final class PermissionInfo {
        /** usesPermissionFlags bit: android:usesPermissionFlags="neverForLocation". */
        public static final int NEVER_FOR_LOCATION = 0x10000;

        public String name;
        /** Int.MAX_VALUE when android:maxSdkVersion is not set. */
        public int maxSdkVersion = Integer.MAX_VALUE;
        public int usesPermissionFlags;
    }

    public static final class UsesSdkInfo {
        public int minSdkVersion;
    }

    public static final class ApplicationInfo {
        public String name;
        public boolean requestLegacyExternalStorage;
    }

    public static final class ActivityInfo {
        public String name;
        public boolean supportsPictureInPicture;
    }

    public static final class ServiceInfo {
        public String name;
        public String permission;
    }
}
