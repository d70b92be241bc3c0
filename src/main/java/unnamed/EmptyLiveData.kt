package unnamed

/** A live data that holds no value: what a screen observes when there is nothing to show yet. */
typealias EmptyLiveData<T> = androidx.lifecycle.MutableLiveData<T>
