/*
 * One smart charge pager page: an integer image and a message.
 */
package unnamed

data class SmartChargePresentationPagerItem(
    val image: Int,
    val message: String,
)
