/*
 * Builds text such as "a -> b: msg", leaving out the arrow or message part when null.
 */
package unnamed

import java.io.File

internal fun constructMessage(
	file: File,
	target: File?,
	message: String?
): String =
	buildString {
		append(file.toString())
		if (target != null) {
			append(" -> $target")
		}
		if (message != null) {
			append(": $message")
		}
	}
