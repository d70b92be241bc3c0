/*
 * Converts an order characteristics schema into CarCharacteristics by reading only the first
 * product of the first order in the first data entry. Labels come from that product's original
 * data, and the VIN comes from the first entry's orderId. Options and equipments are first mapped
 * to entities and then to items. A missing link in the chain becomes an empty string or an empty
 * list, and a null or empty data list gives a default CarCharacteristics.
 */
package unnamed

import com.pelderio.carrepo.models.characteristics.Brand
import com.pelderio.carrepo.models.characteristics.EquipmentsItem
import com.pelderio.carrepo.models.characteristics.GenericItem
import com.pelderio.carrepo.models.characteristics.Model
import com.pelderio.carrepo.models.characteristics.OptionsItem
import com.pelderio.carrepo.models.characteristics.Version
import com.pelderio.carrepo.models.characteristics.trackorder.OrderCharacteristicsSchema

/**
 * Maps each equipment entity to an EquipmentsItem in input order, turning a null code, label or
 * group into an empty string. Null or empty input gives an empty list. The list type allows null
 * items, though none are added here, and callers still apply filterNotNull.
 */
private fun getEquipmentList(list: List<EquipmentEntity>?): MutableList<EquipmentsItem?> {
    val listEquipment: MutableList<EquipmentsItem?> = ArrayList()
    if (list != null && !list.isEmpty()) {
        for (equipmentEntity in list) {
            listEquipment.add(
                EquipmentsItem(
                    equipmentEntity.code.orEmpty(),
                    label = equipmentEntity.label.orEmpty(),
                    group = equipmentEntity.group.orEmpty()
                )
            )
        }
    }
    return listEquipment
}

/**
 * Does for options what getEquipmentList does for equipment, with the same empty-string defaults
 * and the same empty result for null or empty input.
 */
private fun getOptionList(list: List<OptionEntity>?): MutableList<OptionsItem?> {
    val listEquipment = ArrayList<OptionsItem?>()
    if (list != null && !list.isEmpty()) {
        for (optionEntity in list) {
            listEquipment.add(
                OptionsItem(
                    optionEntity.code.orEmpty(),
                    label = optionEntity.label.orEmpty(),
                    group = optionEntity.group.orEmpty()
                )
            )
        }
    }
    return listEquipment
}

fun OrderCharacteristicsSchema.toOrderCharacteristics(): CarCharacteristics {
    // The let block returns null only when the data list is empty. The trailing elvis then returns
    // the default CarCharacteristics, just as it does when data itself is null.
    return data?.let { data ->
        if (data.isNotEmpty()) {
            // Each field walks the same first-element chain again. For example, one data entry
            // with an empty orders list gives empty labels and empty option and equipment lists,
            // while vin still takes that entry's orderId.
            CarCharacteristics(
                harmony = GenericItem(
                    label = data.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.originalData?.harmony?.label
                        ?: ""
                ),
                energy = GenericItem(
                    label = data.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.originalData?.energy?.label
                        ?: ""
                ),
                colorMarketing = GenericItem(
                    label = data.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.originalData?.colorMarketing?.label
                        ?: ""
                ),
                model = Model(
                    label = data.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.originalData?.model?.label
                        ?: ""
                ),
                brand = Brand(
                    label = data.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.originalData?.brand?.label
                        ?: ""
                ),
                version = Version(
                    label = data.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.originalData?.version?.label
                        ?: ""
                ),
                vin = data.firstOrNull()?.orderId
                    ?: "",
                options = data.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.originalData?.optionSchemas?.let {
                    // Null schema entries are dropped before mapping; no options give an empty
                    // list.
                    getOptionList(it.mapNotNull { optionSchema ->
                        optionSchema?.run {
                            // The order value is passed into the entity, but getOptionList copies
                            // only code, label and group, so order never reaches the items.
                            OptionEntity(
                                code.orEmpty(),
                                group.orEmpty(),
                                label.orEmpty(),
                                order.orEmpty()
                            )
                        }
                    }).filterNotNull()
                } ?: emptyList(),
                equipments = data.firstOrNull()?.orders?.firstOrNull()?.products?.firstOrNull()?.originalData?.equipmentSchemas?.let {
                    // Null entries are dropped, as for options; no equipments give an empty list.
                    getEquipmentList(it.mapNotNull { equipmentSchema ->
                        equipmentSchema?.run {
                            EquipmentEntity(
                                code.orEmpty(),
                                group.orEmpty(),
                                label.orEmpty(),
                                order.orEmpty()
                            )
                        }
                    }).filterNotNull()
                } ?: emptyList()
            )
        } else {
            null
        }
    } ?: CarCharacteristics()
}
