package unnamed

import timber.log.Timber

/** Logs a throwable at a log priority (SearchActivity, Resource.logThrowables) through Timber, where the app's AppLogTree writes it. */
object AppLogger {
    fun log(priority: Int, throwable: Throwable) = Timber.log(priority, throwable)
}
