/*
 * Base for self-typed values that add, subtract and report updates.
 */
package unnamed

abstract class Combinable<T : Combinable<T>> {

    abstract operator fun plus(other: T): T

    abstract operator fun minus(other: T): T

    abstract fun getUpdates(): cm6<out T>?
}
