// Stand-in for skin-support (skin.support:skin-support), which is not served: written from the app's
// calls only. No skin can be loaded, so the current skin is always the default one ("").
package skin.support;

public final class SkinCompatManager {
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    /** Name of the skin in use; "" is the built-in default skin. */
    public String getCurSkinName() {
        return "";
    }
}
