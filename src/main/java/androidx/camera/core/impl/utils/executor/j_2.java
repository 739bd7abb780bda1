/*
 * Executor that forwards every task to a pool of two threads from WorkerThreadFactory. Extra tasks
 * wait in the pool's unbounded queue.
 */
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import concurrent.WorkerThreadFactory;

public final class j_2 implements Executor {
    public static volatile j_2 b;
    /**
     * Each instance builds its own pool, and nothing here ever shuts it down.
     */
    public final ExecutorService a = Executors.newFixedThreadPool(2, new WorkerThreadFactory(null));

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.a.execute(runnable);
    }
}
