package unnamed

/**
 * Joins a banner title and its subtitle into one line, separated by a space; a missing part is
 * left out.
 */
fun String?.withSubtitle(subtitle: String?): String = listOfNotNull(this, subtitle).joinToString(" ")
