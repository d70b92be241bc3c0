/*
 * Singleton object whose only behavior is returning a fixed string from toString.
 */
package unnamed

internal object NullRequestData {
    override fun toString(): String = "coil.request.NullRequestData"
}
