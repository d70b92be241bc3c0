/*
 * Current wall-clock milliseconds since the Unix epoch; system clock changes affect it.
 */
package unnamed

fun timeNowMillis(): Long {
    return System.currentTimeMillis()
}
