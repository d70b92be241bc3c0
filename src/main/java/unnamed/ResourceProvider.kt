package unnamed

import com.pelderio.shared.utils.MoshiUtils
import retrofit2.HttpException

/**
 * Reads the error body of a failed call (SignUpPresenter.resourceProvider; RegistrationCallback
 * looks into the errors typed WIRED).
 */
class ResourceProvider {

    fun parseHttpError(e: HttpException): GenericErrorResponse =
        MoshiUtils.fromJson(GenericErrorResponse::class.java, e.response()?.errorBody()?.string())
            ?: GenericErrorResponse(null, e.message())
}
