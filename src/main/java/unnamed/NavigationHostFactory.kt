/*
 * Navigation host that supplies a new OnBoardingNavigator on each makeNavigation call.
 */
package unnamed

class NavigationHostFactory : NavigationHost() {
    override fun makeNavigation(): Navigator = OnBoardingNavigator()
}
