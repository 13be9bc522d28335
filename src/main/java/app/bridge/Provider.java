/*
 * Single-method interface whose get returns an androidx.camera.core.impl.k_2 value.
 */
package app.bridge;

public interface Provider<T> {
    androidx.camera.core.impl.k_2 get();
}
