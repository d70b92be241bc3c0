/*
 * Builds the characteristics screen model from the car's characteristics and wording. Each field
 * becomes a label and value pair, or null when the car has no value for it. Equipments and options
 * are merged into families keyed by group. The model is then copied with isDisplayable set from
 * whether it has any content at all.
 */
package unnamed

/**
 * Builds the characteristics screen's model from the vehicle's characteristics: each line is its
 * wording label with the value, the equipments grouped by family (standard equipments, then the
 * options), the registration plate only when the remote config shows it.
 */
object CharacteristicsUiModelMapper {

    fun toCharacteristicsUIModel(
        characteristics: CarCharacteristics,
        wording: CarCharacteristicsWording,
        shouldDisplayRegistrationPlate: Boolean
    ): CharacteristicsUIModel {
        // equipments may be null and is treated as empty; options is used as is. groupBy keeps the
        // order in which groups first appear and the order of items inside each group, so standard
        // items come before options. For example, equipments [(A, x)] and options [(B, y), (A, z)]
        // give A: [x false, z true], then B: [y true].
        val families = (characteristics.equipments.orEmpty().map { Triple(it.group, it.label, false) } +
            characteristics.options.map { Triple(it.group, it.label, true) })
            .groupBy({ it.first }) { EquipmentItem(it.second, it.third) }
            .map { (group, items) -> EquipmentsFamily(group, items) }
        // The model is built first, with the default isDisplayable, so that the copy below can
        // count its own lines.
        val model = CharacteristicsUIModel(
            brand = line(wording.brand, characteristics.brand?.label),
            model = line(wording.model, characteristics.model?.label),
            exterior = line(wording.exterior, characteristics.colorMarketing?.label),
            dashboard = line(wording.dashboard, characteristics.harmony?.label),
            upholstery = line(wording.upholstery, characteristics.trim?.label),
            commissioningDate = line(wording.commissioningDate, characteristics.firstRegistrationDate),
            energy = line(wording.energy, characteristics.energy?.label),
            gearbox = line(wording.gearbox, characteristics.gearbox?.label),
            version = line(wording.version, characteristics.version?.label),
            vin = line(wording.vin, characteristics.vin),
            registration = if (shouldDisplayRegistrationPlate) line(wording.registration, characteristics.registrationNumber) else null,
            equipmentsFamilies = families,
            radioCode = line(wording.radioCode, characteristics.radioCode)
        )
        // The screen is displayable when at least one line has a value or at least one equipment
        // family exists. If every value is null and there are no equipments or options, it is
        // false.
        return model.copy(isDisplayable = model.toCharacteristicsList().isNotEmpty() || families.isNotEmpty())
    }

    /**
     * A null value drops the whole line, label included. Any non-null value keeps it.
     */
    private fun line(label: String, value: String?): Pair<String, String>? = value?.let { label to it }
}
