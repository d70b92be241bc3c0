/*
 * Pairs a text Placeholder with a child lambda that takes a String, a Composer and an Int.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.Placeholder
import kotlin.Unit as UnitResult

class PlaceholderContent(
    val placeholder: Placeholder,
    val children: TriFunction<String, Composer, Int, UnitResult>
)
