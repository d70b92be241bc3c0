package unnamed

import com.pelderio.core.facade.Resource

/**
 * Maps a Throwable to a [Resource].
 */
interface ResourceErrorMapper<S> {
    /**
     * Turns any thrown error into a Resource of type S.
     */
    fun convertError(error: Throwable): Resource<S>
}
