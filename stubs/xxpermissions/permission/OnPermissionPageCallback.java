/*
 * Stand-in for the permission library's settings-page callback (a relocated copy of XXPermissions, which is
 * not served): told, on the return from the permission settings page, whether the permissions are now granted.
 */
package permission;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
