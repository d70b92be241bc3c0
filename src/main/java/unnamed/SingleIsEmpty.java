/*
 * Turns a MaybeSource into a Single<Boolean> that emits true when the source completes empty and
 * false when it emits a value; errors are passed on. subscribeActual wraps each downstream
 * observer in an IsEmptyObserver that subscribes to the source. fuseToMaybe offers the equivalent
 * MaybeIsEmpty through the RxJavaPlugins assembly hook.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.Single;

public final class SingleIsEmpty<T> extends Single<Boolean> implements SingleOperator<Boolean> {
   public final MaybeSource<T> source;

   public SingleIsEmpty(MaybeSource<T> source) {
      this.source = source;
   }

   @Override
   public Single<Boolean> fuseToMaybe() {
      return RxJavaPlugins.onAssembly(new MaybeIsEmpty<T>(this.source));
   }

   @Override
   public void subscribeActual(ResultObserver2<? super Boolean> observer) {
      IsEmptyObserver<T> parent = new IsEmptyObserver<T>(observer);
      this.source.subscribe(parent);
   }

   public static final class IsEmptyObserver<T> implements MaybeObserver<T>, Disposable {
      public final ResultObserver2<? super Boolean> downstream;
      public Disposable upstream;

      public IsEmptyObserver(ResultObserver2<? super Boolean> actual) {
         this.downstream = actual;
      }

      @Override
      public void dispose() {
         // Terminal events also replace upstream with DISPOSED, so disposing after completion does
         // not reach the finished source.
         this.upstream.dispose();
         this.upstream = DisposableHelper.DISPOSED;
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      // Completing without a value means the source was empty
      @Override
      public void onComplete() {
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onSuccess(true);
      }

      @Override
      public void onError(Throwable e) {
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onError(e);
      }

      @Override
      public void onSubscribe(Disposable d) {
         // validate rejects a second subscription, so the downstream receives this observer only
         // once.
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onSuccess(T value) {
         // The value itself is discarded; its arrival alone shows that the source was not empty.
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onSuccess(false);
      }
   }
}
