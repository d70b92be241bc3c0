/*
 * Backs the common thread-local type with Java's ThreadLocal; each call creates a new instance.
 */
package unnamed

public actual typealias CommonThreadLocal<T> = ThreadLocal<T>

public actual fun <T> commonThreadLocal(bracketed: Bracketed): ThreadLocal<T> = ThreadLocal<T>()
