/*
 * Starts a fire-and-forget update of payment cards. The use case's Single becomes a Completable
 * that ignores its value, is composed with applySchedulersCompletable, and is subscribed with an
 * observer that does nothing with the outcome.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxkotlin.addTo
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.plugins.RxJavaPlugins
import androidx.lifecycle.ViewModel

class PaymentCardsViewModel(private val updateAllPaymentCardsUseCase: UpdateAllPaymentCardsUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        if (!this.disposables.isDisposed) {
            this.disposables.dispose()
            this.disposables.clear()
        }
    }

    fun updateAllPaymentCards() {
        val completable = RxJavaPlugins.onAssembly(CompletableFromSingle(updateAllPaymentCardsUseCase.getPaymentCards()))
            .compose(applySchedulersCompletable())
        val observer = EmptyCompletableObserver()
        completable.subscribe(observer)
        // Disposing the composite in onCleared cancels an update that is still running.
        observer.addTo(disposables)
    }
}
