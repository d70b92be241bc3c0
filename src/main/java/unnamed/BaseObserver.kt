package unnamed

import io.reactivex.observers.DisposableObserver

/**
 * The observer the screens and observers subscribe to their Rx streams: each one handles onNext,
 * onError and onComplete itself, and is disposed with the screen's CompositeDisposable.
 */
abstract class BaseObserver<T> : DisposableObserver<T>()
