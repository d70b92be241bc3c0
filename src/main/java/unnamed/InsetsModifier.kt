/*
 * A modifier holding a fixed insets value, which calculateInsets merges with the incoming value by
 * union. Equality and hash use only that held value.
 */
package unnamed

import androidx.compose.foundation.layout.h

internal class InsetsModifier(private val insets: h) : ConsumedInsetsModifier() {
  override fun calculateInsets(other: h): h = insets.union(other)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InsetsModifier) return false
    return other.insets == this.insets
  }

  override fun hashCode(): Int = insets.hashCode()
}
