/*
 * Generic marker interface with no members, typed by a result type.
 */
package unnamed;

public interface ResultHolder<R> {
}
