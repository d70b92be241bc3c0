/*
 * Stores the first Context given to its constructor as appContext, which is the only field it
 * holds.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentContextHolder {
    public final Context appContext;

    public IntentContextHolder(Intent intent, Context context, Context context2, TagManagerContext tagManagerContext) {
        this.appContext = context;
    }
}
