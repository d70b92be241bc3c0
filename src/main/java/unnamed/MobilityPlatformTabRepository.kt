package unnamed

import io.reactivex.Single

/** Whether the user has already visited the mobility platform tab, kept in the preferences. */
class MobilityPlatformTabRepository(private val preferences: PreferencesManager) {

    fun retrieveIsNewTab(): Single<Boolean> = Single.fromCallable { !preferences.getBoolean(TAB_VISITED) }

    fun storeTabVisited() = preferences.putBoolean(TAB_VISITED, true)

    private companion object {
        const val TAB_VISITED = "MOBILITY_PLATFORM_TAB_VISITED"
    }
}
