/*
 * A Runnable whose run returns at once for every kind value; the kind is stored but makes no
 * difference.
 */
package app.bridge;

public final class NoOpTask implements Runnable {
    public final int kind;

    public NoOpTask(int action) {
        this.kind = action;
    }

    @Override
    public final void run() {
        // None of the kinds does any work.
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
