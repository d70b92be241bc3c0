package unnamed

/** What the tabs need of the user: an active mobility account, and whether the mobility tab is still new to them. */
data class TabsUserInfo(
    val hasMobilityAccountActive: Boolean,
    val isNewTab: Boolean
)

fun TabsUserInfo.toUiModel(): TabInfosUiModel = TabInfosUiModel(isActive = hasMobilityAccountActive, isNew = isNewTab)
