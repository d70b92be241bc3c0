/*
 * Four mutable navigation animation values, each starting at -1.
 */
package unnamed

class NavAnimationResources {
    var enter: Int = -1

    var exit: Int = -1

    var popEnter: Int = -1

    var popExit: Int = -1
}
