package unnamed

/**
 * A screen's toolbar settings (the book-service Feature entries): its title's wording key and
 * whether the breadcrumb shows.
 */
interface ToolBarConfig2 {
    fun getToolBarTitleKey(): String
    fun isBreadCrumbVisible(): Boolean
}
