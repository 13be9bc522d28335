package app.core;

import androidx.camera.core.ImageCapture;

public final class NoOpRunnable implements Runnable {
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches do nothing. The default branch only reads ImageCapture.DEFAULT_CONFIG, which
        // can trigger ImageCapture's static initialization.
        switch (this.type) {
            case 0:
                return;
            default:
                ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
                return;
        }
    }

    public NoOpRunnable(int i) {
        this.type = i;
    }
}
