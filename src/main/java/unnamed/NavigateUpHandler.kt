/*
 * Adapts a Boolean-returning callback to rj.b by delegating onNavigateUp to it.
 */
package unnamed

public class NavigateUpHandler(private val callback: ResultFunction0<Boolean>) : rj.b {
    override fun onNavigateUp(): Boolean = callback.invoke()
}
