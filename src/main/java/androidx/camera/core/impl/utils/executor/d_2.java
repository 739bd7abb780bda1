/*
 * Cancels a pending callback by atomically clearing pending.c.a and removing pending.c from
 * pending.a. Because of getAndSet, repeated runs remove it only once.
 */
package androidx.camera.core.impl.utils.executor;

public final class d_2 implements Runnable {
    public final e_2 a;

    public d_2(e_2 pending) {
        this.a = pending;
    }

    @Override // java.lang.Runnable
    public final void run() {
        e_2 pending = this.a;
        if (pending.c.a.getAndSet(null) != null) {
            pending.a.removeCallbacks(pending.c);
        }
    }
}
