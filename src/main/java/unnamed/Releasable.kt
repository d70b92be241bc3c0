/*
 * Single-method interface whose implementers expose a dispose call.
 */
package unnamed

public interface Releasable {

    public fun dispose()
}
