/*
 * Mutable holder whose toString delegates to uriBuilder, which must be set first.
 */
package unnamed;

import android.net.Uri;

public final class UriBuilderHolder {
    public Uri.Builder uriBuilder;

    @Override
    public final String toString() {
        return this.uriBuilder.toString();
    }
}
