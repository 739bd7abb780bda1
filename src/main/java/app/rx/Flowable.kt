/*
 * Base Publisher whose subscribe sends every non-null subscriber into a, which calls the
 * subclass's subscribeActual. Any failure other than NullPointerException is passed to
 * ListUtils.onError and then rethrown as a NullPointerException carrying it as cause. This keeps
 * the single exception type that a Reactive Streams subscribe may throw.
 */
package app.rx

import app.common.ListUtils
import io.reactivex.FlowableSubscriber
import io.reactivex.internal.subscribers.StrictSubscriber
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

abstract class Flowable<T> : Publisher<T> {
    companion object {
        /** Buffer size from the rx2.buffer-size system property (128 when unset), never below 1. */
        @JvmField
        val BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128))
    }

    abstract fun subscribeActual(subscriber: Subscriber<in T>)

    fun a(lestener: FlowableSubscriber<in T>?) {
        if (lestener == null) {
            throw NullPointerException("s is null")
        }
        try {
            subscribeActual(lestener)
        }catch (ex: NullPointerException ) {
            throw ex
        } catch (ex: Throwable){
            ListUtils.onError(ex)
            kotlin.jvm.internal.n_2.k(ex)
            // Attaching the original error as cause keeps its stack trace reachable for whoever
            // catches the NullPointerException.
            NullPointerException("Actually not, but can't throw other exceptions due to RS").apply {
                initCause(ex)
                throw this
            }
        }
    }

    final override fun subscribe(subscriber: Subscriber<in T>?) {
        // A FlowableSubscriber goes straight to a. Any other non-null subscriber is first wrapped
        // in RxJava's StrictSubscriber, so plain Reactive Streams subscribers take the same path.
        if (subscriber is FlowableSubscriber) {
            a(subscriber as FlowableSubscriber<in T>)
        }else{
            if (subscriber == null) {
                throw NullPointerException("s is null")
            }
            a(StrictSubscriber(subscriber))
        }
    }
}
