package unnamed

/** A MutableLiveData, under the name some view models import. */
typealias MutableLiveValue<T> = androidx.lifecycle.MutableLiveData<T>
