// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.ResultSet), which no registry serves: the
// rows of a query on the store in stubs/couchbase-lite, readable until closed.
package com.couchbase.lite;

import java.util.List;

public final class ResultSet implements AutoCloseable {
    private List<Result> rows;

    ResultSet(List<Result> rows) {
        this.rows = rows;
    }

    public synchronized List<Result> getRows() {
        if (rows == null) {
            throw new IllegalStateException("The ResultSet has been closed");
        }
        return rows;
    }

    @Override
    public synchronized void close() {
        rows = null;
    }
}
