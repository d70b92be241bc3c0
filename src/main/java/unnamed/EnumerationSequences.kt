/*
 * Wraps a Java Enumeration as a lazy, single-pass Kotlin Sequence through its iterator.
 */
package unnamed

import java.util.Enumeration

private inline fun <T> Enumeration<T>.asSequence(): Sequence<T> = this.iterator().asSequence()
