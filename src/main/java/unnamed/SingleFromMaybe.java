/*
 * Turns a Maybe source into a Single by giving each subscriber a DefaultIfEmptyObserver. That
 * observer forwards success and errors, and on an empty completion it emits the default value, or
 * a NoSuchElementException when the default is null. The only constructor sets the default to
 * null, so an empty source here always ends in that error.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

public final class SingleFromMaybe<T> extends SingleStream<T> {
    public final T defaultValue;
    public final MaybeStream<T> source;

    public static final class DefaultIfEmptyObserver<T> implements MaybeResultObserver<T>, DisposableResource {
        public final T defaultValue;
        public final ResultObserver2<? super T> downstream;
        public DisposableResource upstream;

        public DefaultIfEmptyObserver(ResultObserver2<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            // Upstream is replaced by the DISPOSED marker before downstream is signalled, so
            // isDisposed reports true once a terminal event has arrived.
            this.upstream = DisposableHelper.DISPOSED;
            ResultObserver2<? super T> downstream = this.downstream;
            T value = this.defaultValue;
            if (value != null) {
                downstream.onSuccess(value);
            } else {
                downstream.onError(new NoSuchElementException("The MaybeSource is empty"));
            }
        }

        @Override
        public final void onError(Throwable e) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(e);
        }

        @Override
        public final void onSubscribe(DisposableResource d) {
            if (DisposableHelper.l(this.upstream, d)) {
                this.upstream = d;
                // Downstream receives this observer rather than d, so disposal requested from
                // downstream goes through dispose above.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(value);
        }
    }

    public SingleFromMaybe(MaybeStream<T> source) {
        this.source = source;
        this.defaultValue = null;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        // A fresh observer for each subscription keeps upstream state separate between
        // subscribers.
        this.source.subscribe(new DefaultIfEmptyObserver<>(observer, this.defaultValue));
    }
}
