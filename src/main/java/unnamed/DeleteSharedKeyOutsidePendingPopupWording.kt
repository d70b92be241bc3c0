/*
 * Immutable data class grouping three strings: title, subTitle, confirmCta.
 */
package unnamed

data class DeleteSharedKeyOutsidePendingPopupWording(

    val title: String,
    val subTitle: String,
    val confirmCta: String,
)
