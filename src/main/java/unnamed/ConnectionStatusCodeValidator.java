/*
 * Shared stateless int filter that accepts a code only when zzon.a returns a non-null value for
 * it.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzon;

public final class ConnectionStatusCodeValidator implements IntFilter {
    public static final ConnectionStatusCodeValidator INSTANCE = new ConnectionStatusCodeValidator();

    @Override // unnamed.IntFilter
    public final boolean accept(int i) {
        return zzon.a(i) != null;
    }
}
