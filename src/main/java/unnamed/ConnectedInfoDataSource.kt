package unnamed

import com.accenture.bradeza.features.carstatus.paired.domain.models.ConnectedInfoRequestType
import renault.glue.kamareon.data.KamereonRepository

class ConnectedInfoDataSource(
    private val dynamicMileageRepo: DynamicMileageRepository,
    private val kamereonRepository: KamereonRepository
) {

    /**
     * The function `getConnectedInfo` returns different types of connected information based on the
     * requested type.
     *
     * @param connectedInfoRequest ConnectedInfoRequest object holding the request type, the VIN and
     * whether the request is forced.
     * @return The function `getConnectedInfo` is returning a `ConnectedInfo` object based on the type of
     * `ConnectedInfoRequestType` specified in the `connectedInfoRequest` parameter.
     */
    fun getConnectedInfo(connectedInfoRequest: ConnectedInfoRequest): BatteryMileageState {
        // This `when` is an expression over an enum, so adding a request type fails to compile
        // until a branch is added here.
        return when (connectedInfoRequest.requestType) {
            // The forced flag is passed through unchanged to every repository call.
            ConnectedInfoRequestType.ONLY_BATTERY -> BatteryMileageState.Battery(
                batteryObservable = kamereonRepository.getBatteryStatus(
                    connectedInfoRequest.vin,
                    connectedInfoRequest.isRequestForced
                )
            )

            ConnectedInfoRequestType.ONLY_MILEAGE -> BatteryMileageState.Mileage(
                mileageObservable = dynamicMileageRepo.getDynamicMileage(
                    connectedInfoRequest.vin,
                    connectedInfoRequest.isRequestForced
                )
            )

            // Battery status is fetched before mileage. These are two separate repository calls,
            // and nothing here combines or retries them.
            ConnectedInfoRequestType.BATTERY_AND_MILEAGE -> BatteryMileageState.BatteryAndMileage(
                batteryObservable = kamereonRepository.getBatteryStatus(
                    connectedInfoRequest.vin,
                    connectedInfoRequest.isRequestForced
                ),
                mileageObservable = dynamicMileageRepo.getDynamicMileage(
                    connectedInfoRequest.vin,
                    connectedInfoRequest.isRequestForced
                ),
            )
        }
    }
}
