// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.DatabaseConfiguration), which no registry
// serves: the directory a database is kept in, by default the one given to CouchbaseLiteInternal.init.
package com.couchbase.lite;

import com.couchbase.lite.internal.CouchbaseLiteInternal;

public final class DatabaseConfiguration {
    private final String directory;

    public DatabaseConfiguration() {
        CouchbaseLiteInternal.requireInit("Cannot create database configuration");
        directory = CouchbaseLiteInternal.getDefaultDbDirPath();
    }

    public String getDirectory() {
        return directory;
    }
}
