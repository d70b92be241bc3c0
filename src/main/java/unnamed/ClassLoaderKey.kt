package unnamed

import java.lang.ref.WeakReference

/**
 * Cache key that holds a [ClassLoader] weakly and compares loaders by identity.
 *
 * @property temporaryStrongRef a strong reference that keeps the ClassLoader reachable while it is set.
 */
internal class ClassLoaderKey(classLoader: ClassLoader) {

    var temporaryStrongRef: ClassLoader? = classLoader

    private val classLoaderRef = WeakReference(classLoader)

    // precompute hash code
    private val identityHash = System.identityHashCode(classLoader)

    /**
     * Once both loaders are collected, both refs give null and the keys compare equal.
     */
    override fun equals(other: Any?) = other is ClassLoaderKey && classLoaderRef.get() === other.classLoaderRef.get()

    /**
     * Hash is taken at construction, so it stays stable after the loader is collected.
     */
    override fun hashCode() = identityHash

    override fun toString(): String = classLoaderRef.get()?.toString() ?: "<null>"
}
