/*
 * Turns a completable source into a maybe that completes without a value or fails with the same
 * error. Each subscription wraps the downstream listener in an observer that subscribes to the
 * source. The observer keeps the upstream disposable, so disposing downstream reaches the source.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableToMaybe<T> extends MaybeBase<T> {
    public final CompletableInput source;

    public CompletableToMaybe(CompletableStream completable) {
        this.source = completable;
    }

    @Override // unnamed.MaybeBase
    public final void subscribeActual(MaybeListener<? super T> maybeListener) {
        // The source is subscribed again for each downstream subscriber.
        this.source.subscribe(new FromCompletableObserver<>(maybeListener));
    }

    public static final class FromCompletableObserver<T> implements CompletableListener, DisposableRef {
        public DisposableRef upstreamDisposable;
        public final MaybeListener<? super T> downstreamObserver;

        public FromCompletableObserver(MaybeListener<? super T> maybeListener) {
            this.downstreamObserver = maybeListener;
        }

        @Override // unnamed.DisposableRef
        public final void dispose() {
            // Disposes the source before swapping in the DISPOSED marker. Later isDisposed calls
            // then read the marker.
            this.upstreamDisposable.dispose();
            this.upstreamDisposable = DisposableHelper.DISPOSED;
        }

        @Override // unnamed.DisposableRef
        public final boolean isDisposed() {
            return this.upstreamDisposable.isDisposed();
        }

        @Override // unnamed.CompletableListener
        public final void onComplete() {
            // Marking upstream disposed before forwarding makes isDisposed report true once the
            // stream has ended.
            this.upstreamDisposable = DisposableHelper.DISPOSED;
            this.downstreamObserver.onComplete();
        }

        @Override // unnamed.CompletableListener
        public final void onError(Throwable th) {
            this.upstreamDisposable = DisposableHelper.DISPOSED;
            this.downstreamObserver.onError(th);
        }

        @Override // unnamed.CompletableListener
        public final void onSubscribe(DisposableRef disposable) {
            // The downstream listener receives this wrapper only when the check accepts the new
            // disposable, which keeps the wrapper's disposable from being replaced by a repeated
            // onSubscribe.
            if (DisposableHelper.l(this.upstreamDisposable, disposable)) {
                this.upstreamDisposable = disposable;
                this.downstreamObserver.onSubscribe(this);
            }
        }
    }
}
