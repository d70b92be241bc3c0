/*
 * Base for named visibilities that carry a public-API flag. Comparison delegates to Kotlin's
 * internal Visibilities.compare, and toString is fixed to the display name, which defaults to
 * name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

abstract class Visibility3(private val name: String, val isPublicAPI: Boolean) {
    open fun compareTo(visibility: unnamed.Visibility3): Int? {
        return Visibilities.compare(this, visibility)
    }

    open fun getInternalDisplayName(): String {
        return this.name
    }

    open fun normalize(): unnamed.Visibility3 {
        return this
    }

    final override fun toString(): String {
        return getInternalDisplayName()
    }
}
