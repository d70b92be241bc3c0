package unnamed

/**
 * A wrapper around a recursive suspend function.
 */
internal class BlockWrapper<T, R>(
    internal val block: suspend RecursionScope<T, R>.(T) -> R
)
