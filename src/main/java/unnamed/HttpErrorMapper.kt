/*
 * Turns a Retrofit HTTP exception into an error resource tagged WIRED. It prefers a wording key
 * and throwable parsed from the error body. Otherwise it falls back to the raw body text, or to
 * the exception message.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.shared.facades.GenericWiredException
import com.pelderio.shared.facades.WiredErrorResponse
import com.pelderio.shared.utils.MoshiUtils
import java.io.IOException
import retrofit2.HttpException

internal class HttpErrorMapper<S> : Transform<HttpException, S> {

    override fun makeGenericError(throwable: HttpException): Resource<S> {
        val error: WiredErrorResponse? = throwable.response()?.errorBody()?.let {
            // Reads through a peeked source, so the body stays unconsumed and parseErrorString can
            // still read it with string().
            MoshiUtils.fromJson(WiredErrorResponse::class.java, it.source().peek().readUtf8())
        }

        return Resource.error(
            "WIRED",
            error?.getWordingKey() ?: parseErrorString(throwable),
            error?.getThrowable() ?: GenericWiredException()
        )
    }

    private fun parseErrorString(e: HttpException): String {
        return e.response()?.errorBody()?.let {
            try {
                it.string()
            } catch (ioException: IOException) {
                // If reading the body fails, the IOException's own text becomes the error message,
                // so a message is still returned.
                ioException.toString()
            }
        } ?: e.message()
    }
}
