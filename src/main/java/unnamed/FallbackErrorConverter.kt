/*
 * Turns any Throwable into a Resource through Transform's default generic-error conversion.
 */
package unnamed

import com.pelderio.core.facade.Resource

class FallbackErrorConverter<T> : Transform<Throwable, T> {
    override fun makeGenericError(e: Throwable): Resource<T> {
        return super.makeGenericError(e)
    }
}
