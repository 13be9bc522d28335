/*
 * Under the owner's a monitor, each call decrements owner.b and closes the owner once owner.c is
 * true and the count reaches zero; with b at 2, the second call closes it.
 */
package app.bridge;

public final class PendingCountReleaser implements androidx.camera.core.g_2.a_2 {

    public final androidx.camera.core.p_2 owner;

    public PendingCountReleaser(androidx.camera.core.p_2 image) {
        owner = image;
    }

    @Override
    public final void a(androidx.camera.core.m_2 image) {
        synchronized (owner.a) {
            owner.b--;
            if (owner.c && owner.b == 0) {
                owner.close();
            }
        }
    }
}
