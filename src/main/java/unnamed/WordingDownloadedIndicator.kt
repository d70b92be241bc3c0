package unnamed

/** Remembers, in the preferences, that a wording file was downloaded and stored once. */
class WordingDownloadedIndicator(private val prefs: Preferences2) {
    fun save() = prefs.putBoolean(WORDING_DOWNLOADED, true)

    fun isCached(): Boolean = prefs.getBoolean(WORDING_DOWNLOADED)

    private companion object {
        const val WORDING_DOWNLOADED = "WORDING_DOWNLOADED"
    }
}
