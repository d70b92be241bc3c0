package unnamed

import com.bradeza.configurator.central.workmanager.WordingWorker

import androidx.work.OneTimeWorkRequestBuilder

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.Completable as e51

/**
 * Enqueues a one-time [WordingWorker] request and completes right away.
 */
class WordingWorkScheduler(private val workManager: WorkOperationsBase) : WordingProvider {
    override fun getWording(): e51 {
        // Each call builds and enqueues a new request.
        val workRequest = OneTimeWorkRequestBuilder<WordingWorker>().build()
        workManager.enqueueNoResult(workRequest)
        // Completing here does not mean the worker has run.
        return RxJavaPlugins.onAssembly(j51.a)
    }
}
