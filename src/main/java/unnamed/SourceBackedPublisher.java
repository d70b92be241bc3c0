/*
 * Base for Observable operators that keep an upstream ObservableSource2 of T and emit elements of
 * type U.
 */
package unnamed;

public abstract class SourceBackedPublisher<T, U> extends Observable<U> {
    public final ObservableSource2<T> source;

    public SourceBackedPublisher(ObservableSource2<T> observableSource2) {
        this.source = observableSource2;
    }
}
