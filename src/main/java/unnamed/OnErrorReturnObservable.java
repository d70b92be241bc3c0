/*
 * Completable that wraps the downstream observer in OnErrorReturnObserver and passes the wrapper
 * to the source through b(). Signals pass through unchanged except errors. An error the predicate
 * accepts becomes a completion, and any other error is forwarded. If the predicate itself throws,
 * both errors go downstream together.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;

public final class OnErrorReturnObservable extends Completable {
    public final y51 source;
    /**
     * Fixed to RxPredicates.DEFAULT_ERROR_PREDICATE; no constructor changes it.
     */
    public final qp8<? super Throwable> predicate = RxPredicates.DEFAULT_ERROR_PREDICATE;

    public OnErrorReturnObservable(Completable completableSource) {
        this.source = completableSource;
    }

    @Override
    public final void m(u51 completableObserver) {
        OnErrorReturnObserver onErrorReturnObserver = new OnErrorReturnObserver(completableObserver);
        this.source.b(onErrorReturnObserver);
    }

    public final class OnErrorReturnObserver implements u51 {
        public final u51 downstream;

        public OnErrorReturnObserver(u51 completableObserver) {
            this.downstream = completableObserver;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onError(Throwable error) {
            boolean handled;
            try {
                handled = OnErrorReturnObservable.this.predicate.test(error);
            } catch (Throwable predicateError) {
                // Once rethrowFatal returns, the source error and the predicate's failure go
                // downstream together in a CompositeException. The return then stops a second
                // terminal signal from being sent.
                StaticHelpers.rethrowFatal(predicateError);
                this.downstream.onError(new CompositeException(error, predicateError));
                return;
            }
            // An accepted error is swallowed: downstream sees onComplete and never the error.
            if (handled) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(error);
            }
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
    }
}
