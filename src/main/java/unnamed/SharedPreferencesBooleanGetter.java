/*
 * Deferred read of one boolean preference: run_2 calls getBoolean on the owner's preferences with
 * the stored key and default and returns the boxed result.
 */
package unnamed;

import com.instabug.library.apichecker.ReturnableRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesBooleanGetter implements ReturnableRunnable {
    public final PreferenceObserver owner;
    public final String key;
    public final boolean defaultValue;

    public SharedPreferencesBooleanGetter(PreferenceObserver cacheManager, String key, boolean defaultValue) {
        this.owner = cacheManager;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object run_2() {
        PreferenceObserver cacheManager = this.owner;
        String key = this.key;
        boolean defaultValue = this.defaultValue;
        // A null owner fails here, reported under the name this$0, before the preferences are
        // touched.
        Intrinsics.checkNotNullParameter(cacheManager, "this$0");
        // The value is read when run_2 executes, not at construction, so it reflects the
        // preference as it stands at that moment.
        return Boolean.valueOf(cacheManager.preferences.getBoolean(key, defaultValue));
    }
}
