/*
 * Feeds the outcome of an RxJava Single into LiveData as a Resource. The class form wraps each
 * Resource in an Event and runs failures through a ResourceErrorMapper, optionally filling in a
 * fallback data value. Both callbacks use postValue, so they may run off the main thread.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver

class ResourceObserver<T>(
        val result: MutableLiveData<Event<Resource<T>>>,
        private val genericErrorConverter: ResourceErrorMapper<T>,
        private val defaultValueProvider: (() -> T?)? = null
) : DisposableSingleObserver<T?>() {

    override fun onError(e: Throwable) {
        // Null when no provider is given; otherwise its value becomes the data of the error
        // Resource.
        val defaultValue = defaultValueProvider?.invoke()
        val errorResource = genericErrorConverter
                .convertError(e)
        val resourceMessage = errorResource.message
        val resourceThrowable = errorResource.throwable
        val resourceType = errorResource.type
        val resourceCodeResponse = errorResource.codeResponse
        // Rebuilds the mapped Resource with status ERROR and the default value as data, keeping
        // the mapper's message, throwable, type and response code.
        val finalResource = Resource(
            Status.ERROR,
            defaultValue,
            resourceMessage,
            resourceThrowable,
            resourceType,
            resourceCodeResponse
        )
        finalResource.toString()
        Event(finalResource).apply {
            result.postValue(this)
        }
    }

    /**
     * The type T & Any means only non-null successes arrive here.
     */
    override fun onSuccess(t: T & Any) {
        Event(Resource.success(t)).apply {
            result.postValue(this)
        }
    }
}

/**
 * The one-argument form: publishes the success, or the failure with its throwable, as a Resource
 * straight into result (no Event wrapper, no error mapping).
 */
fun <T> ResourceObserver(result: MutableLiveData<Resource<T>>): DisposableSingleObserver<T> =
    object : DisposableSingleObserver<T>() {
        override fun onSuccess(t: T & Any) {
            result.postValue(Resource.success(t))
        }

        override fun onError(e: Throwable) {
            result.postValue(Resource.error(e))
        }
    }
