/*
 * Converts a UserVehicle into a DownloadedGuide by copying its identifiers.
 */
package unnamed

import fr.cynenex.scanmycar.model.UserVehicle

class UserVehicleToGuideMapper {
    fun mapUserVehicleToDownloadedGuide(userVehicle: UserVehicle): DownloadedGuide {
        // Only uuid, idModel and idEdition carry over from the vehicle.
        return DownloadedGuide(
            uuid = userVehicle.uuid,
            idModel = userVehicle.idModel,
            idEdition = userVehicle.idEdition
        )
    }
}
