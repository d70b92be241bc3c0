/*
 * Runs the callable once per subscription and reports only completion or failure to the observer;
 * the callable's return value is thrown away.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {
    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        Disposable disposable = io.reactivex.disposables.a_2.b(EmptyActions.EMPTY);

        observer.onSubscribe(disposable);

        try {
            this.callable.call();
        } catch (Throwable e) {
            StaticHelpers.rethrowFatal(e);
            // Once the observer has disposed, the error can no longer go to it, so it is routed to
            // the global RxJavaPlugins error handler instead.
            if (!disposable.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }

            return;
        }

        if (!disposable.isDisposed()) {
            observer.onComplete();
        }

    }
}
