/*
 * Declares one generic lookup returning the argument's current value of type T, or null.
 */
package unnamed

interface ValueProvider {
    fun <T> getCurrentValue(local: t81<T>): T?
}
