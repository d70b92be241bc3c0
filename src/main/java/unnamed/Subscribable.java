/*
 * Lets a subscriber with a matching element type register with this source.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(Subscriber<T> subscriber);
}
