package unnamed;

import io.reactivex.exceptions.CompositeException;

/**
 * Turns an upstream error into completion whenever the predicate accepts that error. Other errors
 * pass through unchanged.
 */
public final class OnErrorReturnObservable extends e51 {
    public final y51 source;
    public final qp8<? super Throwable> predicate = RxPredicates.DEFAULT_ERROR_PREDICATE;

    public OnErrorReturnObservable(e51 completableSource) {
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
        public final void onSubscribe(lq3 disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onError(Throwable error) {
            boolean handled;
            try {
                handled = OnErrorReturnObservable.this.predicate.test(error);
            } catch (Throwable predicateError) {
                StaticHelpers.rethrowFatal(predicateError);
                this.downstream.onError(new CompositeException(error, predicateError));
                return;
            }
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
