/*
 * Callback interface that receives a failure's Throwable together with its ErrorDetails.
 */
package unnamed;

public interface ErrorCallback2 {
  void onError(Throwable t, ErrorDetails e);
}
