package unnamed

import renault.glue.kamareon.data.models.mileage.DynamicMileage
import io.reactivex.Single as f1a

/**
 * Says which of the battery and mileage streams are present. Each variant holds only those
 * observables.
 */
sealed class BatteryMileageState {

    data class BatteryAndMileage(
        val batteryObservable: f1a<BatteryStatusEntity>,
        val mileageObservable: f1a<DynamicMileage>
    ) : BatteryMileageState()

    data class Battery(
        val batteryObservable: f1a<BatteryStatusEntity>
    ) : BatteryMileageState()

    data class Mileage(
        val mileageObservable: f1a<DynamicMileage>
    ) : BatteryMileageState()

}
