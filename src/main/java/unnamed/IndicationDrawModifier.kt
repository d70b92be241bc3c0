/*
 * Compose draw modifier whose draw step is handed entirely to the wrapped ContentDrawer's
 * drawIndication, with the same content scope.
 */
package unnamed

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class IndicationDrawModifier(
    val indicationInstance: ContentDrawer
) : DrawModifier {

    override fun draw(scope: ContentDrawScope) {
        indicationInstance.drawIndication(scope)
    }

}
