/*
 * Appends the handler's effectModifier after this modifier chain.
 */
package unnamed

import androidx.compose.ui.Modifier

fun Modifier.overscroll(effect: NestedScrollHandler): Modifier {
    return this.then(effect.effectModifier)
}
