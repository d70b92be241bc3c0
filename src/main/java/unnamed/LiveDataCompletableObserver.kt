package unnamed

import androidx.lifecycle.MutableLiveData
import com.pelderio.core.facade.Resource
import io.reactivex.observers.DisposableCompletableObserver

/**
 * Subscribes to an Rx Completable and posts its outcome into [liveData]: a success resource (no
 * data) on completion, an error resource on failure. A Disposable, kept in the view model's
 * disposables (BookServiceViewModel.postAppointment).
 */
class LiveDataCompletableObserver : DisposableCompletableObserver() {
    lateinit var liveData: MutableLiveData<Resource<Int>>

    override fun onComplete() {
        liveData.postValue(Resource.success(null))
    }

    override fun onError(e: Throwable) {
        liveData.postValue(Resource.error(e))
    }
}
