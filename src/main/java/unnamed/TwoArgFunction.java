/*
 * Generic function that takes two arguments of types T1 and T2 and returns an R.
 */
package unnamed;

public interface TwoArgFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
