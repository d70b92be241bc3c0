/*
 * Exposes the UTF-8 charset name as a string constant.
 */
package unnamed

import kotlin.text.Charsets as CharsetConstants

val URL_CHARACTER_ENCODING: String = CharsetConstants.UTF_8.name()
