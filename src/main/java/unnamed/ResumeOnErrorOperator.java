/*
 * Maybe-style operator that turns an upstream error into a success value. subscribeActual wraps
 * the downstream observer in ResumeOnErrorObserver, which relays onSubscribe, onSuccess and
 * onComplete unchanged and, on error, emits the value the fallback function computes from the
 * Throwable.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ResumeOnErrorOperator<T> extends SourceTransform<T, T>
{
    public final BitmapMapper<? super Throwable, ? extends T> fallbackFunction;
    
    public ResumeOnErrorOperator(final MaybeValueSource<T> maybeSource, final BitmapMapper<? super Throwable, ? extends T> fallbackFunction) {
        super(maybeSource);
        this.fallbackFunction = fallbackFunction;
    }
    
    @Override
    public final void subscribeActual(final MaybeValueObserver<? super T> maybeObserver) {
        this.source.subscribe(new ResumeOnErrorObserver<>(maybeObserver, this.fallbackFunction));
    }
    
    public static final class ResumeOnErrorObserver<T> implements MaybeValueObserver<T>, DisposableResource
    {
        public final MaybeValueObserver<? super T> downstream;
        public final BitmapMapper<? super Throwable, ? extends T> fallbackFunction;
        /**
         * Set once in onSubscribe; dispose and isDisposed delegate to it, so they throw
         * NullPointerException if called before a subscription arrives.
         */
        public DisposableResource upstream;
        
        public ResumeOnErrorObserver(final MaybeValueObserver<? super T> downstream, final BitmapMapper<? super Throwable, ? extends T> fallbackFunction) {
            this.downstream = downstream;
            this.fallbackFunction = fallbackFunction;
        }
        
        @Override
        public final void dispose() {
            this.upstream.dispose();
        }
        
        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
        
        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
        
        @Override
        public final void onError(final Throwable t) {
            final MaybeValueObserver<? super T> downstream = this.downstream;
            final Object apply;
            try {
                apply = this.fallbackFunction.apply(t);
                // A failure from the fallback function or from this null check is caught below,
                // and the downstream then gets a CompositeException holding both the original
                // error and the new one instead of a success.
                NullChecks.requireNonNull(apply, "The valueSupplier returned a null value");
            }
            catch (final Throwable t2) {
                StaticHelpers.rethrowFatal(t2);
                downstream.onError(new CompositeException(t, t2));
                return;
            }
            downstream.onSuccess((T)apply);
        }
        
        @Override
        public final void onSubscribe(final DisposableResource disposable) {
            // validate accepts only the first non-null disposable; a later one is disposed and
            // refused, so the downstream is told about the subscription only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Passes itself downstream so that downstream disposal reaches the upstream.
                this.downstream.onSubscribe(this);
            }
        }
        
        @Override
        public final void onSuccess(final T t) {
            this.downstream.onSuccess(t);
        }
    }
}
