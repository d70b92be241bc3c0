/*
 * Implements the garage manager by forwarding every call to the ScanMyCar SDK singleton obtained
 * through getInstance. Vehicles are addressed by VIN in some calls and by uuid in others, matching
 * the SDK's own parameters. The only added logic is in the downloaded-guide listing, which
 * converts each SDK vehicle through the injected mapper into the app's guide type.
 */
package unnamed

import android.content.Context
import fr.cynenex.scanmycar.model.UserVehicle
import fr.cynenex.scanmycar.plugin.ScanMyCar
import fr.cynenex.scanmycar.plugin.ScanMyCarContext
import fr.cynenex.scanmycar.plugin.ScanMyCarListener
import fr.cynenex.scanmycar.plugin.VehicleDirection

class ScanMyCarGatewayImpl(private val scanMyCarMapper: UserVehicleToGuideMapper) : VehicleGarageManager {

    override fun initScanMyCarSDK(context: Context, scanMyCarContext: ScanMyCarContext) {
        ScanMyCar.getInstance().init(context, scanMyCarContext)
    }

    /**
     * Returns the SDK's vehicle for this VIN, or null as the SDK gives it, without any mapping.
     */
    override fun getVehicleGuide(vin: String): UserVehicle? {
        return ScanMyCar.getInstance().getVehicle(vin)
    }

    /**
     * Return guide as [DownloadedGuide]
     */
    override fun getAllDownloadedGuides(): List<DownloadedGuide> {
        // Keeps the SDK's order and builds one mapped guide per downloaded vehicle.
        return ScanMyCar.getInstance().allDownloadedVehicles.map { vehicle ->
            scanMyCarMapper.mapUserVehicleToDownloadedGuide(vehicle)
        }
    }

    /**
     * Return guide as [UserVehicle]
     */
    override fun getDownloadedGuide(vin: String): UserVehicle? {
        return ScanMyCar.getInstance().getDownloadedVehicle(vin)
    }


    override fun selectVehicle(uuid: String) {
        ScanMyCar.getInstance().selectVehicle(uuid)
    }

    override fun deleteVehicle(uuid: String) {
        ScanMyCar.getInstance().deleteVehicle(uuid)
    }

    override fun doVehicleExist(attributes: Map<String, String>): Boolean {
        return ScanMyCar.getInstance().doVehicleExist(attributes)
    }

    /**
     * Passing null is forwarded as is, which leaves the SDK with no listener set by this call.
     */
    override fun setScanMyCarListener(listener: ScanMyCarListener?) {
        ScanMyCar.getInstance().setScanMyCarListener(listener)
    }

    /**
     * This overload identifies a vehicle by uuid plus model and edition ids, with an optional
     * direction.
     */
    override fun addAndSelectVehicle(
        uuid: String,
        idModel: String,
        idEdition: String,
        direction: VehicleDirection?
    ) {
        ScanMyCar.getInstance().addAndSelectVehicle(uuid, idModel, idEdition, direction)
    }

    /**
     * This overload identifies a vehicle by VIN with a free-form attribute map instead.
     */
    override fun addAndSelectVehicle(vin: String, attribute: Map<String, String>) {
        ScanMyCar.getInstance().addAndSelectVehicle(vin, attribute)
    }
}
