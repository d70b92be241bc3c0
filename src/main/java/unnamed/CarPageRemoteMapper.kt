/*
 * Translates a nullable car page remote enum into the domain RemoteOrderType, copying each listed
 * constant across one to one.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.core.models.domain.polling.RemoteOrderType

class CarPageRemoteEnumMapper {
    /**
     * A null argument maps to RemoteOrderType.DEFAULT, and so does any constant without its own
     * branch, so a new enum value falls back to DEFAULT unless a branch is added for it.
     */
    fun mapCarPageRemoteEnumToDomain(carPageRemoteEnum: CarPageRemoteEnum?): RemoteOrderType =
        when (carPageRemoteEnum) {
            CarPageRemoteEnum.LOCK -> RemoteOrderType.LOCK
            CarPageRemoteEnum.UNLOCK -> RemoteOrderType.UNLOCK
            CarPageRemoteEnum.HVAC -> RemoteOrderType.HVAC
            CarPageRemoteEnum.HORN -> RemoteOrderType.HORN
            CarPageRemoteEnum.LIGHT -> RemoteOrderType.LIGHT
            CarPageRemoteEnum.HVAC_TEMP -> RemoteOrderType.HVAC_TEMP
            CarPageRemoteEnum.INSTANT_CHARGE -> RemoteOrderType.INSTANT_CHARGE
            CarPageRemoteEnum.INSTANT_PAUSE_CHARGE -> RemoteOrderType.INSTANT_PAUSE_CHARGE
            CarPageRemoteEnum.INSTANT_RESUME_CHARGE -> RemoteOrderType.INSTANT_RESUME_CHARGE
            else -> RemoteOrderType.DEFAULT
        }
}
