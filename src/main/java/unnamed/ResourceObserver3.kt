/*
 * Forwards a single RxJava result into LiveData as a Resource. Success posts the value; an error
 * posts an ERROR resource holding the optional fallback data and the ErrorMapper's error code.
 * postValue allows the callbacks to run on any thread.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver

internal class ResourceObserver3<T : Any>(val result: MutableLiveData<Resource<T>?>,
                                    private val errorHandler: ErrorMapper,
                                    private val fallbackProvider: (() -> T)? = null
) : DisposableSingleObserver<T>() {
    override fun onSuccess(value: T) {
        result.postValue(Resource.success<T>(value))
    }

    override fun onError(e: Throwable) {
        val fallbackData = fallbackProvider?.invoke()
        val errorDisplayHandler = errorHandler.handleError(e)
        val newResource = Resource(Status.ERROR, fallbackData, errorDisplayHandler.errorCode)
        result.postValue(newResource)
    }
}
