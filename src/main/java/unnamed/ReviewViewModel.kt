/*
 * Runs review Completables for the screen's lifetime: each one goes through the shared scheduler
 * transformer, is observed by an observer that ignores its result, and is disposed of when the
 * ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.rxkotlin.addTo
import unnamed.SchedulersProvider as RxJavaCompos

internal class ReviewViewModel : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun launchReviewProcess(completable: Completable) {
        completable.compose(RxJavaCompos.applySchedulersCompletable())
            .subscribeWith(ReviewCompletableObserver())
            .also { it.addTo(disposables) }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Both callbacks are empty, so completion and errors are consumed without further effect.
     */
    private class ReviewCompletableObserver : DisposableCompletableObserver() {
        override fun onComplete() {}
        override fun onError(e: Throwable) {}
    }
}
