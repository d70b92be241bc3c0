/*
 * Adapts a Publisher to this flowable type by subscribing each incoming subscriber directly to the
 * source, with no operators or buffering added.
 */
package unnamed;

public final class ObservableWrapper<T> extends FlowableCarList<T> {
    public final Publisher<? extends T> source;

    public ObservableWrapper(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ReactiveSubscriber<? super T> reactiveSubscriber) {
        this.source.subscribe(reactiveSubscriber);
    }
}
