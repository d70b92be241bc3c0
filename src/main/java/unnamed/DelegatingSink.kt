package unnamed

/**
 * A sink which forwards calls to another. Useful for subclassing.
 */
abstract class DelegatingSink(delegate: Sink) : Sink {

    /** [Sink] to which all calls are forwarded. */
    @JvmField
    val sink: Sink = delegate

    /** [Sink] to which all calls are forwarded. */
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR
    )
    /**
     * Kept so old call sites fail to compile with a pointer to delegate.
     */
    fun _deprecated_delegate(): Sink = sink

    /** [Sink] to which all calls are forwarded. */
    @get:JvmName("delegate")
    val delegate: Sink get() = sink

    override fun write(source: Buffer, byteCount: Long) = sink.write(source, byteCount)

    override fun flush() = sink.flush()

    override fun timeout() = sink.timeout()

    override fun close() = sink.close()

    /**
     * Names the concrete subclass, so a subclass Foo wrapping sink s prints "Foo(s)".
     */
    override fun toString() = "${this::class.java.simpleName}($sink)"
}
