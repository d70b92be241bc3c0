/*
 * A transition is run through transition(); Factory builds one per host and image load state, and
 * DrawableTransition.Factory is the default.
 */
package unnamed

interface TransitionController {
    fun transition()

    interface Factory {
        fun create(host: TransitionHost, state: ImageLoadState): TransitionController

        companion object {
            // Default factory instance.
            @JvmField
            val instance = DrawableTransition.Factory()
        }
    }
}
