package unnamed

import com.pelderio.shared.facades.UiResource
import androidx.lifecycle.MutableLiveData as ol7
import io.reactivex.observers.DisposableSingleObserver as DisposableObserverBase

class ResultObserver<T> constructor(
    private val result: ol7<UiResource<T>>,
    private val errorHandlerAdapter: ErrorMapper
) : DisposableObserverBase<T>() {

    override fun onSuccess(t: T & Any) {
        result.postValue(UiResource.success(t))
    }

    /**
     * Errors are mapped by errorHandlerAdapter before posting, so observers only ever receive
     * UiResource values.
     */
    override fun onError(error: Throwable) {
        val uiResource = UiResource.error<T>(errorHandlerAdapter.handleError(error))
        result.postValue(uiResource)
    }
}
