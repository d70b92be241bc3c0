package unnamed

/** An androidx LiveData Observer, under the name some screens import. */
typealias LiveDataObserver<T> = androidx.lifecycle.Observer<T>
