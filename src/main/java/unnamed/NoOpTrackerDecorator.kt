/*
 * A decorator that returns the given tracker component unchanged, adding no wrapping.
 */
package unnamed

object NoOpTrackerDecorator : Decorator {
    override fun decorate(tracker: Component): Component = tracker
}
