package unnamed;

import android.content.Context;

/** The preferences store under the name some callers give it; see {@link PreferencesManager}. */
public class Preferences extends Preferences2 {
    protected Preferences(Context context) {
        super(context);
    }
}
