/*
 * Callback that receives two values of independent types and returns nothing.
 */
package unnamed;

public interface TwoArgConsumer<T1, T2> {
    void accept(T1 t, T2 s);
}
