package unnamed

/**
 * Implemented by types that can convert themselves into T.
 */
interface EntityConvertible<T> {
    // داده را به موجودیت تبدیل می‌کند
    fun toEntity(): T
}
