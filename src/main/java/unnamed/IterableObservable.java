package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import io.reactivex.Observable;

/**
 * Emits the Iterable's elements in order and then completes. An empty Iterable completes at once,
 * and a failing iterator() or hasNext() is reported through onError.
 */
public final class IterableObservable<T> extends Observable<T> {
    public final Iterable<? extends T> iterable;

    public IterableObservable(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer2) {
        Iterator iterator;
        try {
            // The observer must get onSubscribe before any other signal, so every early exit first
            // hands it an EmptyDisposable.
            iterator = this.iterable.iterator();
        } catch (Throwable th) {
            StaticHelpers.rethrowFatal(th);
            observer2.onSubscribe(EmptyDisposable.INSTANCE);
            observer2.onError(th);
            return;
        }
        boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable th) {
            StaticHelpers.rethrowFatal(th);
            observer2.onSubscribe(EmptyDisposable.INSTANCE);
            observer2.onError(th);
            return;
        }
        // No IterableDisposable is created for an empty source, so fusion is never offered in that
        // case.
        if (!hasNext) {
            observer2.onSubscribe(EmptyDisposable.INSTANCE);
            observer2.onComplete();
            return;
        }
        IterableDisposable iterableDisposable = new IterableDisposable<>(observer2, iterator);
        observer2.onSubscribe(iterableDisposable);
        // In fused mode the subscriber pulls values through poll() itself
        if (!iterableDisposable.fused) {
            boolean hasNext2;
            do {
                // disposed is checked before each next() and again after each onNext, so disposing
                // inside onNext stops the loop before another element is pulled.
                if (iterableDisposable.disposed) {
                    return;
                }
                Object next;
                try {
                    next = iterableDisposable.iterator.next();
                    lv7.checkNotNull(next, "The iterator returned a null value");
                } catch (Throwable th) {
                    StaticHelpers.rethrowFatal(th);
                    iterableDisposable.observer.onError(th);
                    return;
                }
                iterableDisposable.observer.onNext(next);
                if (iterableDisposable.disposed) {
                    return;
                }
                try {
                    hasNext2 = iterableDisposable.iterator.hasNext();
                } catch (Throwable th) {
                    StaticHelpers.rethrowFatal(th);
                    iterableDisposable.observer.onError(th);
                    return;
                }
            } while (hasNext2);
            // onComplete is skipped if the observer disposed during the last onNext.
            if (!iterableDisposable.disposed) {
                iterableDisposable.observer.onComplete();
            }
        }
    }

    public final static class IterableDisposable<T> extends BaseDisposable<T> {
        /**
         * Only this flag is volatile, because dispose() may come from another thread.
         */
        public volatile boolean disposed;
        public boolean done;
        public boolean fused;
        public final Iterator<? extends T> iterator;
        public final Observer2<? super T> observer;
        public boolean started;

        public IterableDisposable(Observer2<? super T> observer2, Iterator<? extends T> it) {
            this.observer = observer2;
            this.iterator = it;
        }

        /**
         * Fusion is granted only when bit 1 of the requested mode is set, and then mode 1 is
         * reported. Any other request gets 0, and the push loop runs.
         */
        @Override
        public final int requestFusion(int i) {
            if ((i & 1) == 0) {
                return 0;
            }
            this.fused = true;
            return 1;
        }

        @Override
        public final void clear() {
            this.done = true;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public final boolean isEmpty() {
            return this.done;
        }

        /**
         * The first poll skips hasNext() because subscribeActual already found an element. Later
         * polls check it and set done at the end. Once done, including after clear(), poll returns
         * null.
         */
        @Override
        public final T poll() {
            if (this.done) {
                return null;
            }
            if (this.started) {
                if (!this.iterator.hasNext()) {
                    this.done = true;
                    return null;
                }
            } else {
                this.started = true;
            }
            T next = this.iterator.next();
            lv7.checkNotNull(next, "The iterator returned a null value");
            return next;
        }
    }
}
