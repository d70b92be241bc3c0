/*
 * Stores and reads the last modification date of a FAQ page in a key-value store. The key is a
 * fixed prefix, then the page name, then the locale.
 */
package unnamed

class FaqDatePreferences(val prefs: KeyValueStore2) {
    /**
     * The parameter order differs from the save method, but the key is built in the same prefix,
     * page, locale order, so both reach the same entry. Returns an empty string when nothing is
     * stored.
     */
    fun retrieveLastModificationFaqDate(local: String, pageName: String) =
        prefs.read("$KEY_LAST_MODIFICATION_DATE$pageName$local").orEmpty()

    fun saveLastModificationFaqDate(
        pageName: String,
        local: String,
        lastModificationDate: String?
    ) {
        // A null or empty date is not written, so a date stored earlier is kept.
        if (lastModificationDate.isNullOrEmpty()) {
            return
        }

        prefs.save("$KEY_LAST_MODIFICATION_DATE$pageName$local", lastModificationDate)
    }

    private companion object {
        const val KEY_LAST_MODIFICATION_DATE = "faq_last_modification_date"
    }
}
