/*
 * Declares a suspending bringIntoView call whose optional rectangle defaults to null.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

interface BringIntoViewRequester {
    suspend fun bringIntoView(rect: Rect? = null)
}
