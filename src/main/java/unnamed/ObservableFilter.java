/*
 * Forwards only the items the predicate accepts. When sourceMode is 0, each item is tested in
 * onNext. Otherwise items go downstream untested and the filtering happens in poll instead.
 */
package unnamed;

public final class ObservableFilter<T> extends UpstreamObservable<T, T> {
    public final Predicate3<? super T> predicate;

    public ObservableFilter(ObservableSource2<T> source, Predicate3<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new FilterSubscriber<>(observer, this.predicate));
    }

    public static final class FilterSubscriber<T> extends FuseableObserverBase<T, T> {
        public final Predicate3<? super T> predicate;

        public FilterSubscriber(Observer2<? super T> observer, Predicate3<? super T> predicate) {
            super(observer);
            this.predicate = predicate;
        }

        @Override
        public final void onNext(T obj) {
            if (this.sourceMode == 0) {
                boolean accepted;
                try {
                    accepted = this.predicate.accept(obj);
                } catch (Throwable th) {
                    StaticHelpers.rethrowFatal(th);
                    this.upstream.dispose();
                    // A throwing predicate disposes the upstream and becomes an error signal, and
                    // the item is dropped.
                    onError(th);
                    return;
                }
                if (accepted) {
                    this.downstream.onNext(obj);
                }
            } else {
                this.downstream.onNext(obj);
            }
        }

        @Override
        public final T poll() {
            T polled = this.queue.poll();
            // Keeps polling until an item passes or the queue returns null. For example, with a
            // queue of 1, 2, 3 and an even-number test, one poll discards 1 and returns 2.
            while (polled != null && !this.predicate.accept(polled)) {
                polled = this.queue.poll();
            }
            return polled;
        }
    }
}
