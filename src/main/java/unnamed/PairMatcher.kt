/*
 * Declares a test of whether two ExtendedMarker values form a matching pair.
 */
package unnamed

interface PairMatcher {
    fun matches(s: ExtendedMarker, e: ExtendedMarker): Boolean
}
