/*
 * Stand-in for the permission library's result callback (a relocated copy of XXPermissions, which is not
 * served): told which permissions were granted (and whether all were), or denied.
 */
package permission;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
