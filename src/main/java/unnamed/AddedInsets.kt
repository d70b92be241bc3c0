/*
 * Wraps padding as a consumed-insets modifier whose insets are that padding, converted by
 * asInsets, plus the child's insets.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets

internal class AddedInsets(
    val provider: PaddingValues
) : ConsumedInsetsModifier() {
    override fun calculateInsets(childInsets: WindowInsets) =
        asInsets(provider).add(childInsets)

    /**
     * Equality and hash depend only on provider, so instances with equal padding compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddedInsets) return false
        return other.provider == provider
    }

    override fun hashCode(): Int {
        return provider.hashCode()
    }
}
