/*
 * Abstract clock whose subclasses supply a Long reading from nanoTime.
 */
package unnamed

abstract class NanoClock {
    abstract fun nanoTime(): Long
}
