/*
 * Observer base that holds its upstream DisposableResource in an AtomicReference, calls the
 * onStart hook only after a successful first subscription, and disposes through RxJava's
 * DisposableHelper.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserverBase2<T> implements ResultObserver2<T>, DisposableResource {

    public final AtomicReference<DisposableResource> disposable = new AtomicReference<>();

    @Override
    public final void onSubscribe(DisposableResource d) {
        if (SubscriptionHelper2.setOnce(disposable, d, getClass())) {
            onStart();
        }
    }

    public void onStart() { }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposable);
    }

    @Override
    public final boolean isDisposed() {
        // Disposal swaps in the shared DISPOSED sentinel, so an identity comparison against it
        // reports disposal.
        return disposable.get() == DisposableHelper.DISPOSED;
    }
}
