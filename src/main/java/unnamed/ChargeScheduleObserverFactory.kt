package unnamed

import com.accenture.bradeza.features.carstatus.viewmodel.PlannerEntryViewModel
import com.pelderio.core.models.Car
import com.pelderio.core.utils.SvtStatus

/** What the car status planner entries do when the current car changes or their data comes. */
class ChargeScheduleObserverFactory {

    /**
     * Hands the car to the entry's view models (planner, battery inhibitor status) and answers
     * whether its stolen vehicle tracking is on: null when there is no car.
     */
    fun observeCurrentCar(car: Car?, plannerViewModel: PlannerEntryViewModel, batteryInhibitorViewModel: BatteryInhibitorViewModel): Boolean? {
        plannerViewModel.setCurrentCarLiveData(car)
        car?.vin?.let { batteryInhibitorViewModel.getBatteryInhibitorStatus(it) }
        return car?.let { it.svtStatus == SvtStatus.ON }
    }

    /** Runs onChargeBlocked when the car's battery inhibitor blocks its charge. */
    fun handleBatteryInhibitorStatus(batteryInhibitorViewModel: BatteryInhibitorViewModel, onChargeBlocked: () -> Unit) {
        if (batteryInhibitorViewModel.isChargeBlocked()) onChargeBlocked()
    }
}
