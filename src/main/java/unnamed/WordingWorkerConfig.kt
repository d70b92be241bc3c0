package unnamed

import android.util.Log
import androidx.work.Configuration

class WordingWorkerConfig(val workerFactory: AppWorkerFactory) {

    fun makeWordingWorkerConfiguration(): Configuration {
        val delegatingWorkerFactory = DelegatingWorkerFactory()
        delegatingWorkerFactory.factories.add(workerFactory)
        // Logs at DEBUG and above; workers come from the delegating factory holding workerFactory.
        return Configuration.Builder().setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(delegatingWorkerFactory).build()
    }
}
