// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.DataSource), which no registry serves: the
// database a query on the store in stubs/couchbase-lite reads.
package com.couchbase.lite;

public final class DataSource {
    final Database database;

    private DataSource(Database database) {
        this.database = database;
    }

    public static DataSource of(Database database) {
        return new DataSource(database);
    }
}
