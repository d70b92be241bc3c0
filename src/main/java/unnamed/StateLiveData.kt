package unnamed

/** A MutableLiveData, under the name some view models import. */
typealias StateLiveData<T> = androidx.lifecycle.MutableLiveData<T>
