// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.Result), which no registry serves: one row
// of a query on the store in stubs/couchbase-lite, its values by column name.
package com.couchbase.lite;

import java.util.Map;

public final class Result {
    private final Map<String, Object> columns;

    Result(Map<String, Object> columns) {
        this.columns = columns;
    }

    public String getString(String key) {
        Object value = columns.get(key);
        return value instanceof String ? (String) value : null;
    }

    public Dictionary getDictionary(String key) {
        Object value = columns.get(key);
        return value instanceof Map ? new Dictionary((Map<?, ?>) value) : null;
    }
}
