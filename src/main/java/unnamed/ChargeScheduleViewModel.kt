/*
 * Loads a car's charge mode and schedules as a published stream and observes its single result
 * into a LiveData of Resource through the error converter. The work starts only when the stream is
 * connected, and every subscription is cleared with the view model.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Resource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observables.ConnectableObservable
import io.reactivex.rxkotlin.addTo
import renault.glue.kamareon.domain.charge.GetChargePhase2UseCase
import androidx.lifecycle.MutableLiveData

/**
 * The legacy charge schedule section's view model: the car's charge mode and schedules from the
 * charge repository, posted to [chargeModeAndScheduleResult].
 */
class ChargeScheduleViewModel : BaseViewModel() {
    /**
     * Both lateinit fields must be set before any load, or the first access to them throws.
     */
    lateinit var getChargePhase2UseCase: GetChargePhase2UseCase

    lateinit var errorConverter: ErrorConverter<ChargeScheduleInfos>

    private val result = MutableLiveData<Resource<ChargeScheduleInfos>>()
    val chargeModeAndScheduleResult: LiveData<Resource<ChargeScheduleInfos>> = result

    private val compositeDisposable = CompositeDisposable()

    // The caller connects the returned stream; an empty VIN fails only that stream.
    fun getChargeModeAndScheduleConnectable(vin: String?, forced: Boolean): ConnectableObservable<ChargeScheduleInfos> {
        // This error stream gets no LiveData observer, so nothing is posted for a null or empty
        // VIN.
        if (vin.isNullOrEmpty()) return Observable.error<ChargeScheduleInfos>(IllegalArgumentException("VIN is empty")).publish()

        // The first part of the pair gives the mode and delayed start, and the second part gives
        // the schedules.
        return getChargePhase2UseCase.getChargePhase2(vin, forced)
            .map { ChargeScheduleInfos(ChargeModeAttributesDomain(it.first.mode), it.second, it.first.startDateTime) }
            .compose(applySchedulersSingle())
            .toObservable()
            .publish()
            .also { it.subscribeWith(LiveDataResourceObserver(result, errorConverter)).addTo(compositeDisposable) }
    }

    fun getChargeModeAndSchedule(vin: String?, forced: Boolean) {
        getChargeModeAndScheduleConnectable(vin, forced).connect().addTo(compositeDisposable)
    }

    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
