/*
 * Runs the two pairing code checks on the view model scope and reports each through its own
 * LiveData as loading, then success or error. The IVI path posts the code to the proof-of-presence
 * API with the stored token and account id; the ZE path asks the car repository. A thrown error
 * reaches the same LiveData through the coroutine's exception handler.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelderio.core.facade.Resource
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * The legacy pairing check steps' code validation, shared by the host's steps: the code shown on
 * an IVI car's screen (validOtpCode), or the activation code of a ZE car (validatePairing).
 */
class PairingViewModel(
    private val popApi: PopApi,
    private val carRepository: CarDataSource,
    private val prefs: Prefs
) : ViewModel() {

    private val validOtpCodeMutableResult = MutableLiveData<Resource<Boolean>>()
    val validOtpCodeResult: LiveData<Resource<Boolean>> = validOtpCodeMutableResult

    private val validatePairingMutableResult = MutableLiveData<Resource<Response<Void>>>()
    val validatePairingResult: LiveData<Resource<Response<Void>>> = validatePairingMutableResult

    fun validOtpCode(vin: String, code: String) {
        // Loading is set synchronously, so this must run on the main thread; results arrive later
        // through postValue.
        validOtpCodeMutableResult.value = Resource.loading()
        viewModelScope.launch(getCoroutineExceptionHandler { validOtpCodeMutableResult.postValue(Resource.error(it)) }) {
            val response = popApi.postPopValidV1(vin, code, prefs.wiredToken, prefs.wiredAccountId).response
            validOtpCodeMutableResult.postValue(
                if (response.isSuccessful) Resource.success(true) else Resource.error("err.func.otp.invalid", response.message())
            )
        }
    }

    fun validatePairing(vin: String, code: String) {
        validatePairingMutableResult.value = Resource.loading()
        viewModelScope.launch(getCoroutineExceptionHandler { validatePairingMutableResult.postValue(Resource.error(it)) }) {
            val result = carRepository.validatePairingZe(vin, code)
            // Only a result of exactly true counts as success; false, null or a failure gives an
            // error carrying the failure, or a bare Throwable, with an empty 400 response.
            validatePairingMutableResult.postValue(
                if (result.getOrNull() == true) Resource.success(Response.success<Void>(null))
                else Resource.error(result.exceptionOrNull() ?: Throwable(), null, Response.error<Void>(400, "".toResponseBody()))
            )
        }
    }
}
