/*
 * Order header row whose three texts default to empty and whose view type is always 2.
 */
package unnamed

data class ProfileOrderHeader(
    val orderNumberLabel: String = "",
    val orderNumber: String = "",
    val orderCreated: String = "",
) : ViewTypedItem() {

    override val viewType: Int
        get() = 2
}
