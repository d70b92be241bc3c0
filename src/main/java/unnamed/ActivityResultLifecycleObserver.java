/*
 * Ties one activity-result key in a ResultRegistry to a lifecycle. On start it puts the contract
 * and listener into the registry under the key and delivers any result already waiting for that
 * key. On stop it removes only that callback entry, and on destroy it calls the registry's
 * unregister for the key.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

public final class ActivityResultLifecycleObserver implements androidx.lifecycle.k {
    public final ActivityResultListener callback;
    public final IntentResultContract contract;
    public final String key;
    public final ResultRegistry registry;

    public ActivityResultLifecycleObserver(ResultRegistry resultRegistry, String str, ActivityResultListener resultListener, IntentResultContract intentResultContract) {
        this.registry = resultRegistry;
        this.key = str;
        this.callback = resultListener;
        this.contract = intentResultContract;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleHost, Lifecycle.Event event) {
        boolean equals = Lifecycle.Event.ON_START.equals(event);
        String str = this.key;
        ResultRegistry resultRegistry = this.registry;
        if (equals) {
            resultRegistry.keyToCallbacks.put(str, new ResultRegistry.CallbackWrapper<>(this.contract, this.callback));
            HashMap hashMap = resultRegistry.pendingResults;
            // A pending result is removed from the map before the callback runs, so it is
            // delivered once and not again on the next start.
            if (hashMap.containsKey(str)) {
                Object obj = hashMap.get(str);
                hashMap.remove(str);
                this.callback.onActivityResult(obj);
            }
            Bundle bundle = resultRegistry.savedState;
            // A result restored from saved state is still raw, so it goes through the contract's
            // parseResult first; removing it from the bundle keeps it from being delivered twice.
            ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
            if (activityResult != null) {
                bundle.remove(str);
                this.callback.onActivityResult(this.contract.parseResult(activityResult.a, activityResult.b));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            resultRegistry.keyToCallbacks.remove(str);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            resultRegistry.unregister(str);
        }
    }
}
