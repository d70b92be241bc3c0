package unnamed

import androidx.lifecycle.MutableLiveData
import com.pelderio.core.facade.Resource

/**
 * Posts each outcome of an Rx source into [liveData] as a Resource. The error resource comes from
 * a Resource converter, or, with an [ErrorMapper], carries the mapped error's code.
 */
class ResourceLiveDataObserver<T> : LiveDataResourceObserver<T> {

    constructor(liveData: MutableLiveData<Resource<T>>, errorConverter: ResourceErrorMapper<T>) :
        super(liveData, errorConverter)

    constructor(liveData: MutableLiveData<Resource<T>>, errorMapper: ErrorMapper) :
        super(liveData, object : ResourceErrorMapper<T> {
            override fun convertError(error: Throwable): Resource<T> =
                Resource.error(error, errorMapper.handleError(error).errorCode)
        })
}
