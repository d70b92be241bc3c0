/*
 * Declares a two-argument function type that can be called with invoke syntax.
 */
package unnamed

public interface BinaryFunction<in P1, in P2, out R> : Function<R> {
  public operator fun invoke(p1: P1, p2: P2): R
}
