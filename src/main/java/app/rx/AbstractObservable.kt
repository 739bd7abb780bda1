/*
 * Implements CompletableSource so that subclasses only supply subscribeActual, while subscribe
 * rejects a null observer and rethrows any failure other than NullPointerException as a new
 * NullPointerException whose cause is the original error.
 */
package app.rx

import app.common.ListUtils
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource

 abstract class AbstractObservable : CompletableSource {

    /**
     * Performs the actual subscription of the given observer, which is never null here.
     */
    abstract fun subscribeActual(observer: CompletableObserver)

    final override fun subscribe(observer: CompletableObserver?) {
        if (observer == null) {
            throw NullPointerException("observer is null")
        }
        try {
            subscribeActual(observer)
        } catch (ex: NullPointerException) {
            throw ex
        } catch (ex: Throwable){
            ListUtils.onError(ex)
            kotlin.jvm.internal.n_2.k(ex)
            val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            npe.initCause(ex)
            throw npe
        }
    }
}
