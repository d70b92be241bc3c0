package unnamed

/**
 * Because it is sealed, all implementations share this module and package, so a when over it can
 * be exhaustive.
 */
sealed interface ToolBarConfig2 {
    val toolBarTitleKey: String
    val isBreadCrumbVisible: Boolean
}
