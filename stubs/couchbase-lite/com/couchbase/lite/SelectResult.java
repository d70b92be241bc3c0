// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.SelectResult), which no registry serves: one
// selected column of a query on the store in stubs/couchbase-lite.
package com.couchbase.lite;

public final class SelectResult {
    // null selects all properties, as one dictionary under the database's name
    final Expression expression;

    private SelectResult(Expression expression) {
        this.expression = expression;
    }

    public static SelectResult all() {
        return new SelectResult(null);
    }

    public static SelectResult expression(Expression expression) {
        return new SelectResult(expression);
    }
}
