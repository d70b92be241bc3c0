// Stand-in for androidx.work.RxWorker (androidx.work:work-rxjava2): the artifact is served only at
// 2.11.2, which needs work-runtime 2.11.2 and a newer Room than the build's. A ListenableWorker
// whose work is the Single that createWork() returns, subscribed on getBackgroundScheduler();
// stopping the work disposes the subscription.
package androidx.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class RxWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    @Volatile
    private var subscription: Disposable? = null

    /** The work: its success value is the worker's result, its error fails the work. */
    abstract fun createWork(): Single<Result>

    /** Where createWork() is called and subscribed; by default WorkManager's background executor. */
    protected open fun getBackgroundScheduler(): Scheduler = Schedulers.from(backgroundExecutor)

    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            val scheduler = getBackgroundScheduler()
            subscription = Single.defer { createWork() }
                .subscribeOn(scheduler)
                .subscribe({ completer.set(it) }, { completer.setException(it) })
            completer.addCancellationListener({ subscription?.dispose() }, Runnable::run)
            "RxWorker ${javaClass.name}"
        }

    override fun onStopped() {
        subscription?.dispose()
    }
}
