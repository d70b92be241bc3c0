/*
 * Final subclass of the Play services type b that adds no behaviour; its constructor only hands
 * context, activity, api, options and listener straight to the superclass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ActivityScopedApiClient extends com.google.android.gms.common.api.b {
    public ActivityScopedApiClient(Context context, Activity activity, com.google.android.gms.common.api.a_2 api,
            com.google.android.gms.common.api.a_2.c options, com.google.android.gms.common.api.b.a_2 listener) {
        super(context, activity, api, options, listener);
    }
}
