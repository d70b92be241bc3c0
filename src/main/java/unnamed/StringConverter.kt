/*
 * Turns a string into a value of type T through apply.
 */
package unnamed

interface StringConverter<T> {
    fun apply(value: String): T
}
