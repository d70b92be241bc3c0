package unnamed

import androidx.lifecycle.LiveData
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.domain.CarDomain

/**
 * Loads the current car and maps it for a screen (DefaultCarRetriever).
 */
interface CarRetriever<T> {
    fun retrieveCurrent(func: (CarDomain) -> T): LiveData<Resource<T>>
}
