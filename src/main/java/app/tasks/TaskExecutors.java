/*
 * Keeps a shared instance that exposes a main-thread executor, plus pool sizes derived from the
 * processor count.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final TaskExecutors instance = new TaskExecutors();

    public static final int CORE_POOL_SIZE;
    public static final int MAXIMUM_POOL_SIZE;
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors + 1;
        // With 4 processors, CORE_POOL_SIZE is 5 and MAXIMUM_POOL_SIZE is 9.
        MAXIMUM_POOL_SIZE = (availableProcessors * 2) + 1;
    }

    public static final class MainThreadExecutor implements Executor {

        @Override
        public final void execute(Runnable runnable) {
            // A new main-looper Handler is made on each call; post queues the runnable to run
            // later on the main thread rather than inline.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
