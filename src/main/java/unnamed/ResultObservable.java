/*
 * Adapts an Observable of ApiResponse into one of OtConsentManager wrappers, so that upstream
 * errors arrive as ordinary items rather than as errors. Each subscription wraps the downstream
 * observer in a ResultObserver. A response is wrapped as (response, null); an error is wrapped as
 * (null, error) and followed by completion.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;

public final class ResultObservable<T> extends Observable<OtConsentManager> {
    public final Observable<ApiResponse<T>> upstream;

    public static final class ResultObserver<R> implements Observer2 {
        public final Observer2<? super OtConsentManager> downstream;

        public ResultObserver(Observer2<? super OtConsentManager> observer2) {
            this.downstream = observer2;
        }

        @Override // unnamed.Observer2
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.Observer2
        public final void onError(Throwable th) {
            Observer2<? super OtConsentManager> observer2 = this.downstream;
            try {
                // A null error becomes a NullPointerException, which the catch below delivers as
                // onError.
                if (th == null) {
                    throw new NullPointerException("error == null");
                }
                // The error becomes an item, and onComplete follows at the end of the method, so
                // downstream sees the stream end normally.
                observer2.onNext(new OtConsentManager(null, th));
            } catch (Throwable th2) {
                try {
                    // If delivering the item failed, that failure goes to onError, and the method
                    // returns so that onComplete is not called as well.
                    observer2.onError(th2);
                } catch (Throwable th3) {
                    // If onError itself throws, that failure goes to StaticHelpers.rethrowFatal,
                    // and then both failures are reported to RxJavaPlugins.onError as one
                    // CompositeException.
                    StaticHelpers.rethrowFatal(th3);
                    RxJavaPlugins.onError(new CompositeException(th2, th3));
                }
                return;
            }
            observer2.onComplete();
        }

        @Override // unnamed.Observer2
        public final void onNext(Object obj) {
            ApiResponse apiResponse = (ApiResponse) obj;
            if (apiResponse == null) {
                // A null response throws here rather than being wrapped.
                throw new NullPointerException("response == null");
            }
            this.downstream.onNext(new OtConsentManager(apiResponse, null));
        }

        @Override // unnamed.Observer2
        public final void onSubscribe(Disposable disposable) {
            // The upstream disposable is passed through unchanged, so disposing downstream acts on
            // upstream directly.
            this.downstream.onSubscribe(disposable);
        }
    }

    public ResultObservable(Observable<ApiResponse<T>> observable) {
        this.upstream = observable;
    }

    @Override // unnamed.Observable
    public final void subscribeActual(Observer2<? super OtConsentManager> observer2) {
        Observable<ApiResponse<T>> observable = this.upstream;
        // Each subscriber gets its own ResultObserver, so subscribers share no state.
        ResultObserver resultObserver = new ResultObserver<>(observer2);
        observable.subscribe(resultObserver);
    }
}
