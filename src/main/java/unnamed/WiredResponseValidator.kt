package unnamed

import io.reactivex.functions.Consumer
import retrofit2.HttpException

/** Fails a wired API answer that is not a success: the call then ends with its HttpException. */
class WiredResponseValidator : Consumer<ApiResponse<*>> {
    override fun accept(answer: ApiResponse<*>) {
        if (!answer.response.isSuccessful) throw HttpException(answer.response)
    }
}
