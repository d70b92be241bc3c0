// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.Meta), which no registry serves: the
// document metadata a query on the store in stubs/couchbase-lite can select.
package com.couchbase.lite;

import java.util.Map;

public final class Meta {
    private Meta() {
    }

    /** The document's id; selected, its column is named "id". */
    public static final Expression id = new Expression() {
        @Override
        Object evaluate(String id, Map<String, Object> properties) {
            return id;
        }

        @Override
        String columnName(int position) {
            return "id";
        }
    };
}
