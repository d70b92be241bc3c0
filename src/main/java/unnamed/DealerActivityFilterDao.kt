package unnamed

/**
 * Keeps the dealer activities filter, the activity ids the user picked on the map's dealer filter,
 * in the app's preferences; no stored filter reads as an empty list.
 */
class DealerActivityFilterDao(private val preferences: PreferencesManager) {

    fun retrieveFilter(): List<String> = preferences.getStringSet(KEY)?.toList() ?: emptyList()

    fun storeFilter(filter: List<String>?) {
        if (filter == null) {
            preferences.remove(KEY)
        } else {
            preferences.encryptedPreferences.setStringSet(KEY, filter.toSet(), true)
        }
    }

    private companion object {
        const val KEY = "DEALER_ACTIVITIES_FILTER"
    }
}
