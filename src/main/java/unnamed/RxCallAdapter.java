/*
 * Adapts a call into an RxJava type chosen by flags fixed at construction. adapt first picks
 * asynchronous enqueueing or blocking execution, optionally wraps responses as results or bodies,
 * applies the scheduler, and finally converts the stream to the requested reactive type.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Type;

public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
  public final Type responseType;
  public final Scheduler scheduler;
  public final boolean isAsync;
  public final boolean isResult;
  public final boolean isBody;
  public final boolean isFlowable;
  public final boolean isSingle;
  public final boolean isMaybe;
  public final boolean isCompletable;

  public RxCallAdapter(Type responseType, Scheduler scheduler, boolean isAsync,
      boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe,
      boolean isCompletable) {
    this.responseType = responseType;
    this.scheduler = scheduler;
    this.isAsync = isAsync;
    this.isResult = isResult;
    this.isBody = isBody;
    this.isFlowable = isFlowable;
    this.isSingle = isSingle;
    this.isMaybe = isMaybe;
    this.isCompletable = isCompletable;
  }

  @Override
  public Type responseType() {
    return responseType;
  }

  @Override
  public Object adapt(Call2<R> call) {
    Observable<Response2<R>> responseObservable = isAsync
        ? new CallEnqueueObservable<>(call)
        : new CallExecuteObservable<>(call);

    Observable<?> observable;
    // isResult is checked before isBody, so it wins when both are set; with neither set, raw
    // responses are emitted.
    if (isResult) {
      observable = new ResultObservable<>(responseObservable);
    } else if (isBody) {
      observable = new BodyObservable<>(responseObservable);
    } else {
      observable = responseObservable;
    }

    // A null scheduler leaves subscription on the subscribing thread.
    if (scheduler != null) {
      observable = observable.subscribeOn(scheduler);
    }

    // The first set type flag wins, in the order Flowable, Single, Maybe, Completable; with none
    // set, an Observable is returned.
    if (isFlowable) {
      // LATEST backpressure keeps only the newest item when a downstream consumer falls behind.
      return observable.toFlowable(BackpressureStrategy.LATEST);
    }
    if (isSingle) {
      return RxJavaPlugins.onAssembly(new ObservableSingleSingle(observable));
    }
    if (isMaybe) {
      return RxJavaPlugins.onAssembly(new ObservableSingleMaybe(observable));
    }
    if (isCompletable) {
      return RxJavaPlugins.onAssembly(new ObservableIgnoreElementsCompletable(observable));
    }
    return RxJavaPlugins.onAssembly(observable);
  }
}
