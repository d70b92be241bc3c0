package unnamed

import android.graphics.Rect
import androidx.annotation.NonNull
import androidx.annotation.Nullable

/**
 * Computed container metrics for a window.
 */
class WindowMetrics(
    @field:NonNull @param:NonNull private val _bounds: WindowBounds,
) {

    /**
     * Wraps the Rect in WindowBounds, so equality and hashing go through WindowBounds.
     */
    constructor(bounds: Rect) : this(WindowBounds(bounds)) {}

    /**
     * The bounds of the window.
     *
     * @return The calculated bounds as a [Rect] for the window.
     */
    public fun getBounds(): Rect {
        return _bounds.toRect()
    }

    /**
     * Determines if this object is equal to another {@code WindowMetrics} object.
     *
     * @param other The object to compare to.
     * @return {@code true} if this {@code WindowMetrics} object is equal to {@code other}
     *   object.
     */
    override fun equals(@Nullable other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so a subclass instance never equals a base instance.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as WindowMetrics
        return _bounds == that._bounds
    }

    /**
     * Generates a hash code for this object.
     *
     * @return the hash code of the bounds.
     */
    override fun hashCode(): Int {
        // The hash depends only on the bounds, which keeps it consistent with equals.
        return _bounds.hashCode()
    }

    /**
     * Generates a printable string representation of this object.
     *
     * @return The string representation.
     */
    @NonNull
    override fun toString(): String {
        return "WindowMetrics" + " { bounds: " + getBounds() + " }"
    }
}
