/*
 * Wraps a Callable as a reactive source that runs it once per subscriber and emits its non-null
 * result, or sends its failure to onError. call() lets the same value be pulled synchronously.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Observable<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final T call() throws Exception {
        T v = callable.call();
        ObjectHelper.requireNonNull(v, "The callable returned a null value");
        return v;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        DeferredScalarDisposable<T> d = new DeferredScalarDisposable<>(observer);
        observer.onSubscribe(d);
        // If the observer disposed inside onSubscribe, the callable is never run.
        if (d.isDisposed()) {
            return;
        }

        T value;

        try {
            value = callable.call();
            ObjectHelper.requireNonNull(value, "Callable returned null");
        } catch (Throwable e) {
            StaticHelpers.rethrowFatal(e);
            // Any exception from the callable or from the null check goes to the observer if it is
            // still subscribed, otherwise to RxJavaPlugins.onError, so it is not silently dropped.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }

        // DeferredScalarDisposable emits the value and completes unless the observer disposed
        // while the callable ran.
        d.complete(value);
    }
}
