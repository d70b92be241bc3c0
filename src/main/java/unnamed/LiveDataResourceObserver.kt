package unnamed

import androidx.lifecycle.MutableLiveData
import com.pelderio.core.facade.Resource
import io.reactivex.SingleObserver
import io.reactivex.observers.DisposableObserver

/**
 * Subscribes to an Rx Single or Observable and posts each outcome into [liveData] as a Resource:
 * a success with the item, or the error resource made by [errorConverter] (a plain error
 * resource without one). It is a Disposable, so view models keep it in their disposables.
 */
open class LiveDataResourceObserver<T>(
    private val liveData: MutableLiveData<Resource<T>>,
    private val errorConverter: ResourceErrorMapper<T>? = null,
) : DisposableObserver<T>(), SingleObserver<T> {

    override fun onNext(t: T & Any) {
        liveData.postValue(Resource.success(t))
    }

    override fun onSuccess(t: T & Any) {
        onNext(t)
    }

    override fun onError(e: Throwable) {
        liveData.postValue(errorConverter?.convertError(e) ?: Resource.error(e))
    }

    override fun onComplete() {
        // A Single ends with onSuccess; an Observable's last item is already posted.
    }
}
