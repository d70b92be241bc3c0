/*
 * Supplies a Float on demand each time value() is called.
 */
package unnamed

interface FloatValueSource {
    fun value(): Float
}
