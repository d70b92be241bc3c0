package unnamed;

/** Listener for config updates. */
public interface ConfigUpdateListener<T, U> {
  /**
   * Called with the namespace that changed and the updates for it.
   */
  void onConfigUpdated(String updateNamespace, com.google.firebase.remoteconfig.internal.b configUpdates);
}
