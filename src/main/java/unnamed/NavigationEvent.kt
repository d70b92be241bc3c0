/*
 * A sealed set of three events, so a when over them needs no else branch.
 */
package unnamed

sealed interface NavigationEvent {
  data class NavigateToRoute(val route: Int) : NavigationEvent
  data class ShowError(val message: String) : NavigationEvent
  object Dismiss : NavigationEvent
}
