/*
 * Turns a vehicle's model code into three asset URLs built through dmmsUrlHandler, or null when
 * there is no code.
 */
package unnamed

import java.util.Locale

class VehicleModelAssetProvider(
        var dmmsUrlHandler: DmmsAssetUrlBuilder
) {

    fun getVehicleModelAssets(vehicleLink: VehicleLink?): VehicleModelAssets? {
        // A null link, details or model all give a null code, and so null assets.
        val carModelCode = vehicleLink?.vehicleDetails?.model?.code
        return getVehicleModelAssetsByModelCode(carModelCode)
    }

    fun getVehicleModelAssetsByModelCode(carModelCode: String?): VehicleModelAssets? {
        // Every URL uses folder "vehicle_view" and the lowercased code plus a suffix; code "ABC1"
        // gives "abc1_vehicle", "abc1_mask" and "abc1_shadow". Locale.ROOT keeps the lowercasing
        // the same on every device locale.
        return carModelCode?.let {
            VehicleModelAssets(
                vehicleUrl = dmmsUrlHandler.configAssetsUrl("vehicle_view", "${carModelCode.lowercase(Locale.ROOT)}_${"vehicle"}"),
                maskUrl = dmmsUrlHandler.configAssetsUrl("vehicle_view", "${carModelCode.lowercase(Locale.ROOT)}_${"mask"}"),
                shadowUrl = dmmsUrlHandler.configAssetsUrl("vehicle_view", "${carModelCode.lowercase(Locale.ROOT)}_${"shadow"}")
            )
        }
    }
}
