/*
 * Holds a mutable value and passes its current value, possibly null, to each writer.
 */
package unnamed;

public final class ValueHolder2<T> implements ResultListener2 {
    public T value;

    @Override // unnamed.ResultListener2
    public final void onResult(ValueWriter2 writer) {
        writer.writeValue(value);
    }
}
