/*
 * Reads the consumed window insets that ancestors provide, passes them to the subclass's
 * calculateInsets, and provides the result to descendants under that same key. The result is kept
 * in a state holder that starts at zero on all four sides, so value returns zero insets until
 * onModifierLocalsUpdated first runs.
 */
package unnamed

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal

sealed class ConsumedInsetsModifier :
	ModifierLocalConsumer,
	ModifierLocalProvider<WindowInsets> {

	private val consumedInsetsState = mutableStateOf(unnamed.WindowInsets(0, 0, 0, 0))
	private var consumedInsets: WindowInsets by consumedInsetsState

	override val key: ProvidableModifierLocal<WindowInsets>
		get() = ModifierLocalConsumedWindowInsets

	override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
		with(scope) {
			consumedInsets = calculateInsets(ModifierLocalConsumedWindowInsets.current)
		}
	}

	override val value: WindowInsets
		get() = consumedInsets

	abstract fun calculateInsets(modifierLocalInsets: WindowInsets): WindowInsets
}
