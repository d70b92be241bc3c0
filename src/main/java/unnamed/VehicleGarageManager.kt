/*
 * Abstracts an external vehicle SDK: setup with a listener, adding, selecting and deleting
 * vehicles keyed by uuid, and guide lookups that may return null.
 */
package unnamed

import android.content.Context
import fr.cynenex.scanmycar.model.UserVehicle
import fr.cynenex.scanmycar.plugin.ScanMyCarContext
import fr.cynenex.scanmycar.plugin.ScanMyCarListener
import fr.cynenex.scanmycar.plugin.VehicleDirection

interface VehicleGarageManager {

    fun initScanMyCarSDK(context: Context, scanMyCarContext: ScanMyCarContext)
    fun setScanMyCarListener(listener: ScanMyCarListener?)
    fun getVehicleGuide(uuid: String): UserVehicle?
    fun addAndSelectVehicle(uuid: String, vehicleData: Map<String, String>)
    /**
     * This overload identifies the vehicle by model and edition ids, with an optional direction,
     * instead of a data map.
     */
    fun addAndSelectVehicle(uuid: String, idModel: String, idEdition: String,
                            direction: VehicleDirection?)
    fun getDownloadedGuide(uuid: String): UserVehicle?
    fun getAllDownloadedGuides(): List<DownloadedGuide>
    fun deleteVehicle(uuid: String)
    fun doVehicleExist(vehicleData: Map<String, String>): Boolean
    fun selectVehicle(uuid: String)
}
