/*
 * A Single that waits for a CompletableSource to complete and then emits one value. ValueObserver
 * subscribes to the source, passes onSubscribe and onError straight to the downstream observer,
 * and on completion takes the value from the supplier when one exists, otherwise from the fixed
 * default. A null result is turned into a NullPointerException error instead of a success.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Callable;
import io.reactivex.Single;

public final class DeferredValueSingle<T> extends Single<T> {
    public final Callable<? extends T> supplier;
    public final CompletableSource source;
    public final T value;

    public DeferredValueSingle(CompletableSource source, ValueCallable valueCallback, Serializable defaultValue) {
        this.source = source;
        // Unchecked cast of the default to T; it is read only when valueCallback is null, because
        // onComplete prefers the supplier.
        this.value = (T) defaultValue;
        this.supplier = valueCallback;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> downstream) {
        ValueObserver valueObserver = new ValueObserver(downstream);
        this.source.subscribe(valueObserver);
    }

    public final class ValueObserver implements CompletableObserver {
        public final SingleObserver<? super T> downstream;

        public ValueObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onComplete() {
            Object result;
            DeferredValueSingle parent = DeferredValueSingle.this;
            Callable<? extends T> supplier = parent.supplier;
            SingleObserver observer = this.downstream;
            // The supplier is called once per completion, so each subscription gets its own call;
            // a throw from it is sent to the helper and then to onError.
            if (supplier != null) {
                try {
                    result = supplier.call();
                } catch (Throwable error) {
                    StaticHelpers.rethrowFatal(error);
                    observer.onError(error);
                    return;
                }
            } else {
                result = parent.value;
            }
            // Example: a supplier returning null, or no supplier with a null default, both end in
            // onError rather than onSuccess.
            if (result == null) {
                observer.onError(new NullPointerException("The value supplied is null"));
            } else {
                observer.onSuccess(result);
            }
        }

        @Override
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }
    }
}
