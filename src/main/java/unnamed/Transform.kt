package unnamed

import com.pelderio.core.facade.Resource

/**
 * Turns one kind of failure into the error Resource a screen shows. By default the Resource
 * carries the failure itself (its message and the throwable); HttpErrorMapper, KamereonErrorMapper,
 * SslHandshakeErrorMapper and NetworkErrorMapper give their own type and wording key.
 */
interface Transform<in E : Throwable, S> {
    fun makeGenericError(throwable: E): Resource<S> = Resource.error(throwable)
}
