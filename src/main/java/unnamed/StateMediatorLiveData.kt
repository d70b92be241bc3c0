package unnamed

import androidx.lifecycle.MediatorLiveData

/**
 * A screen state merged from several sources: each source's observer posts the state it gives.
 */
open class StateMediatorLiveData<T> : MediatorLiveData<T>()
