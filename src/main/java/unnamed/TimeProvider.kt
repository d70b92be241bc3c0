/*
 * Single-method abstraction returning a Long; implementations decide where the value comes from.
 */
package unnamed

interface TimeProvider {
    fun provide(): Long
}
