package unnamed

import com.pelderio.core.facade.Status
import io.reactivex.observers.DisposableObserver
import androidx.lifecycle.MutableLiveData
import retrofit2.HttpException

/**
 * Publishes a car deletion's outcome: each value as a success carrying it as message, a failure
 * through the mapper.
 */
class DeleteResultObserver<T>(
    private val result: MutableLiveData<DeleteResult<T>>,
    private val mapper: DeleteResultMapper
) : DisposableObserver<T>() {

    override fun onNext(t: T & Any) {
        result.postValue(DeleteResult(Status.SUCCESS, t.toString(), null))
    }

    override fun onError(e: Throwable) {
        result.postValue(mapper.map(e))
    }

    override fun onComplete() {
    }
}

/** A failed deletion as a result: the back end's error body when it answered, else the failure's text. */
class DeleteResultMapper {
    fun <T> map(e: Throwable): DeleteResult<T> =
        if (e is HttpException) {
            DeleteResult.error(e.message(), ResourceProvider().parseHttpError(e))
        } else {
            DeleteResult.error(e.message ?: e.toString(), GenericErrorResponse(null, e.message))
        }
}
