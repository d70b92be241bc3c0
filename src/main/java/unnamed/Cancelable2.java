/*
 * Deprecated interface with one query that reports whether something has been cancelled.
 */
package unnamed;

@Deprecated
public interface Cancelable2 {

    boolean isCancelled();
}
