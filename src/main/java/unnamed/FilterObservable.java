/*
 * Drops items from the start of the stream while the predicate holds. It then forwards the first
 * item that fails the predicate, and every later item without testing again. For a predicate x < 3
 * and a source of 1, 2, 5, 1, the downstream receives 5 and then 1. Completion, errors and
 * disposal pass straight through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterObservable<T> extends UpstreamObservable<T, T> {
    public final Predicate2<? super T> predicate;

    public FilterObservable(SourceObservable observable, FilterPredicate filterPredicate) {
        super(observable);
        this.predicate = filterPredicate;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new FilterObserver<>(observer, this.predicate));
    }

    public static final class FilterObserver<T> implements Observer2<T>, Disposable2 {
        public final Observer2<? super T> downstream;
        /**
         * Set once the predicate first returns false; after that, items pass on without the
         * predicate being called.
         */
        public boolean passThrough;
        public final Predicate2<? super T> predicate;
        public Disposable2 upstream;

        public FilterObserver(Observer2<? super T> observer, Predicate2<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T obj) {
            boolean z = this.passThrough;
            Observer2<? super T> observer = this.downstream;
            if (z) {
                observer.onNext(obj);
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(obj);
            } catch (Throwable th) {
                StaticHelpers.rethrowFatal(th);
                this.upstream.dispose();
                observer.onError(th);
                return;
            }
            if (!test) {
                this.passThrough = true;
                observer.onNext(obj);
            }
        }

        @Override
        public final void onSubscribe(Disposable2 disposable) {
            // Stores the upstream and announces this observer downstream only when
            // DisposableHelper.l returns true. dispose and isDisposed need the upstream set first.
            if (DisposableHelper.l(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
