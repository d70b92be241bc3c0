/*
 * Hands a finished image load to a callback, passing the drawable to onSuccess or onError
 * depending on the state. The nested Factory creates one transition per load.
 */
package unnamed

class DrawableTransition(
    private val callback: DrawableCallback,
    private val result: ImageLoadState,
) : TransitionController {

    override fun transition() {
        with(result) {
            if (this is ImageLoadSuccess) {
                callback.onSuccess(drawable)
            } else if (this is ImageLoadError) {
                callback.onError(drawable)
            }
        }
    }

    class Factory : TransitionController.Factory {
        override fun create(
            callback: DrawableCallback,
            result: ImageLoadState
        ): TransitionController {
            return DrawableTransition(callback, result)
        }

        /**
         * Equality depends on type alone, and the hash is class-based, so all Factory instances
         * are interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            return other is Factory
        }

        override fun hashCode(): Int {
            return Factory::class.java.hashCode()
        }
    }
}
