/*
 * Hands wording loading to WorkManager as a background job, so the returned Completable reports
 * only that the request was queued, not that the wording has loaded.
 */
package unnamed

import com.bradeza.configurator.central.workmanager.WordingWorker

import androidx.work.OneTimeWorkRequestBuilder

import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.Completable
import androidx.work.WorkManager

/**
 * Enqueues a one-time [WordingWorker] request and completes right away.
 */
class WordingWorkScheduler(private val workManager: WorkManager) : WordingProvider2 {
    /**
     * Because this is a getter, each read of the property builds and enqueues a new request.
     */
    override val wording: Completable get() {
        val workRequest = OneTimeWorkRequestBuilder<WordingWorker>().build()
        workManager.enqueue(workRequest)
        return RxJavaPlugins.onAssembly(CompletableEmpty.INSTANCE)
    }
}
