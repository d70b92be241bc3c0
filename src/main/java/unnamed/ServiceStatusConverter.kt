package unnamed

import com.pelderio.core.utils.ServiceStatusEnum

/**
 * Stores a car's service status as the enum's value text; a null column reads back as null.
 */
internal class ServiceStatusConverter {
    fun stringToServiceStatusEnum(status: String?): ServiceStatusEnum? =
        status?.let { ServiceStatusEnum.fromString(it) }

    fun serviceStatusEnumToString(status: ServiceStatusEnum?): String? = status?.value
}
