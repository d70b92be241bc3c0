/*
 * Contract for a disposable composition that takes content and reports pending invalidations.
 */
package unnamed

import androidx.compose.runtime.Composer

interface ContentComposition {
    val hasInvalidations: Boolean
    fun dispose()
    fun setContent(composable: BinaryInvocable<in Composer, Int, Unit>)
    val isDisposed: Boolean
}
