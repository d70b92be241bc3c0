package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import renault.glue.kamareon.data.charge.ChargeRepository
import renault.glue.kamareon.data.charge.models.BatteryInhibitor
import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum

/** The current car's battery inhibitor status (whether its charge is blocked), shared by the car status entries. */
class BatteryInhibitorViewModel(private val chargeRepository: ChargeRepository) : BaseViewModel() {

    val batteryInhibitorResult = MutableLiveData<Resource<BatteryInhibitor>>()

    /** The loaded status as the paired car page reads it: blocked, next charge blocked or not blocked. */
    val batteryInhibitorStatus: LiveData<Resource<BatteryInhibitorStatusEnum>> =
        batteryInhibitorResult.map { Resource(it.status, it.data?.toDTO(), it.codeResponse) }

    private val disposables = CompositeDisposable()

    fun getBatteryInhibitorStatus(vin: String, forceRefresh: Boolean = false) {
        chargeRepository.getBatteryInhibitorStatus(vin, forceRefresh)
            .compose(applySchedulersSingle())
            .subscribeWith(LiveDataResourceObserver(batteryInhibitorResult))
            .addTo(disposables)
    }

    /** Loads the status of the paired car page's current car. */
    fun setCurrentCarLiveData(car: Car) = getBatteryInhibitorStatus(car.vin)

    /** True once the car's status says its charge is blocked. */
    fun isChargeBlocked(): Boolean = batteryInhibitorResult.value?.data?.toDTO()?.checkChargeLevel() == true

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
