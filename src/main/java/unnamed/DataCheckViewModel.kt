/*
 * Runs two independent requests for a car given by its VIN and exposes their outcomes as LiveData.
 * sendOtpCode posts with the stored token and account id and reports loading, then success or the
 * error. checkDataAvailability reduces the mileage answer to true or false. Both subscriptions go
 * into one CompositeDisposable.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.core.facade.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.rxkotlin.addTo
import renault.glue.kamareon.data.models.mileage.DynamicMileage

/**
 * The legacy IVI pairing check steps' view model: sends the pairing code to the car's screen
 * (PairingInputInformationFragment), then tells whether the car's data can be read (DataCheckFragment).
 */
class DataCheckViewModel(
    private val popApi: PopApi,
    private val prefs: Prefs,
    private val dynamicMileageRepository: DynamicMileageRepository
) : ViewModel() {

    val dataAvailability: MutableLiveData<Boolean> = MutableLiveData()

    private val sendOtpCodeMutableResult = MutableLiveData<Resource<Void>>()
    val sendOtpCodeResult: LiveData<Resource<Void>> = sendOtpCodeMutableResult

    private val disposables = CompositeDisposable()

    fun sendOtpCode(vin: String) {
        sendOtpCodeMutableResult.value = Resource.loading()
        // Observing on the main thread lets the callbacks assign value, which LiveData allows only
        // on that thread.
        popApi.postSendOtp(vin, prefs.wiredToken, prefs.wiredAccountId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sendOtpCodeMutableResult.value = Resource.success(null) },
                { sendOtpCodeMutableResult.value = Resource.error(it) })
            .addTo(disposables)
    }

    fun checkDataAvailability(vin: String) {
        // Only the outcome matters: any emitted mileage sets true and any error sets false. The
        // mileage itself is never read.
        dynamicMileageRepository.getDynamicMileage(vin, true)
            .compose(applySchedulersSingle())
            .subscribeWith(object : DisposableSingleObserver<DynamicMileage>() {
                override fun onError(e: Throwable) {
                    dataAvailability.value = false
                }

                override fun onSuccess(resource: DynamicMileage) {
                    dataAvailability.value = true
                }
            }).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the pending requests, so their callbacks no longer write to the
        // LiveData.
        disposables.clear()
    }
}
