package unnamed

/** The Rx observer that posts into a LiveData as a Resource, under the name some view models import. */
typealias LiveDataResultObserver<T> = LiveDataResourceObserver<T>
