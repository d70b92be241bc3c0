/*
 * Implements b46 by drawing only the content, with nothing drawn on top.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object ContentDrawIndication : b46 {
    override fun ContentDrawScope.drawIndication() {
        drawContent()
    }
}
