/*
 * Contract with one method, onResult, which receives an Observer of T.
 */
package unnamed;

public interface ResultCallback2<T> {
    void onResult(Observer<T> listener);
}
