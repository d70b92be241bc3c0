/*
 * Forwards navigate-up requests to a callback and returns its Boolean result unchanged.
 */
package unnamed

class NavigateUpListener(private val onNavigateUpCallback: () -> Boolean) : NavigationUiConfig.NavigateUpHandler {

    override fun onNavigateUp(): Boolean = onNavigateUpCallback.invoke()
}
