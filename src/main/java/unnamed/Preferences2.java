package unnamed;

import android.content.Context;

/** The preferences store under the name some callers give it; see {@link PreferencesManager}. */
public class Preferences2 extends PreferencesManager {
    protected Preferences2(Context context) {
        super(context);
    }
}
