package unnamed

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Clears the app's caches, databases and stored session (AppDataCleaner).
 */
interface AppCleaner {
    fun buildClearAllObservable(): Observable<Boolean>

    fun buildClearAllSingle(): Single<Boolean>

    fun clearAll()
}

/** The screens that clear the app data on their way out name the cleaner SecureStorage. */
typealias SecureStorage = AppCleaner
