/*
 * Turns a failed card-label request into LabelCardAlreadyExistException when it is an HTTP 400
 * whose JSON error body parses to a DTO reporting that the label already exists; any other
 * Throwable is returned unchanged.
 */
package unnamed

import com.pelderio.paymentcard.data.datasource.network.service.LabelCreditCardAlreadyExistErrorResponseDto
import com.pelderio.paymentcard.domain.model.LabelCardAlreadyExistException
import com.squareup.moshi.Moshi
import retrofit2.adapter.rxjava2.HttpException

fun Throwable.checkIfLabelCardAlreadyExistException(): Throwable {
    return if (shouldThrowLabelCardAlreadyExistException()) {
        LabelCardAlreadyExistException()
    } else {
        this
    }
}

fun Throwable.shouldThrowLabelCardAlreadyExistException(): Boolean {
    return when (this) {
        is HttpException -> {
            // Reading the error body as a string consumes it, and a missing response or body
            // yields false.
            code() == 400 &&
                    response()?.errorBody()?.string()?.let { isLabelAlreadyExistErrorMessage(it) } == true
        }

        else -> false
    }
}

fun isLabelAlreadyExistErrorMessage(jsonString: String): Boolean {
    // Builds a new Moshi instance on every call, and a null parse result counts as false.
    val moshi = Moshi.Builder()
        .build()
    val adapter =
        moshi.adapter(LabelCreditCardAlreadyExistErrorResponseDto::class.java)
    val dto = adapter.fromJson(jsonString)
    return dto?.hasLabelAlreadyExistError() == true
}
