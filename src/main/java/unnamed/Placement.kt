/*
 * Sealed set of positions: inside, or before or after a given Phase.
 */
package unnamed

internal sealed class Placement {
    object Inside : Placement()
    class Before(val relativeTo: Phase) : Placement()
    class After(val relativeTo: Phase) : Placement()
}
