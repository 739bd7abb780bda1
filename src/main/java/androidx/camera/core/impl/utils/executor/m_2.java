/*
 * Worker that drains the queue of an n_2, using that queue as its lock. It runs tasks one at a
 * time outside the lock and moves the state between RUNNING and IDLE so that only one worker
 * drains at a time. A RuntimeException from a task is logged and draining goes on. An Error resets
 * the state and escapes.
 */
package androidx.camera.core.impl.utils.executor;

import androidx.camera.core.Logger;

public final class m_2 implements Runnable {
    public final n_2 a;

    public m_2(n_2 executor) {
        this.a = executor;
    }

    // Drains the queue; returns at once if a worker is already running.
    public final void a() {
        boolean firstRun = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                Runnable poll;
                synchronized (this.a.a) {
                    if (!firstRun) {
                        n_2 executor = this.a;
                        if (executor.d == SequentialExecutor$WorkerRunningState.RUNNING) {
                            return;
                        }
                        // The counter e grows once for each worker start.
                        executor.e++;
                        executor.d = SequentialExecutor$WorkerRunningState.RUNNING;
                        firstRun = true;
                    }
                    poll = (Runnable) this.a.a.poll();
                    if (poll == null) {
                        // An empty queue marks the state IDLE under the lock, so the next
                        // submission can start a new worker.
                        this.a.d = SequentialExecutor$WorkerRunningState.IDLE;
                        return;
                    }
                }
                // Clears any interrupt before each task and restores it when draining ends.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    poll.run();
                } catch (RuntimeException e) {
                    Logger.e("SequentialExecutor", "Exception while executing runnable " + poll, e);
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            a();
        } catch (Error e) {
            // Without this reset, the state would stay RUNNING and no later worker would drain the
            // queue.
            synchronized (this.a.a) {
                this.a.d = SequentialExecutor$WorkerRunningState.IDLE;
            }
            throw e;
        }
    }
}
