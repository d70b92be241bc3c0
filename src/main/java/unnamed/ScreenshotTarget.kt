/*
 * Sealed screenshot targets, each object supplying a fixed string name.
 */
package unnamed

sealed class ScreenshotTarget {
    abstract val name: String

    object ScreenshotAnnotations : ScreenshotTarget() {
        override val name = "screenshot_annotations"
    }
}
