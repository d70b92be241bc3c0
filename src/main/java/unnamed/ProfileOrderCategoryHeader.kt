package unnamed

/**
 * Header item for a profile order category.
 * @property title The category title.
 */
data class ProfileOrderCategoryHeader(
    val title: String,
) : ViewTypedItem() {

    /**
     * Every header reports view type 0, regardless of its title.
     */
    override val viewType: Int
        get() = 0
}
