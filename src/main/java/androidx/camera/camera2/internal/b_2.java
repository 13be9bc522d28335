package androidx.camera.camera2.internal;

import com.valmeto.metahair.aicreation.ui.CreationStateFragment;

/**
 * The app's merged runnable under this R8 name (its callers build it with a kind and a target). Kind 5: the AI
 * creation state page asks the server for the creation's state again.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((CreationStateFragment) target).requestCreationState();
        }
    }
}
