/*
 * Holds optional label/value pairs and equipment families, and turns them into a filtered display
 * list or into an HTML string for sharing.
 */
package unnamed

data class CharacteristicsUIModel(
    val brand: Pair<String, String>? = null,
    val model: Pair<String, String>? = null,
    val exterior: Pair<String, String>? = null,
    val dashboard: Pair<String, String>? = null,
    val upholstery: Pair<String, String>? = null,
    val commissioningDate: Pair<String, String>? = null,
    val energy: Pair<String, String>? = null,
    val gearbox: Pair<String, String>? = null,
    val version: Pair<String, String>? = null,
    val vin: Pair<String, String>? = null,
    val registration: Pair<String, String>? = null,
    val equipmentsFamilies: List<EquipmentsFamily>? = null,
    val radioCode: Pair<String, String>? = null,
    val isDisplayable: Boolean = false,
) {

    /**
     * Drops null pairs, then pairs whose value is empty; output keeps argument order, with
     * radioCode last.
     */
    fun toCharacteristicsList() = listOfNotNull(
        brand, model, exterior, dashboard, upholstery, commissioningDate,
        energy, gearbox, version, vin, registration, radioCode
    ).filter { it.second.isNotEmpty() }

    /**
     * True only when radioCode has a non-empty value and vin is set; radioCode = ("Code", "")
     * gives false.
     */
    fun showRadioCode() = radioCode?.second?.isNotEmpty() == true && vin != null

    fun formatForSharing(characteristicsTitle: String): String {
        val equipmentFormattedString = equipmentsFamilies?.joinToString("") { it.formatForSharing() }.orEmpty()
        // Only seven pairs are shared, and empty values are kept here, unlike
        // toCharacteristicsList.
        val elementListFormat = listOfNotNull(
            brand, model, dashboard, upholstery, commissioningDate, energy, version
        ).joinToString("") { (key, value) ->
            "<li>$key   :   $value</li><br>"
        }
        // Equipment HTML follows after two breaks, or nothing when equipmentsFamilies is null.
        return "<h1>$characteristicsTitle</h1><br><ul>$elementListFormat</ul><br><br>$equipmentFormattedString"
    }

    companion object
}
