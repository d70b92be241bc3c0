/*
 * Turns the outcome of a Maybe into a Resource in LiveData. A value is wrapped with
 * Resource.success, and an error is converted by the mapper. An empty completion publishes
 * nothing, so observers keep whatever value they last saw.
 */
package unnamed;

import com.pelderio.core.facade.Resource;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.observers.DisposableMaybeObserver;

/**
 * Observer that publishes a success value or the mapped error as a Resource.
 *
 * @param <T> type of the observed value
 */

public final class ResourceSingleObserver<T> extends DisposableMaybeObserver<T> {
    public final MutableLiveData<Resource<T>> resultLiveData;
    public final ResourceErrorMapper<T> resourceMapper;

    public ResourceSingleObserver(final MutableLiveData resultLiveData, final ErrorConverter resourceMapper) {
        this.resultLiveData = resultLiveData;
        this.resourceMapper = resourceMapper;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        final Resource<T> errorResource = resourceMapper.convertError(e);
        // postValue may be called from any thread and hands the value to the main thread.
        resultLiveData.postValue(errorResource);
    }

    @Override
    public final void onSuccess(T t) {
        final Resource<T> response = Resource.success(t);
        // setValue must be called on the main thread, so a success has to be delivered there,
        // unlike the error path.
        resultLiveData.setValue(response);
    }


}
