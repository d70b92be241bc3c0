/*
 * Single operator that runs a callback with the upstream Disposable before downstream receives
 * onSubscribe. subscribeActual wraps each downstream observer in a DoOnSubscribeObserver
 * subscribed to the source. If the callback throws, the observer disposes upstream, reports the
 * error through EmptyDisposable.error, and drops any later success. A later error goes to
 * RxJavaPlugins instead of downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public final class SingleDoOnSubscribe<T> extends Single<T> {

    public final ObservableSource2<T> source;
    public final Consumer2<? super Disposable> onSubscribe;

    public SingleDoOnSubscribe(ObservableSource2<T> source, Consumer2<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        source.subscribe(new DoOnSubscribeObserver<T>(observer, onSubscribe));
    }

    public static final class DoOnSubscribeObserver<T> implements ResultObserver2<T> {

        public final ResultObserver2<? super T> downstream;
        public final Consumer2<? super Disposable> onSubscribe;
        /**
         * Set only when the onSubscribe callback throws. After that, downstream already has an
         * error and gets nothing more.
         */
        public boolean done;

        public DoOnSubscribeObserver(ResultObserver2<? super T> downstream, Consumer2<? super Disposable> onSubscribe) {
            this.downstream = downstream;
            this.onSubscribe = onSubscribe;
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribe.accept(d);
            } catch (Throwable ex) {
                // rethrowFatal runs first, so if it throws, none of the steps below run.
                StaticHelpers.rethrowFatal(ex);
                // done is set before disposing, so signals the source sends after disposal are
                // filtered.
                done = true;
                d.dispose();
                EmptyDisposable.error(ex, downstream);
                // Returning here keeps downstream.onSubscribe(d) from running after a failure.
                return;
            }

            // Reached only when the callback succeeded, so downstream sees the same Disposable the
            // callback saw.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            if (done) {
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // A second error after the callback failure goes to the global RxJavaPlugins
                // handler instead of reaching downstream twice.
                RxJavaPlugins.onError(e);
                return;
            }
            downstream.onError(e);
        }
    }
}
