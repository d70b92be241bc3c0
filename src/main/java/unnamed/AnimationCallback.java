/*
 * Callback pair: a bare completion signal, and delivery of a CallbackResult.
 */
package unnamed;

public interface AnimationCallback {
    public void onComplete();
    public void onResult(CallbackResult result);
}
