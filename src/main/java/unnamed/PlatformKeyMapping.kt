/*
 * Supplies a KeyMapping that adds Alt and Shift+Alt combinations on the ShortcutKeys direction
 * keys and defers every other event to the default mapping.
 */
package unnamed

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.getDefaultKeyMapping
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key

internal val platformDefaultKeyMapping = object : KeyMapping {

	/**
	 * Maps a [KeyEvent] into a [KeyCommand], falling back to the default key mapping.
	 */
	override fun map(event: KeyEvent): KeyCommand? {
		// Matches exit map through the inner returns; only an unmatched key leaves the when as
		// null and reaches the elvis, so it still gets default handling.
		return when {
			// Shift+Alt must be checked before Alt alone: with Shift+Alt and directionLeft, the
			// Alt branch would give LINE_LEFT instead of SELECT_LINE_LEFT.
			event.isShiftPressed && event.isAltPressed -> {
				when (event.key) {
					ShortcutKeys.directionLeft -> return KeyCommand.SELECT_LINE_LEFT
					ShortcutKeys.directionRight -> return KeyCommand.SELECT_LINE_RIGHT
					ShortcutKeys.directionUp -> return KeyCommand.SELECT_HOME
					ShortcutKeys.directionDown -> return KeyCommand.SELECT_END
					else -> null
				}
			}
			event.isAltPressed -> {
				when (event.key) {
					ShortcutKeys.directionLeft -> return KeyCommand.LINE_LEFT
					ShortcutKeys.directionRight -> return KeyCommand.LINE_RIGHT
					ShortcutKeys.directionUp -> return KeyCommand.HOME
					ShortcutKeys.directionDown -> return KeyCommand.END
					else -> null
				}
			}
			else -> null
		} ?: getDefaultKeyMapping().map(event)
	}
}
