package unnamed

import androidx.lifecycle.MutableLiveData
import com.pelderio.core.facade.Resource
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Publishes each value of a patch request (a Flowable of the server's answer) as a success
 * Resource into result, or its failure as an error Resource.
 */
class PatchResultObserver<T>(private val result: MutableLiveData<Resource<T>>) : DisposableSubscriber<T>() {

    override fun onNext(t: T) {
        result.postValue(Resource.success(t))
    }

    override fun onError(e: Throwable) {
        result.postValue(Resource.error(e))
    }

    override fun onComplete() = Unit
}
