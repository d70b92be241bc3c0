// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.MutableDocument), which no registry serves:
// a document being edited before Database.save. A date is kept as its ISO-8601 text.
package com.couchbase.lite;

import java.util.Date;
import java.util.Map;

public final class MutableDocument extends Document {
    /** A null id gives the document a new unique id; null properties start it empty. */
    public MutableDocument(Database database, String id, Map<String, Object> properties) {
        super(database, id, properties);
    }

    /** Sets property key to value: the value comes first. */
    public MutableDocument set(Object value, String key) {
        properties.put(key, value instanceof Date ? Dictionary.formatDate((Date) value) : value);
        return this;
    }
}
