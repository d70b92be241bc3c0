/*
 * Generic callback that receives a CallbackResult carrying a value of type T.
 */
package unnamed;

public interface ResultCallback2<T> {
  void onResult(CallbackResult<T> result);
}
