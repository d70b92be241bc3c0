/*
 * Supplies a Holder through its single getHolder method.
 */
package unnamed;

public interface ResultHolderProvider<T> {
    Holder getHolder();
}
