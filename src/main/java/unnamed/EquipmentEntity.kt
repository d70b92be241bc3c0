package unnamed

/**
 * One equipment of an ordered car as the order characteristics read it (like OptionEntity): code,
 * group, label and its order, all empty strings by default.
 */
public data class EquipmentEntity(
    val code: String = "",
    val group: String = "",
    val label: String = "",
    val order: String = ""
)
