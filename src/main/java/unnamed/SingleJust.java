/*
 * Completes each subscriber at once with the value given at construction.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Single;

/**
 * Signals a constant value.
 *
 * @param <T> the value type
 */
public final class SingleJust<T> extends Single<T> {

    public final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        // onSubscribe has to come before onSuccess. EmptyDisposable is passed because there is no
        // pending work to cancel once the value is delivered.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(value);
    }
}
