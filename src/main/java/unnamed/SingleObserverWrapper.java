package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards success and error signals to a {@code downstream} observer and
 * stores the upstream disposable in a shared reference.
 *
 * @param <T> the value type
 */
public final class SingleObserverWrapper<T> implements ResultObserver2<T> {

    /** The actual consumer. */
    public final ResultObserver2<? super T> downstream;

    /**
     * Shared holder of the upstream disposable.
     */
    public final AtomicReference<Disposable> upstreamRef;

    public SingleObserverWrapper(ResultObserver2<? super T> downstream, AtomicReference<Disposable> upstreamRef) {
        this.upstreamRef = upstreamRef;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // downstream.onSubscribe is never called. The disposable is passed only to
        // DisposableHelper together with upstreamRef.
        DisposableHelper.e(upstreamRef, d);
    }

    @Override
    public final void onSuccess(T value) {
        // Both signals are forwarded unchanged, with no check for a disposed state.
        downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }
}
