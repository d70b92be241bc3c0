/*
 * Keeps one Context, fixed at construction, in a final public field.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
