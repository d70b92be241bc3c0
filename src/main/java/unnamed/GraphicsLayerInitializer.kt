/*
 * Functional interface whose single method supplies a GraphicsLayerScope configuration block.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

fun interface GraphicsLayerInitializer {
    fun init(): GraphicsLayerScope.() -> Unit
}
