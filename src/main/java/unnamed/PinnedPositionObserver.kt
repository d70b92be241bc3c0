/*
 * Maps the outcome of a Maybe into LiveData events. A value is posted as success, completion
 * without a value is posted as success carrying the action with a null second field, and an error
 * is posted as an error resource.
 */
package unnamed

import com.pelderio.core.facade.Resource
import com.pelderio.maps.ui.model.PinnedPositionAction
import io.reactivex.observers.DisposableMaybeObserver
import androidx.lifecycle.MutableLiveData

class PinnedPositionObserver(
    private val result: MutableLiveData<Event<Resource<PinnedPositionUi>>>,
    private val action: PinnedPositionAction,
) : DisposableMaybeObserver<PinnedPositionUi>() {

    override fun onComplete() {
        result.postValue(Event(Resource.success(PinnedPositionUi(action, null))))
    }

    override fun onError(e: Throwable) {
        result.postValue(Event(Resource.error(e)))
    }

    override fun onSuccess(t: PinnedPositionUi) {
        result.postValue(Event(Resource.success(t)))
    }
}
