/*
 * Wraps a SingleSource so that each subscriber gets a DoAfterObserver. That observer forwards
 * signals and disposal, and on success calls the consumer only after the subscriber's own
 * onSuccess.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Calls a consumer with the success value of the upstream Single after it has been passed downstream.
 *
 * @param <T> the value type
 */
public final class SingleDoAfterSuccess<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Consumer<? super T> onAfterSuccess;

    public SingleDoAfterSuccess(SingleSource<T> source, Consumer<? super T> onAfterSuccess) {
        this.source = source;
        this.onAfterSuccess = onAfterSuccess;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscription gets its own DoAfterObserver, so the consumer runs once per subscriber
        // that succeeds.
        final DoAfterObserver<T> parent = new DoAfterObserver<T>(observer, onAfterSuccess);
        source.subscribe(parent);
    }

    public static final class DoAfterObserver<T> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final Consumer<? super T> onAfterSuccess;

        public Disposable upstream;

        public DoAfterObserver(SingleObserver<? super T> actual, Consumer<? super T> onAfterSuccess) {
            this.downstream = actual;
            this.onAfterSuccess = onAfterSuccess;
        }

        @Override
        public final void dispose() {
            // Requires onSubscribe to have run first, since upstream is null before that.
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onSuccess(T value) {
            // The subscriber is signalled first, and the consumer runs only after this onSuccess
            // call returns.
            downstream.onSuccess(value);

            try {
                onAfterSuccess.accept(value);
            } catch (Throwable ex) {
                // The subscriber has already received success and cannot be signalled again. A
                // throwing consumer's error therefore goes to StaticHelpers.rethrowFatal and then
                // to RxJavaPlugins.onError.
                StaticHelpers.rethrowFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public final void onError(Throwable e) {
            // Errors pass straight through, and the consumer is not called.
            downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable. On a second onSubscribe, the new
            // Disposable is disposed and downstream is not notified again.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }
    }
}
