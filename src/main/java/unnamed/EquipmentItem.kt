/*
 * Mutable data holder pairing a nullable label with a nullable optional flag.
 */
package unnamed

data class EquipmentItem(
    var label: String?,
    var optional: Boolean?
)
