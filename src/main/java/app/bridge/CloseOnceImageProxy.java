/*
 * Wraps an image proxy so that only the first call to close reaches the superclass.
 */
package app.bridge;

public final class CloseOnceImageProxy extends androidx.camera.core.g_2 {

    public boolean closed;

    public CloseOnceImageProxy(androidx.camera.core.m_2 image) {
        super(image);
        closed = false;
    }

    @Override
    public synchronized void close() {
        // The synchronized check-and-set keeps two concurrent callers from both passing.
        if (!closed) {
            closed = true;
            super.close();
        }
    }
}
