package unnamed

import com.pelderio.core.facade.Resource

/**
 * The form of the error mappers ([HttpErrorMapper], [KamereonErrorMapper], [SslHandshakeErrorMapper],
 * [ThrowableMapper], ...): one kind of throwable made into an error [Resource]. A mapper that does
 * not override it keeps the throwable and its message.
 */
interface Transform<E : Throwable, S> {
    fun makeGenericError(throwable: E): Resource<S> = Resource.error(throwable, throwable.message, null)
}
