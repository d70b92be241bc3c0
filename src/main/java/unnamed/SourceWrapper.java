/*
 * Abstract base for a FlowableCarList of R built on a wrapped FlowableCarList of T. The
 * constructor rejects a null source with NullPointerException.
 */
package unnamed;

public abstract class SourceWrapper<T, R> extends FlowableCarList<R> {
    public final FlowableCarList<T> source;

    public SourceWrapper(FlowableCarList<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }
}
