/*
 * Holds debug helpers that name an object by its simple class name or its identity hash in hex,
 * and that describe a continuation for logs.
 */
package unnamed

import kotlin.coroutines.Continuation

inline val Any.classSimpleName: String get() = this::class.java.simpleName
inline val Any.hexAddress: String get() = Integer.toHexString(System.identityHashCode(this))


/**
 * If toString throws, the fallback uses the full class name plus the identity hash instead.
 */
public fun Continuation<*>.toDebugString(): String = when (this) {
  is DispatchedContinuation<*> -> toString()
  else -> runCatching { "$this@${hexAddress}" }
    .getOrElse { "${this::class.java.name}@${hexAddress}" }
}
