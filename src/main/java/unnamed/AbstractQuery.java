/*
 * Compiles a query into a native C4Query and runs it. prepare() turns the JsonQuery subclass into
 * JSON, creates the C4Query while holding the database lock, and records the index of each named
 * result column; it caches the query in query and the map in columnIndexes, and later calls return
 * the cached query. execute() encodes the parameters, then calls prepare() while holding the
 * database lock and then this object's lock. It wraps the resulting enumerator and a copy of the
 * column map in QueryResults.
 */
package unnamed;

import com.couchbase.lite.AbstractIndex;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.LiteCoreException;
import com.couchbase.lite.LogDomain;
import com.couchbase.lite.internal.core.C4Query;
import com.couchbase.lite.internal.core.C4QueryEnumerator;
import com.couchbase.lite.internal.core.C4QueryOptions;
import com.couchbase.lite.internal.fleece.FLSliceResult;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;

public abstract class AbstractQuery {
    public static final LogDomain domain = LogDomain.QUERY;

    public HashMap columnIndexes;

    public C4Query query;

    public BlobQueryParams params;

    /**
     * execute() takes this lock inside the database lock, so any new caller should keep that
     * order.
     */
    public final Object lock;

    public AbstractQuery() {
        new HashMap<>();
        lock = new Object();
    }

    public final QueryResults execute() {
        try {
            try {
                if (false) {
                    throw (LiteCoreException) null;
                }
                C4QueryOptions c4opt = new C4QueryOptions();
                // When no parameters were set, one built from null is created and stored, so later
                // calls reuse it.
                if (params == null) { params = new BlobQueryParams(null); }
                final FLSliceResult encodedParams = params.encode();

                // The casts assume the subclass is a JsonQuery whose data source holds a
                // LiteDatabase; any other type fails with ClassCastException.
                DatabaseHandle dbHandle = (LiteDatabase) ((JsonQuery) this).from.dataSource.database;
                if (dbHandle == null) { throw new IllegalStateException("Cannot seize DB lock"); }

                C4QueryEnumerator e;
                HashMap ci;
                // prepare() enters the same database lock again; Java monitors are re-entrant, so
                // the same thread does not block itself.
                synchronized (dbHandle.lock) {
                    synchronized (lock) {
                        final C4Query q = prepare();
                        e = q.o(error -> C4Query.r(q, c4opt, encodedParams, error));
                        // The map is read under the lock because prepare() may replace it, and the
                        // HashMap copy below keeps QueryResults apart from later changes.
                        ci = columnIndexes;
                    }
                }

                return new QueryResults((JsonQuery) this, e, new HashMap<>(ci));
            }
            catch (LiteCoreException e) { throw CouchbaseLiteException.a(e); }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final C4Query prepare() {
        try {
            // The query is cached only at the end of a successful run, so a failed run leaves it
            // null and the next call tries again.
            if (query != null) { return query; }

            JsonQuery jsonQuery = (JsonQuery) this;
            DatabaseHandle database = (LiteDatabase) jsonQuery.from.dataSource.database;
            if (database == null) { throw new IllegalStateException("Attempt to prep query with no database"); }

            String json;
            try {
                json = jsonQuery.toJson();
            } catch (JSONException e) {
                QueryLog.error(LogDomain.QUERY, "Failed marshalling query as JSON query", e);
                json = null;
            }
            QueryLog.debug(domain, "JSON query: %s", json);
            if (json == null) { throw new CouchbaseLiteException("Failed to generate JSON query."); }

            C4Query c4query;
            try {
                if (false) {
                    throw (LiteCoreException) null;
                }
                synchronized (database.lock) {
                    c4query = C4Query.create(database.getC4Database(), AbstractIndex.QueryLanguage.JSON, json);
                }
            } catch (LiteCoreException e) {
                throw CouchbaseLiteException.a(e);
            }

            // Maps each non-null column name to its position. For example, columns [name, null,
            // age] give {name=0, age=2}. A repeated name stops with error code 23.
            final int columnCount = c4query.getColumnCount();
            final HashMap colIndexes = new HashMap<>();
            for (int i = 0; i < columnCount; i++) {
                final int index = i;
                final String colName = c4query.o(error -> C4Query.q(c4query, index, error));
                if (colName == null) { continue; }

                if (colIndexes.containsKey(colName)) {
                    throw new CouchbaseLiteException(
                        String.format(Locale.ENGLISH, QueryLog.lookupMessage("DuplicateSelectResultName"), colName),
                        23);
                }

                colIndexes.put(colName, i);
            }

            // Both fields are set only after every column is mapped, so a duplicate-name failure
            // caches nothing.
            columnIndexes = colIndexes;
            query = c4query;
            return c4query;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
