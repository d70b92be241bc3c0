/*
 * Base for observables that are also reached through attach, which each subclass must implement to
 * take a Subscriber2.
 */
package unnamed;
import io.reactivex.Observable;

public abstract class BaseObservable<T> extends Observable<T> {
  public abstract void attach(Subscriber2 subscriber);
}
