/*
 * Stand-in for skin-support's R (Android-skin-support is not served): its string resources are the app's
 * (app_name is read through it), as the build's R stubs do for served libraries.
 */
package skin.support;

public final class R {
    private R() {
    }

    public static final class string extends com.sysania.metastyle.R.string {
        private string() {
        }
    }
}
