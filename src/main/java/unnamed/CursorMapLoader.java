/*
 * Builds a map from the first two string columns of every row a query returns. loadMap casts the
 * stored source to QueryRequest and queries its resolver with its uri and the shared static
 * projection. The cursor is closed in a finally block, so it is released even if reading a row
 * throws.
 */
package unnamed;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CursorMapLoader {
    public Object source;

    public CursorMapLoader(final Object source) {
        this.source = source;
    }

    /**
     * Reads the first two columns of every row of the query into a key/value map.
     */
    public final Object loadMap() {
        QueryRequest request = (QueryRequest) this.source;
        Cursor cursor = request.resolver.query(request.uri, QueryRequest.projection, null, null, null);

        // A null cursor and a zero-row cursor both yield an immutable empty map.
        if (cursor == null) {
            return Collections.emptyMap();
        }

        Map map;
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }

            // Up to 256 rows go into an ObjectMap sized to the row count. Larger results use a
            // HashMap with load factor 1.0, so 300 rows fit its 512 slots without a resize.
            if (count <= 256) {
                map = new ObjectMap<>(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }

            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }

        return map;
    }

    public CursorMapLoader() {
    }
}
