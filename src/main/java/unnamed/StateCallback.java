/*
 * Receives notices about named states, lifecycle steps, coded info, warning, error and failure
 * messages, progress and reset, and looks up a StateEntry by name.
 */
package unnamed;

public interface StateCallback {
    void onStateEntered(String str);

    void onStarted();

    void onStopped();

    void onPaused();

    void onResumed();

    StateEntry get(String str);

    void onMessage(String str);

    void onInfo(int i, String str);

    void onWarning(int i, String str);

    void onError(int i, String str);

    void onFailure(int i, String str);

    void onStateExited(String str);

    void onStateChanged(String str);

    void onProgress(String str, int i);

    void reset();
}
