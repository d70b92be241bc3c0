/*
 * Forwards every source item and stops after the first item the predicate accepts: that item is
 * still delivered, then the source is disposed and the observer completes. If the predicate
 * throws, the error first goes through StaticHelpers.rethrowFatal, then the source is disposed and
 * the error is sent downstream. A done flag turns later signals into no-ops, and late errors go to
 * RxJavaPlugins.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Relays elements from the source and completes right after the first element
 * for which the predicate returns true.
 *
 * @param <T> the value type
 */
public final class TakeWhileObservable<T> extends SourceBackedPublisher<T, T> {
    public final Predicate3<? super T> predicate;

    public TakeWhileObservable(ObservableSource2<T> source, Predicate3<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        TakeWhileObserver<T> takeWhileObserver = new TakeWhileObserver<T>(observer, predicate);
        source.subscribe(takeWhileObserver);
    }

    public static final class TakeWhileObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;

        public final Predicate3<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public TakeWhileObserver(Observer2<? super T> downstream, Predicate3<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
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
            // upstream is kept.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!done) {
                Observer2<? super T> observer = downstream;
                // The item is emitted before the test: with predicate x > 2 and items 1, 3, 5, the
                // observer sees 1 and 3, then completion, and never 5.
                observer.onNext(t);

                boolean stop;

                try {
                    stop = predicate.test(t);
                } catch (Throwable e) {
                    StaticHelpers.rethrowFatal(e);
                    // Disposing first stops the source, and onError sets done, so nothing more
                    // reaches downstream.
                    upstream.dispose();
                    onError(e);
                    return;
                }

                if (stop) {
                    done = true;
                    upstream.dispose();
                    observer.onComplete();
                }
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (!done) {
                done = true;
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public final void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
