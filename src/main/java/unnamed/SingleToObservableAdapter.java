/*
 * Bridges an Observable source to a ReactiveSubscriber. Each subscription wraps the subscriber in
 * an observer that forwards items, errors and completion, and that observer also serves as its
 * Subscription.
 */
package unnamed;

public final class SingleToObservableAdapter<T> extends FlowableCarList<T> {

    public final Observable<T> source;

    public SingleToObservableAdapter(Observable<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ReactiveSubscriber<? super T> s) {
        source.subscribe(new SingleToObservableObserver<>(s));
    }

    public static final class SingleToObservableObserver<T> implements Observer2<T>, Subscription {
        public final ReactiveSubscriber<? super T> downstream;

        public Disposable upstream;

        public SingleToObservableObserver(ReactiveSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        /**
         * Demand is ignored, so items pass downstream as soon as the source emits them.
         */
        @Override
        public final void request(long n) {
            // ignored
        }

        /**
         * Cancelling disposes the upstream handle, which is set only once onSubscribe has run.
         */
        @Override
        public final void cancel() {
            upstream.dispose();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // upstream is stored before downstream sees this subscription, so a cancel from inside
            // onSubscribe finds it.
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public final void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

    }

}
