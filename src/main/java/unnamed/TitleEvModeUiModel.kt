/*
 * Bundles the icon ids, texts, text colour attribute and direction shown for a title row.
 */
package unnamed

data class TitleEvModeUiModel(
    val idIcon: Int,
    val label: String,
    val value: String,
    val textColorAttribut: Int,
    val idsIcon: List<Int>?,
    val btnText: String,
    val direction: Int
)
