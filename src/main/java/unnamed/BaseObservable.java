package unnamed;

public abstract class BaseObservable<T> extends ew7<T> {
  public abstract void attach(Subscriber2 subscriber);
}
