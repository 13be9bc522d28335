/*
 * Runnable adapter whose run calls invoke on the ZeroArgFunction given to the constructor, letting
 * a function be posted wherever a Runnable is expected.
 */
package app.camera;

import app.function.ZeroArgFunction;

public final class InvokeTask implements Runnable {
    public final ZeroArgFunction function;

    public InvokeTask(ZeroArgFunction zeroArgFunction) {
        this.function = zeroArgFunction;
    }

    @Override
    public final void run() {
        ZeroArgFunction function = this.function;
        function.invoke();
    }
}
