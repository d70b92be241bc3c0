/*
 * Holds the application context taken from any context it is given. Both the given context and its
 * application context pass through Preconditions2.checkNotNull before being stored.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        Preconditions2.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        appContext = applicationContext;
    }
}
