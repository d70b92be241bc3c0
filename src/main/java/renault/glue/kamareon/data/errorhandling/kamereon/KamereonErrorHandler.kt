/*
 * Converts failures of Kamereon calls into Kamereon2ErrorEnum values. NoNetworkException becomes
 * NO_INTERNET, and an HttpException's error body is parsed leniently as Kamereon2Error and mapped
 * by its code. Other throwable types and unknown codes end in GENERIC.
 */
package renault.glue.kamareon.data.errorhandling.kamereon

import com.pelderio.core.errorhandle.ErrorDisplayHandler
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.utils.RenaultFileUtils
import com.squareup.moshi.JsonDataException
import renault.glue.kamareon.data.models.Kamereon2Error
import retrofit2.HttpException
import unnamed.ErrorMapper
import java.io.IOException

class KamereonErrorHandler : ErrorMapper {
    override fun handleError(e: Throwable): ErrorDisplayHandler {
        when(e) {
            is HttpException -> {
                val error = e.response()?.errorBody()?.string()
                    ?: // without an error body there is nothing to parse, so only Kamereon2ErrorEnum.GENERIC can be returned
                    return Kamereon2ErrorEnum.GENERIC
                try {
                    val errorObject =
                        RenaultFileUtils.moshi.adapter(Kamereon2Error::class.java).lenient()
                            .fromJson(error)
                    errorObject?.let { recoError ->
                        val errorCode = recoError.errors?.firstOrNull()?.code ?: ""
                        return (Kamereon2ErrorEnum.fromString(errorCode)
                            ?: Kamereon2ErrorEnum.GENERIC)
                    }
                } catch (ignore: JsonDataException) {
                } catch (ignore: IOException) {
                }
            }
            is NoNetworkException -> return Kamereon2ErrorEnum.NO_INTERNET
        }
        // Reached for other throwable types, swallowed parse failures, or a body that parses to
        // null.
        return Kamereon2ErrorEnum.GENERIC
    }
}
