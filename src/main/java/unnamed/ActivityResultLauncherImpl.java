/*
 * Launches an activity-result request by looking up the request code that the registry stored
 * under this launcher's key, then passing that code, the contract and the input to the registry's
 * dispatch. The key must have been registered with the registry first, or launch fails with
 * IllegalStateException.
 */
package unnamed;

import java.util.HashMap;

public final class ActivityResultLauncherImpl extends ActivityLauncher<Object> {
    public final ActivityResultRegistry registry;
    public final String key;
    public final IntentResultContract contract;

    public ActivityResultLauncherImpl(ActivityResultRegistry registry,
                                      String key,
                                      IntentResultContract contract) {
        super();
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch2(Object input) {
        ActivityResultRegistry registry = this.registry;
        HashMap requestCodes = registry.requestCodes;
        Integer requestCode = (Integer) requestCodes.get(this.key);
        IntentResultContract contract = this.contract;

        if (requestCode == null) {
            throw new IllegalStateException(
                "Attempting to launch an unregistered ActivityResultLauncher with contract " +
                contract + " and input " + input + ". You must ensure the ActivityResultLauncher is " +
                "registered before calling launch()."
            );
        }

        // The key is marked pending before dispatch and removed again if dispatch throws, so a
        // failed launch leaves no pending entry behind; the exception is rethrown unchanged.
        registry.pendingKeys.add(this.key);

        try {
            registry.dispatch(requestCode, contract, input);
        } catch (Exception e) {
            registry.pendingKeys.remove(this.key);
            throw e;
        }
    }
}
