/*
 * Maps an HttpException to an error Resource tagged "KAMEREON", whose message is a wording key
 * taken from the JSON error body or, failing that, the exception's message.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.shared.utils.RenaultFileUtils
import com.squareup.moshi.JsonDataException
import java.io.IOException
import renault.glue.kamareon.data.errorhandling.kamereon.Kamereon2ErrorEnum
import renault.glue.kamareon.data.models.Kamereon2Error
import retrofit2.HttpException

class KamereonErrorMapper<S> : Transform<HttpException, S> {

    private fun parseErrorString(httpException: HttpException): String {
        // A missing response or body skips parsing and returns the HTTP message.
        val errorString = httpException.response()?.errorBody()?.string() ?: return httpException.message()
        val wordingKey = try {
            RenaultFileUtils.moshi.adapter(Kamereon2Error::class.java).lenient().fromJson(errorString)
                ?.let { kamereonError ->
                    val kamereonErrorCode = kamereonError.errors?.firstOrNull()?.code ?: ""
                    Kamereon2ErrorEnum.fromString(kamereonErrorCode)?.wordingKey
                        ?: Kamereon2ErrorEnum.GENERIC.wordingKey
                } ?: Kamereon2ErrorEnum.GENERIC.wordingKey
        } catch (e: JsonDataException) {
            Kamereon2ErrorEnum.GENERIC.wordingKey
        } catch (e: IOException) {
            Kamereon2ErrorEnum.GENERIC.wordingKey
        }
        return wordingKey ?: httpException.message()
    }

    override fun makeGenericError(throwable: HttpException): Resource<S> {
        return Resource.error("KAMEREON", parseErrorString(throwable))
    }
}
