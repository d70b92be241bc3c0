package unnamed

/** The app's single-observer event LiveData, under the name some view models import. */
typealias EventLiveData<T> = SingleLiveEvent<T>
