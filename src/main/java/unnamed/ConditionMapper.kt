/*
 * Converts condition lists in both directions between ConditionDto and ConditionEntity. Each
 * element's dates, maximum mileage and mileage unit are passed positionally into the target
 * constructor. A null list maps to null, and an empty list maps to an empty list. The trailing
 * toList copies map's result once more, so callers always get a list separate from any
 * intermediate one.
 */
package unnamed

import com.pelderio.maintenancerepo.contracts.models.contactdto.ConditionDto
import com.pelderio.maintenancerepo.contracts.models.db.ConditionEntity

class ConditionMapper {
    companion object {

        fun convertToConditionEntity(conditionList: List<ConditionDto>?): List<ConditionEntity>? {
            val conditionEntityList = conditionList?.map {
                ConditionEntity(
                    it.startDate, it.endDate,
                    it.maximumMileage, it.mileageUnit
                )
            }?.toList()
            return conditionEntityList
        }

        fun convertToConditionDto(conditionEntityList: List<ConditionEntity>?): List<ConditionDto>? {
            val conditionList = conditionEntityList?.map {
                ConditionDto(
                    it.endDate, it.startDate,
                    it.maximumMileage, it.mileageUnit
                )
            }?.toList()
            return conditionList

        }

    }
}
