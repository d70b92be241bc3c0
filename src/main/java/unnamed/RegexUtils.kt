package unnamed

/**
 * Converts the string to [Regex].
 */
private fun String.toRegex() = Regex(this)

/**
 * Converts the string to [Regex], using given [option].
 */
private fun String.toRegex(option: RegexOption) = Regex(this, option)

/**
 * Converts the string to [Regex], using given [options].
 */
private fun String.toRegex(options: Set<RegexOption>) = Regex(this, options)
