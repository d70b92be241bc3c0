/*
 * Turns the result of a Completable into Event-wrapped PopInitState values posted to the given
 * LiveData. Completion posts a SuccessState carrying popId. Failure maps the throwable to a
 * wording key through getErrorWordingKey, which for service and HTTP errors obtains a
 * WiredErrorResponse and hands it to wiredError for a code lookup. postValue lets either callback
 * run off the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableCompletableObserver
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.PopInitState
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.facades.WiredErrorResponse
import com.pelderio.shared.network.ServiceCallException
import com.pelderio.shared.utils.RenaultFileUtils
import retrofit2.HttpException

class MileageProofPresenceObserver(
    private val liveData: MutableLiveData<Event<PopInitState>>,
    private val popId: String
) : DisposableCompletableObserver() {

    /**
     * Get wording key from a throwable for a proof presence error.
     * @param throwable the throwable to map.
     * @return key.
     */
    private fun getErrorWordingKey(throwable: Throwable): String {
        // Both ServiceCallException and HttpException go through wiredError; a missing HTTP body
        // or a failed parse gives null, which wiredError turns into generic_functional_error.
        return when (throwable) {
            is ServiceCallException -> wiredError(throwable.asErrorBody() as WiredErrorResponse?)
            is HttpException -> wiredError(
                throwable.response()?.errorBody()
                    ?.let { runCatching {
                        // runCatching keeps a malformed body from throwing inside onError; the
                        // body's string() consumes it, so it can be read only once here.
                        RenaultFileUtils.moshi
                            .adapter(WiredErrorResponse::class.java)
                            .lenient()
                            .fromJson(it.string())
                    }.getOrNull() }
            )

            is NoNetworkException -> "generic_connection_error"
            else -> "generic_functional_error"
        }
    }

    /**
     * A TECHNICAL type wins over any code; otherwise only the first error's code counts, so errors
     * [{errorCode "err.func.otp.invalid"}] gives pairing_ivi_code_incorrect, while an empty list
     * or unknown code gives generic_functional_error.
     */
    private fun wiredError(wiredErrorResponse: WiredErrorResponse?): String =
        if (wiredErrorResponse?.type == "TECHNICAL") "generic_technical_error"
        else when (wiredErrorResponse?.errors?.firstOrNull()?.errorCode) {
            "err.func.kamereon.otp.invalid.presence.code",
            "err.func.otp.invalid" -> "pairing_ivi_code_incorrect"

            "err.func.kamereon.privacy.on" -> "pairing_mileage_error_privacy_on"
            "err.func.kamereon.svt.on" -> "pairing_mileage_error_svt_on"

            "err.func.kamereon.mileage.too.many.attempts" -> "pairing_mileage_error_too_many_attempts"
            "err.func.kamereon.otp.too.many.attempts" -> "pairing_otp_error_too_many_attempts"

            "err.func.kamereon.mileage.step.one.not.validated",
            "err.func.kamereon.mileage.only.one.step.performed" -> "pairing_mileage_error_step_incomplete"

            "err.func.kamereon.mileage.invalid.presence.code" -> "pairing_mileage_error_invalid_presence_code"
            "err.func.kamereon.mileage.invalid.input" -> "pairing_mileage_error_invalid_input"

            "err.func.kamereon.otp.invalid.input" -> "pairing_otp_error_invalid_input"

            else -> "generic_functional_error"
        }

    override fun onComplete() {
        liveData.postValue(Event(PopInitState.SuccessState(popId)))
    }

    override fun onError(e: Throwable) {
        // Every failure, known or not, ends as a WordingErrorState holding a key, so observers
        // never receive the raw throwable.
        liveData.postValue(Event(PopInitState.WordingErrorState(getErrorWordingKey(e))))
    }

    companion object
}
