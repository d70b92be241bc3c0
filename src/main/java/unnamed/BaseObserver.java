package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer the screens and observers subscribe to their Rx streams: each one handles onNext,
 * onError and onComplete itself, and is disposed with the screen's CompositeDisposable. onNext is
 * declared again here so that Kotlin observers of a nullable type argument can override it.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public abstract void onNext(T item);
}
