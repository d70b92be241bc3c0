/*
 * Duration extension delegating to toMillis, so sub-millisecond parts truncate and overflow throws
 * ArithmeticException.
 */
package unnamed

import java.time.Duration

fun Duration.toMillisCompat(): Long {
    return this.toMillis()
}
