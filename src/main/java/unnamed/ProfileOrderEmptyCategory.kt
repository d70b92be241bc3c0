/*
 * A profile-order list row for an empty category, carrying only a title and reporting view type 1.
 */
package unnamed

data class ProfileOrderEmptyCategory(
    val title: String
) : ViewTypedItem() {

    override val viewType: Int
        get() = 1
}
