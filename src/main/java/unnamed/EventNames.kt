package unnamed

import com.pelderio.analytics.core.domain.EventType

/**
 * Concatenates the eventCat, eventAction, and eventName parameters to form an eventName.
 */
fun concatenateUserAction(eventCat: String, eventAction: String, eventName: String?): String {
    // A null eventName drops the third segment. For example, ("Home", "Tap Button", null) becomes
    // "home_tap_button" after sanitizing.
    val rawEventName = if (eventName != null) {
        eventCat.plus("_").plus(eventAction).plus("_").plus(eventName)
    } else {
        eventCat.plus("_").plus(eventAction)
    }
    return sanitizeEventName(rawEventName)
}

/**
 * Concatenates the screenName parameter to form an eventName.
 */
fun concatenateScreenView(screenName: String): String {
    // Screen names get the same sanitizing as user actions, with no category prefix.
    val rawEventName = screenName
    return sanitizeEventName(rawEventName)
}

/**
 * Converts the EventType to the appropriate string representation for Content Square.
 */
fun EventType.convertEventTypeStringForSolraRen(): String {
    return when (this) {
        // Screen views are reported under "screen_name"; every other type keeps its own type
        // string.
        EventType.SCREEN_VIEW -> "screen_name"
        else -> type
    }
}

/**
 * Sanitizes event names
 *
 * @param eventName - String event name
 */
fun sanitizeEventName(eventName: String): String {
    // Normalize to lowercase and replace spaces with underscores
    var sanitized = eventName.lowercase().replace(" ", "_")

    // Replace all non-alphanumeric characters (except underscores) with underscores
    sanitized = sanitized.replace(Regex("[^a-zA-Z0-9_]"), "_")

    // Remove redundant underscores
    sanitized = sanitized.replace(Regex("_+"), "_")

    // Ensure the name starts with a letter
    if (sanitized.isNotEmpty() && !sanitized[0].isLetter()) {
        // Find the first letter to start the name
        val firstLetterIndex = sanitized.indexOfFirst { it.isLetter() }
        // A name with no letter at all becomes empty. For example, "123_" gives "".
        sanitized = if (firstLetterIndex >= 0) sanitized.substring(firstLetterIndex) else ""
    }

    // Filter out invalid prefixes
    val invalidPrefixes = listOf("firebase_", "google_", "ga_")
    // Prefixes are checked after lowercasing, so "GA Event" becomes "ga_event" and then "event".
    for (prefix in invalidPrefixes) {
        if (sanitized.startsWith(prefix)) {
            sanitized = sanitized.replaceFirst(prefix, "").dropWhile { !it.isLetter() }
            break // Only remove the first found prefix
        }
    }

    // Duplicate tokens are dropped before truncating, so removed tokens never count toward the
    // 40-character limit.
    sanitized = sanitized.removeRedundancies()
    // 40 characters matches the length limit in isValidEventName's pattern: one letter plus up to
    // 39 more.
    val resolvedName = sanitized.take(40)

    return resolvedName
}

/**
 * Validates an event name
 */
fun isValidEventName(name: String): Boolean {
    // Must start with a letter
    val startsWithLetter = name.matches(Regex("^[a-zA-Z][a-zA-Z0-9_]{0,39}$"))

    // Cannot start with certain prefixes
    val doesNotStartWithInvalidPrefix = listOf("firebase", "google_", "ga_").none {
        name.startsWith(it)
    }

    // The pattern already enforces allowed characters and a length of 1 to 40; the prefix check is
    // separate.
    return startsWithLetter && doesNotStartWithInvalidPrefix
}

/**
 * For the event name like 'product_product_2'
 * 'product_product_2' is converted to 'product_2'
 */
fun String.removeRedundancies(): String {
    // HashSet.add returns false for a token already seen, so only the first occurrence is kept,
    // even when the repeat is not adjacent. For example, "a_b_a" becomes "a_b".
    return HashSet<String>().let { tokens ->
        this.split("_").filter {
            tokens.add(it)
        }.joinToString("_")
    }

}
