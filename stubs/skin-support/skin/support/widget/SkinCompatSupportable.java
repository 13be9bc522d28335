/*
 * Stand-in for skin-support's SkinCompatSupportable (Android-skin-support is not served): something that
 * re-reads its skinned colours and drawables in applySkin().
 */
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
