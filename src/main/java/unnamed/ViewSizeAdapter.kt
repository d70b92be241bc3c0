/*
 * Wraps a view and a padding flag as a Coil ViewSizeResolver, adding value equality so two
 * adapters for the same view and flag compare equal.
 */
package unnamed

import android.view.View
import coil.size.ViewSizeResolver

/**
 * A [ViewSizeResolver] for the given [view].
 */
internal class ViewSizeAdapter<T : View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewSizeResolver<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewSizeAdapter<*>) return false

        // Views compare with their own equals, which for a plain View is identity.
        if (view != other.view) return false
        if (subtractPadding != other.subtractPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        // Combines both fields, the same ones equals checks, so equal adapters always share a hash
        // code.
        result = 31 * result + subtractPadding.hashCode()
        return result
    }
}
