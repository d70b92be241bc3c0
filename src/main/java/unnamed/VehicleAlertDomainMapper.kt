package unnamed

import com.pelderio.carrepo.data.model.VehicleAlertSchema
import com.pelderio.core.models.VehicleAlert

/** The car's alerts of the back end's alerts call as domain alerts, one for one, in order. */
class VehicleAlertDomainMapper {
    fun mapToDomain(alerts: List<VehicleAlertSchema>): List<VehicleAlert> = alerts.map {
        VehicleAlert(
            id = it.id,
            level = it.level,
            createdAt = it.createdAt,
            code = it.code,
            title = it.title,
            description = it.description,
            fullDescription = it.fullDescription,
            guideUrl = it.guideUrl,
            illustrationUrl = it.illustrationUrl
        )
    }
}
