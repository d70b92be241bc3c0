/*
 * Applies a mapper function to each item from an upstream source and passes the results to the
 * subscriber, both for pushed items and for items pulled through poll.
 */
package unnamed;

public final class MapObservable<T, U> extends AbstractObservable<T, U> {
  public final ApplyFunction<? super T, ? extends U> mapper;

  public MapObservable(ObservableSource2<T> source, ApplyFunction<? super T, ? extends U> mapper) {
    super(source);
    this.mapper = mapper;
  }

  @Override
  public void subscribeActual(Observer2<? super U> t) {
    source.subscribe(new MapObserver<T, U>(t, mapper));
  }

  public static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
    public final ApplyFunction<? super T, ? extends U> mapper;

    public MapObserver(Observer2<? super U> actual, ApplyFunction<? super T, ? extends U> mapper) {
      super(actual);
      this.mapper = mapper;
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }

      // In a nonzero source mode nothing is mapped here; a null is forwarded instead, and the
      // mapping happens in poll.
      if (sourceMode != 0) {
        downstream.onNext(null);
        return;
      }

      U v;

      try {
        v = mapper.apply(t);
        // If requireNonNull rejects a null result, that case is handled like any mapper exception:
        // upstream is disposed and the error goes to onError.
        ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
      } catch (Throwable ex) {
        Errors.throwIfFatal(ex);
        upstream.dispose();
        onError(ex);
        return;
      }
      downstream.onNext(v);
    }

    @Override
    public U poll() {
      T t = queue.poll();
      U v;
      // A null from the queue means it is empty, and that null is passed through; unlike in
      // onNext, mapper failures here propagate to the caller.
      if (t != null) {
        v = mapper.apply(t);
        ObjectHelper.requireNonNull(v, "The mapper function returned a null value.");
      } else {
        v = null;
      }
      return v;
    }
  }
}
