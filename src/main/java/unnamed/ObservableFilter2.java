/*
 * Filters a reactive stream so that only items accepted by the predicate go downstream.
 * subscribeActual picks one of two subscribers depending on whether the downstream is conditional.
 * Both subscribers also support a fused mode in which rejected items are skipped inside poll
 * instead of on push. When a pushed item does not count as consumed, one more item is requested
 * from upstream, so the downstream still receives the amount it asked for.
 */
package unnamed;

public final class ObservableFilter2<T> extends SourceWrapper<T, T> {
    public final Predicate3<? super T> predicate;

    public ObservableFilter2(FlowableCarList<T> source, Predicate3<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(ReactiveSubscriber<? super T> s) {
        // A conditional downstream reports whether it consumed each item. That lets a refusal by
        // the downstream also trigger a replacement request, not only a rejection by the
        // predicate.
        if (s instanceof ConditionalObserver) {
            this.source.subscribe(new ConditionalFilterSubscriber<>((ConditionalObserver) s, this.predicate));
        } else {
            this.source.subscribe(new FilterSubscriber<>(s, this.predicate));
        }
    }

    public static final class ConditionalFilterSubscriber<T> extends ConditionalFuseableSubscriberBase<T, T> {
        public final Predicate3<? super T> filter;

        public ConditionalFilterSubscriber(ConditionalObserver<? super T> downstream, Predicate3<? super T> filter) {
            super(downstream);
            this.filter = filter;
        }

        /**
         * Returns true only when the item counted as consumed; a false return makes onNext request
         * a replacement.
         */
        @Override
        public final boolean tryOnNext(T t) {
            if (done) {
                return false;
            }
            // In a fused mode the downstream pulls the items itself through poll()
            if (sourceMode != 0) {
                return downstream.tryOnNext(null);
            }
            boolean passed;
            try {
                passed = filter.test(t);
            } catch (Throwable e) {
                // The stream is failed and true is returned, so a predicate error never leads to a
                // further request.
                fail(e);
                return true;
            }
            // Short-circuits, so a rejected item never reaches the downstream. If 3 of 5 pushed
            // items are rejected, onNext makes 3 extra requests of 1 each.
            return passed && downstream.tryOnNext(t);
        }

        @Override
        public final void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1L);
            }
        }

        /**
         * Loops until an item passes or the queue is empty, returning null in the empty case. A
         * predicate exception is thrown to the caller here, unlike the push path, which catches
         * it.
         */
        @Override
        public final T poll() {
            FusedQueueSubscription<T> qs = this.qs;
            while (true) {
                T t = qs.poll();
                if (t == null) {
                    return null;
                }
                if (filter.test(t)) {
                    return t;
                }
                // Mode 2 replaces a rejected item by requesting one more from upstream
                if (sourceMode == 2) {
                    qs.request(1L);
                }
            }
        }
    }

    /**
     * Wraps a plain downstream but offers tryOnNext itself, so a rejection is reported through the
     * return value.
     */
    public static final class FilterSubscriber<T> extends FuseableSubscriberBase<T, T> implements ConditionalObserver<T> {
        public final Predicate3<? super T> filter;

        public FilterSubscriber(ReactiveSubscriber<? super T> downstream, Predicate3<? super T> filter) {
            super(downstream);
            this.filter = filter;
        }

        @Override
        public final boolean tryOnNext(T t) {
            if (done) {
                return false;
            }
            // In a fused mode the downstream pulls the items itself through poll()
            if (sourceMode != 0) {
                downstream.onNext(null);
                return true;
            }
            boolean passed;
            try {
                passed = filter.test(t);
            } catch (Throwable e) {
                fail(e);
                return true;
            }
            if (passed) {
                downstream.onNext(t);
            }
            // Unlike the conditional variant, a passed item always counts as consumed, because a
            // plain downstream has no way to refuse it.
            return passed;
        }

        @Override
        public final void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1L);
            }
        }

        @Override
        public final T poll() {
            FusedQueueSubscription<T> qs = this.qs;
            while (true) {
                T t = qs.poll();
                if (t == null) {
                    return null;
                }
                if (filter.test(t)) {
                    return t;
                }
                // Mode 2 replaces a rejected item by requesting one more from upstream
                if (sourceMode == 2) {
                    qs.request(1L);
                }
            }
        }
    }
}
