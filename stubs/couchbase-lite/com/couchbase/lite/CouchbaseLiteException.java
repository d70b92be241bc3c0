// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.CouchbaseLiteException), which no registry
// serves: the checked error of the small document store in stubs/couchbase-lite.
package com.couchbase.lite;

public class CouchbaseLiteException extends Exception {
    public CouchbaseLiteException(String message) {
        super(message);
    }

    public CouchbaseLiteException(String message, Throwable cause) {
        super(message, cause);
    }
}
