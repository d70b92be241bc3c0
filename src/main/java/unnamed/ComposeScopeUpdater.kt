/*
 * Declares a single operation that accepts content as a function of a Composer and an Int.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.Unit as UnitResult

public interface ComposeScopeUpdater {

    public fun updateScope(
        content: BinaryFunction<Composer, Int, UnitResult>
    )
}
