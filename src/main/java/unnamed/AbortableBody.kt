/*
 * Pairs an okio Sink for writing a body with an abort hook.
 */
package unnamed

import okio.Sink

interface AbortableBody {
    fun body(): Sink

    fun abort()
}
