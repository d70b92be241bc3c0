/*
 * Closed set of three singleton states for a companion session's link.
 */
package unnamed

sealed class CompanionSessionState {
    object Unlinked : CompanionSessionState()
    object Linking : CompanionSessionState()
    object Linked : CompanionSessionState()
}
