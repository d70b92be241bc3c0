/*
 * A timeline item that carries an optional title and passes 4 and 4 to TimelineItem.
 */
package unnamed

data class FaqSectionHeaderUiModel(
    val title: String? = null
) : TimelineItem(4, 4) {
    companion object
}
