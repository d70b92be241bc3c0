/*
 * Supplies a new DefaultNavigation each time makeNavigation is called.
 */
package unnamed

public class NavigationFactory : NavigationHost2() {
    override fun makeNavigation(): Navigation2 {
        return DefaultNavigation()
    }
}
