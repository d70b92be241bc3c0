package unnamed

import androidx.lifecycle.MutableLiveData
import com.pelderio.core.facade.Resource
import io.reactivex.observers.DisposableSingleObserver
import okhttp3.ResponseBody

/** Posts the server's reply to a message written to a dealer, or its failure, to the form screen. */
class ResponseWriteObserver(private val result: MutableLiveData<Resource<ResponseBody>>) :
    DisposableSingleObserver<ResponseBody>() {

    override fun onSuccess(reply: ResponseBody) = result.postValue(Resource.success(reply))

    override fun onError(e: Throwable) = result.postValue(Resource.error(e))
}
