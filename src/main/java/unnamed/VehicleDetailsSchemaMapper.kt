/*
 * Copies the back end's vehicle details field by field into VehicleDetailsOld. Each nested brand,
 * model, energy and version becomes a CarSegment, and each asset with its renditions becomes a
 * CarAsset holding Renditions. Nothing is looked up or defaulted: nulls, and null lists, pass
 * through unchanged.
 */
package unnamed

import com.pelderio.core.models.CarAsset
import com.pelderio.core.models.CarSegment
import com.pelderio.core.models.Rendition
import com.pelderio.core.models.VehicleDetailsOld

/** The car back end's vehicle details as the stored car holds them (ConnectedVehicleMapper). */
class VehicleDetailsSchemaMapper {

    /**
     * A null input gives null; a present one always gives a VehicleDetailsOld, even when every
     * field inside it is null.
     */
    fun mapToVehicleDetails(details: VehicleDetails?): VehicleDetailsOld? = details?.let {
        // modelYear is the one converted value: "2021" becomes 2021, while "MY21" becomes null.
        // brand keeps only code and label, and an asset's viewPoint is stored as viewpoint.
        VehicleDetailsOld(
            vin = it.vin,
            brand = it.brand?.let { brand -> CarSegment(brand.code, brand.label) },
            model = it.model?.let { model -> CarSegment(model.code, model.label, model.group) },
            energy = it.energy?.let { energy -> CarSegment(energy.code, energy.label, energy.group) },
            version = it.version?.let { version -> CarSegment(version.code, version.label, version.group) },
            modelYear = it.modelYear?.toIntOrNull(),
            registrationNumber = it.registrationNumber,
            registrationDate = it.registrationDate,
            deliveryDate = it.deliveryDate,
            vcd = it.vcd,
            parkingNote = it.parkingNote,
            assets = it.assets?.map { asset ->
                CarAsset(
                    assetType = asset.assetType,
                    assetRole = asset.assetRole,
                    viewpoint = asset.viewPoint,
                    renditions = asset.renditions?.map { rendition ->
                        Rendition(resolutionType = rendition.resolutionType, url = rendition.url)
                    }
                )
            },
            engineEnergyType = it.engineEnergyType,
            connectivityTechnology = it.connectivityTechnology,
            easyConnectStore = it.easyConnectStore,
            rlinkStore = it.rlinkStore,
            batteryType = it.batteryType
        )
    }
}
