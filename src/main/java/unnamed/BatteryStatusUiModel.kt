/*
 * Turns a battery entity, or a loading resource wrapping one, into a UI model that can decide
 * whether a low-battery warning applies.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.domain.EnergyTypeEnum

data class BatteryStatusUiModel(
    val batteryLevel: Int? = null,
    val energyTypeEnum: EnergyTypeEnum
) {

    /**
     * True only for ELECTRIC or HYBRID with a non-null threshold; a missing level counts as
     * Int.MAX_VALUE so it never trips, e.g. level 15 against 20f gives true.
     */
    fun isUnderThreshold(threshold: Float?): Boolean =
        threshold != null && (energyTypeEnum == EnergyTypeEnum.ELECTRIC || energyTypeEnum == EnergyTypeEnum.HYBRID) && (batteryLevel ?: Int.MAX_VALUE) <= threshold

    companion object {
        @JvmStatic
        fun fromEntity(batteryStatusEntity: BatteryStatusEntity?, energyTypeEnum: EnergyTypeEnum) =
            BatteryStatusUiModel(batteryStatusEntity?.batteryLevel, energyTypeEnum)

        @JvmStatic
        fun fromEntityResource(resource: Resource<BatteryStatusEntity>, energyTypeEnum: EnergyTypeEnum): Resource<BatteryStatusUiModel> =
            when (resource.status) {
                // A missing throwable is replaced so ERROR still carries a cause.
                Status.ERROR -> Resource.error(resource.throwable ?: IllegalStateException())
                Status.LOADING -> Resource.loading()
                Status.SUCCESS -> Resource.success(fromEntity(resource.data, energyTypeEnum))
            }
    }
}
