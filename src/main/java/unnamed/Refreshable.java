/*
 * Single-action contract; the type parameter, bounded by Result2, appears in no method signature.
 */
package unnamed;

public interface Refreshable<R extends Result2> {
    void execute();
}
