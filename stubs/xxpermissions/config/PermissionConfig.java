/*
 * Stand-in for the permission library's settings (a relocated copy of XXPermissions, which is not served):
 * checkMode, whether requests are checked strictly (a bad setup throws); null until the first request sets it.
 */
package config;

public final class PermissionConfig {
    public static Boolean checkMode;

    private PermissionConfig() {
    }
}
