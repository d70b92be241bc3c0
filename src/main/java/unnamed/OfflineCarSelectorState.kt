/*
 * Holds offline cars, optional alert banner texts and the screen title.
 */
package unnamed

data class OfflineCarSelectorState(
    val offlineCars: List<OfflineCar> = emptyList(),
    val alertBannerTitle: String? = null,
    val alertBannerSubtitle: String? = null,
    val screenTitle: String = ""
)
