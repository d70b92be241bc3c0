/*
 * Adapts a Kotlin three-argument function to ThreeArgFunction by forwarding apply calls unchanged.
 */
package unnamed

class Function3Wrapper(val function: Function3<Any?, Any?, Any?, Any?>) : ThreeArgFunction {
    override fun apply(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return function(arg1, arg2, arg3)
    }
}
