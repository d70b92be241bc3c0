/*
 * Separator texts: "H" repeated ten times, plus that line twice joined by a newline.
 */
package unnamed

@JvmField
val separatorLine: String = StringUtils.repeat("H", 10)

@JvmField
val doubleSeparatorLine: String = separatorLine + "\n" + separatorLine
