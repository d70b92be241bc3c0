/*
 * Bridges an RxJava stream into LiveData: each emitted item is posted as a success Resource, and
 * an error is posted as an ERROR Resource built from the mapper's converted error plus optional
 * fallback data. Completion posts nothing.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import io.reactivex.observers.DisposableObserver
import androidx.lifecycle.MutableLiveData

class ResultLiveDataObserver<T>(
    val result: MutableLiveData<Resource<T>>,
    private val genericErrorConverter: ResourceErrorMapper<T>,
    private val fallbackDataProvider: (() -> T)? = null,
) : DisposableObserver<T>() {

    override fun onNext(item: T & Any) {
        result.postValue(Resource.success(item))
    }

    override fun onError(e: Throwable) {
        val fallbackData = fallbackDataProvider?.invoke()
        val resource = genericErrorConverter.convertError(e)
        // Only message, throwable, type and code come from the converted resource; its status and
        // data are replaced by ERROR and the fallback.
        val errorResource = Resource(
            Status.ERROR,
            fallbackData,
            resource.message,
            resource.throwable,
            resource.type,
            resource.codeResponse
        )
        e.toString()
        result.postValue(errorResource)
    }

    override fun onComplete() {
        //do nothing
    }
}
