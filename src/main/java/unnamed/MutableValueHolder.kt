package unnamed

/** The observers name the live data they post into MutableValueHolder. */
typealias MutableValueHolder<T> = androidx.lifecycle.MutableLiveData<T>
