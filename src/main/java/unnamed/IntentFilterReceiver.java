/*
 * Concrete IntentReceiverBase that passes its registry key, intent filter and context straight to
 * the base constructor.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class IntentFilterReceiver extends IntentReceiverBase {

    public IntentFilterReceiver(RegistryKey registryKey, IntentFilter intentFilter, Context context) {
        super(registryKey, intentFilter, context);
    }
}
