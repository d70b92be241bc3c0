package unnamed

/** A MutableLiveData, under the name the route planner's view models import. */
typealias LiveState<T> = androidx.lifecycle.MutableLiveData<T>
