/*
 * Reads and writes the wording last-modification date in preferences, with one key per locale.
 */
package unnamed

class WordingLastModificationStore constructor(
    val prefs: Preferences2
) {
    fun findLastModifiedDateWording(local: String): String? {
        return prefs.getString("WORDING_LAST_MODIFICATION_DATE_" + local)
    }

    fun saveLastWordingModificationDate(local: String, dateModification: String?) {
        // A null or empty date is ignored, so the date already stored for that locale stays.
        if (!dateModification.isNullOrEmpty()) {
            prefs.putString("WORDING_LAST_MODIFICATION_DATE_" + local, dateModification)
        }
    }

}
