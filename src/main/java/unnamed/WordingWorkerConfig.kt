/*
 * Builds a WorkManager Configuration that logs from DEBUG level upward and creates workers through
 * a DelegatingWorkerFactory that holds the given AppWorkerFactory.
 */
package unnamed

import androidx.work.DelegatingWorkerFactory

import android.util.Log
import androidx.work.Configuration

class WordingWorkerConfig(val workerFactory: AppWorkerFactory) {

    fun makeWordingWorkerConfiguration(): Configuration {
        // Each call builds a new delegating factory, so repeated calls do not share factory state.
        val delegatingWorkerFactory = DelegatingWorkerFactory()
        delegatingWorkerFactory.addFactory(workerFactory)
        return Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(delegatingWorkerFactory).build()
    }
}
