/*
 * Callbacks a host receives when a support action mode is about to start, has started, or has
 * finished.
 */
package unnamed;

public interface ActionModeCallbacks {
    void onSupportActionModeFinished(ActionMode actionMode);

    void onSupportActionModeStarted(ActionMode actionMode);

    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
