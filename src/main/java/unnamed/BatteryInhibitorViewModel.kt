package unnamed

import androidx.lifecycle.MutableLiveData
import com.pelderio.core.facade.Resource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.data.charge.models.BatteryInhibitor

/** The current car's battery inhibitor status (whether its charge is blocked), shared by the car status entries. */
class BatteryInhibitorViewModel(private val chargeRepository: ChargeRepository) : BaseViewModel() {

    val batteryInhibitorResult = MutableLiveData<Resource<BatteryInhibitor>>()

    private val disposables = CompositeDisposable()

    fun getBatteryInhibitorStatus(vin: String, forceRefresh: Boolean = false) {
        chargeRepository.getBatteryInhibitorStatus(vin, forceRefresh)
            .compose(applySchedulersSingle())
            .subscribeWith(LiveDataResourceObserver(batteryInhibitorResult))
            .addTo(disposables)
    }

    /** True once the car's status says its charge is blocked. */
    fun isChargeBlocked(): Boolean = batteryInhibitorResult.value?.data?.toDTO()?.checkChargeLevel() == true

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
