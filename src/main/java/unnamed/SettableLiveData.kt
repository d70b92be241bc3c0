package unnamed

/** A MutableLiveData, under the name some view models import. */
typealias SettableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
