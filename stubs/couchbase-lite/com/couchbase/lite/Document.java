// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.Document), which no registry serves: one
// document of the store in stubs/couchbase-lite, as read; toMutable gives an editable copy.
package com.couchbase.lite;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Document {
    // The database it was read from or saved to; null for a new document not yet saved.
    Database database;
    final String id;
    final Map<String, Object> properties;

    Document(Database database, String id, Map<String, Object> properties) {
        this.database = database;
        this.id = id != null ? id : "-" + UUID.randomUUID();
        this.properties = properties != null ? new LinkedHashMap<>(properties) : new LinkedHashMap<>();
    }

    public MutableDocument toMutable() {
        return new MutableDocument(database, id, properties);
    }
}
