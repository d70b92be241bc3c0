package unnamed

/** A screen as the analytics report it: its page category and its name. */
interface ScreenInfo {
    val pageTopCategory: String
    val screenName: String
}
