package unnamed;

/**
 * A source that delivers its values to a subscribed observer.
 *
 * @param <T> the type of value this source emits
 */
public interface ObservableSource2<T> {

    /**
     * Any observer accepting T or a supertype of T may subscribe.
     */
    void subscribe(ResultObserver2<? super T> observer);
}
