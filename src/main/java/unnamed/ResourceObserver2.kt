/*
 * Feeds an Rx stream into LiveData as Resource values. Each item posts a success, and an error
 * posts an ERROR resource with the mapped error code and optional fallback data. Completion posts
 * nothing.
 */
package unnamed

import com.pelderio.core.errorhandle.ErrorDisplayHandler
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableObserver

class ResourceObserver2<T>(
    val result: MutableLiveData<Resource<T>>,
    private val errorHandlerAdapter: ErrorMapper,
    private val fallbackProvider: (() -> T)? = null
) : DisposableObserver<T>() {
    override fun onNext(returnedObject: T & Any) {
        result.postValue(Resource.success(returnedObject))
    }

    override fun onError(e: Throwable) {
        val fallbackData = fallbackProvider?.invoke()
        val errorMessage: ErrorDisplayHandler = errorHandlerAdapter.handleError(e)
        // postValue can be called from background threads; the data is null when no
        // fallbackProvider was given.
        result.postValue(Resource(Status.ERROR, fallbackData, errorMessage.errorCode, e))
    }

    override fun onComplete() {}
}
