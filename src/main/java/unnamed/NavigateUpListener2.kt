/*
 * Adapts a lambda to the app bar's navigate-up listener and returns the lambda's result.
 */
package unnamed

class NavigateUpListener2(private val navigateUpCallback: () -> Boolean) : AppBarSetup.NavigateUpListener {
    override fun onNavigateUp() = navigateUpCallback.invoke()
}
