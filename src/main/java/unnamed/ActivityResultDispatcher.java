/*
 * Hands an immediate result for one request code to a result registry when run. The code maps to a
 * key; a callback fires only while that key is still marked as launched, otherwise the value is
 * parked among the registry's pending results.
 */
package unnamed;

public final class ActivityResultDispatcher implements Runnable {
    public final HostResultRegistry registry;
    public final int requestCode;
    public final ResultContract.ImmediateResult result;

    public ActivityResultDispatcher(HostResultRegistry registry, int requestCode, ResultContract.ImmediateResult result) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    // Delivers the result to a registered callback, or keeps it pending until one is registered.
    @Override
    public final void run() {
        Object value = result.getValue();
        ResultRegistry registry = this.registry;
        // With no key mapped to this request code, the result is dropped without any record.
        String key = (String) registry.requestCodeToKey.get(requestCode);
        if (key != null) {
            ResultRegistry.CallbackEntry entry = (ResultRegistry.CallbackEntry) registry.keyToCallback.get(key);
            if (entry != null) {
                ResultCallback callback = entry.callback;
                if (callback != null) {
                    // Removing the key consumes the launch, so a repeat delivery reaches no
                    // callback.
                    if (registry.launchedKeys.remove(key)) {
                        callback.onActivityResult(value);
                    }
                    return;
                }
            }
            // Any earlier parsed result for the key is cleared so only this raw value stays
            // pending.
            registry.parsedPendingResults.remove(key);
            registry.pendingResults.put(key, value);
        }
    }
}
