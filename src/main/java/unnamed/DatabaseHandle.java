/*
 * Base for objects that reach a native database through a shared handle. getC4Database returns the
 * handle, or throws IllegalStateException with a looked-up message once the handle has been
 * cleared to null.
 */
package unnamed;

import com.couchbase.lite.internal.core.C4Database;

public abstract class DatabaseHandle {
    public final Object lock = new Object();
    public C4Database c4Database;

    public String collectionName;

    public final C4Database getC4Database() {
        final C4Database db = c4Database;
        if (db == null) { throw new IllegalStateException(StandardMessages.lookup("DBClosedOrCollectionDeleted")); }
        JwsUtils.checkNotNull(db, "c4db");
        return db;
    }
}
