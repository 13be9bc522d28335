// Stand-in for skin-support (skin.support:skin-support), which is not served: written from the app's
// calls only. A view or screen that re-reads its colours when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
