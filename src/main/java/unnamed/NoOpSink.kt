/*
 * A Sink that discards every byte written and never times out.
 */
package unnamed

internal class NoOpSink : Sink {

    override fun timeout(): Timeout = Timeout.NONE

    override fun write(source: Buffer, byteCount: Long) = source.skip(byteCount)

    override fun flush() = Unit

    override fun close() = Unit
}
