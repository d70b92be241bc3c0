package unnamed

import com.pelderio.core.facade.Resource

class FallbackErrorConverter<T> : Transform<T> {
    /**
     * Uses the default makeGenericError from Transform unchanged.
     */
    override fun makeGenericError(e: Throwable): Resource<T> {
        return super.makeGenericError(e)
    }
}
