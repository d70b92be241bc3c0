/*
 * Defines one operation that takes a Component and returns a Component.
 */
package unnamed

interface Decorator {
    fun decorate(component: Component): Component
}
