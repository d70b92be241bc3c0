package unnamed

/** A MutableLiveData, under the name some view models import. */
typealias PostableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
