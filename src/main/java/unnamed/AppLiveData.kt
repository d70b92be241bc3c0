package unnamed

/** A MutableLiveData, under the name some view models import. */
typealias AppLiveData<T> = androidx.lifecycle.MutableLiveData<T>
