/*
 * Single that passes its source's subscription and success on unchanged and turns an error into a
 * success value. The value comes from function when it is set, and otherwise from fallbackValue.
 * If function is set, fallbackValue is never used. A null result, or a failure inside function,
 * still ends in onError downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.Single;

public final class ErrorRecoveringSingle<T> extends Single<T> {
    public final BitmapMapper<? super Throwable, ? extends T> function;
    public final T fallbackValue;
    public final SingleSource2<? extends T> source;

    public ErrorRecoveringSingle(SingleSource2<? extends T> singleSource2, BitmapMapper<? super Throwable, ? extends T> bitmapMapper, T obj) {
        this.source = singleSource2;
        this.function = bitmapMapper;
        this.fallbackValue = obj;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> resultObserver2) {
        this.source.subscribe(new OnErrorReturnObserver(resultObserver2));
    }

    /**
     * Wraps the downstream observer. Only onError changes behaviour; the other callbacks forward
     * directly.
     */
    public final class OnErrorReturnObserver implements ResultObserver2<T> {
        public final ResultObserver2<? super T> downstream;

        public OnErrorReturnObserver(ResultObserver2<? super T> resultObserver2) {
            this.downstream = resultObserver2;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onError(Throwable th) {
            Object apply;
            BitmapMapper<? super Throwable, ? extends T> bitmapMapper = ErrorRecoveringSingle.this.function;
            if (bitmapMapper != null) {
                try {
                    apply = bitmapMapper.apply(th);
                } catch (Throwable th2) {
                    // Fatal throwables are rethrown by rethrowFatal. Any other failure reaches
                    // downstream as a CompositeException that holds the original error first and
                    // the mapper's failure second.
                    StaticHelpers.rethrowFatal(th2);
                    this.downstream.onError(new CompositeException(th, th2));
                    return;
                }
            } else {
                apply = ErrorRecoveringSingle.this.fallbackValue;
            }
            // A null from function, or a null fallbackValue, becomes a NullPointerException whose
            // cause is the original error, so that error is not lost.
            if (apply == null) {
                NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                nullPointerException.initCause(th);
                this.downstream.onError(nullPointerException);
                return;
            }
            this.downstream.onSuccess((T) apply);
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }
}
