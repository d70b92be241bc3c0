/*
 * Subscribes an ElementAtObserver to the source, which counts items and forwards only the one at
 * the zero-based index, then disposes the source and completes. If the source completes first, the
 * observer emits defaultValue, or fails with NoSuchElementException when that value is null. After
 * a terminal signal, later items and completions are ignored and late errors go to the
 * RxJavaPlugins handler.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

/**
 * Emits the item at a given index of the source, or the default value if the source
 * completes before reaching it.
 *
 * @param <T> the item type
 */
public final class ElementAtObservable<T> extends SourceBackedPublisher<T, T> {
    public final long index;
    public final T defaultValue;
    public final boolean errorIfEmpty;

    public ElementAtObservable(ObservableSource2<T> source, long index, T defaultValue) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        // Fixed to true here, so a null defaultValue turns an early completion into an error
        // rather than an empty completion.
        this.errorIfEmpty = true;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        ElementAtObserver<T> elementAtObserver = new ElementAtObserver<T>(observer, index, defaultValue, errorIfEmpty);
        source.subscribe(elementAtObserver);
    }

    public static final class ElementAtObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;

        public final long index;

        public final T defaultValue;

        public final boolean errorIfEmpty;

        public Disposable upstream;

        /**
         * Count of items already skipped: for index 2 and items a, b, c, the count is 0 at a and 1
         * at b, and equals 2 at c, so c is emitted.
         */
        public long count;

        public boolean done;

        public ElementAtObserver(Observer2<? super T> downstream, long index, T defaultValue, boolean errorIfEmpty) {
            this.downstream = downstream;
            this.index = index;
            this.defaultValue = defaultValue;
            this.errorIfEmpty = errorIfEmpty;
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onSubscribe(Disposable s) {
            // validate refuses a second Disposable when one is already stored, so only the first
            // upstream is kept and announced downstream.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            if (c == index) {
                done = true;
                // The source is disposed before emitting, so it stops producing while the found
                // item and the completion are delivered.
                upstream.dispose();
                downstream.onNext(t);
                downstream.onComplete();
                return;
            }
            count = c + 1;
        }

        @Override
        public final void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            if (!done) {
                done = true;
                T v = defaultValue;
                // The observer completes without an item only when errorIfEmpty is false; since
                // this class always passes true, a null default takes the error branch.
                if (v == null && errorIfEmpty) {
                    downstream.onError(new NoSuchElementException());
                } else {
                    if (v != null) {
                        downstream.onNext(v);
                    }

                    downstream.onComplete();
                }
            }
        }
    }
}
