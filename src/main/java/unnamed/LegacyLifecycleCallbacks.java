/*
 * Declares three deprecated methods: releaseResources, dispose, and getVersion, which returns an
 * int.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

@Deprecated
@VisibleForTesting
public interface LegacyLifecycleCallbacks {
    @Deprecated
    void releaseResources();

    @Deprecated
    int getVersion();

    @Deprecated
    void dispose();
}
