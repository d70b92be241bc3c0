/*
 * Turns a failed Benomad call into a BenomadErrorEnum. For an HttpException it reads the error
 * body, parses it leniently as BenomadError and maps error.code through fromString. Unknown codes,
 * a missing body, other throwable types and the parse failures caught below all end in GENERIC.
 */
package renault.glue.kamareon.data.errorhandling.benomad

import com.pelderio.core.errorhandle.ErrorDisplayHandler
import com.pelderio.shared.utils.RenaultFileUtils
import com.squareup.moshi.JsonDataException
import renault.glue.kamareon.data.errorhandling.benomad.models.BenomadError
import retrofit2.HttpException
import unnamed.ErrorMapper
import java.io.IOException

class BenomadErrorHandler : ErrorMapper {
    override fun handleError(e: Throwable): ErrorDisplayHandler {
        if (e is HttpException) {
            val error = e.response()?.errorBody()?.string()
            error?.let {
                try {
                    val errorObject = RenaultFileUtils.moshi.adapter(BenomadError::class.java).lenient().fromJson(it)
                    // A body like {"error":{"code":"GIREVE",...}} gives GIREVE, while code "FOO"
                    // gives GENERIC.
                    errorObject?.let { recoError ->
                        return (BenomadErrorEnum.fromString(recoError.error.code) ?: BenomadErrorEnum.GENERIC)
                    }
                } catch (ignore: JsonDataException) {
                } catch (ignore: IOException) {
                }
            }
        }
        return BenomadErrorEnum.GENERIC
    }
}
