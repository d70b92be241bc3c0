/*
 * Adapts observer callbacks to a LiveData of UiResource. Each value is posted as success, and each
 * error is mapped by the ErrorMapper and posted as error. postValue may be called from any thread,
 * and values posted before the main thread runs are merged into the last one.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.pelderio.shared.facades.UiResource

class ResultObserver4<T>(
    private val result: MutableLiveData<UiResource<T>>,
    private val errorHandlerAdapter: ErrorMapper,
) : BaseObserver<T>() {

    override fun onNext(t: T & Any) {
        result.postValue(UiResource.success(t))
    }

    override fun onError(e: Throwable) {
        result.postValue(
            UiResource.error(
                errorHandlerAdapter.handleError(e)
            )
        )
    }

    override fun onComplete() = Unit
}
