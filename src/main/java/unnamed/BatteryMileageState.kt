/*
 * Sealed choice of which reactive loads to run: both a battery status and a dynamic mileage, only
 * the battery, or only the mileage, each held as a pending Single.
 */
package unnamed

import renault.glue.kamareon.data.models.mileage.DynamicMileage
import io.reactivex.Single

sealed class BatteryMileageState {

    data class BatteryAndMileage(
        val batteryObservable: Single<BatteryStatusEntity>,
        val mileageObservable: Single<DynamicMileage>
    ) : BatteryMileageState()

    data class Battery(
        val batteryObservable: Single<BatteryStatusEntity>
    ) : BatteryMileageState()

    data class Mileage(
        val mileageObservable: Single<DynamicMileage>
    ) : BatteryMileageState()

}
