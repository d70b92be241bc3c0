// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.FullTextFunction), which no registry serves:
// the full-text match of a query on the store in stubs/couchbase-lite.
package com.couchbase.lite;

import java.util.Map;

public final class FullTextFunction {
    private FullTextFunction() {
    }

    /**
     * True for the documents whose properties in the full-text index indexName hold the words of
     * query (see b); the query fails when the database has no such index.
     */
    public static Expression match(String indexName, String query) {
        return new Match(indexName, query, null);
    }

    private static final class Match extends Expression {
        private final String indexName;
        private final String query;
        private final b index;

        Match(String indexName, String query, b index) {
            this.indexName = indexName;
            this.query = query;
            this.index = index;
        }

        @Override
        Expression bind(Database database) throws CouchbaseLiteException {
            return new Match(indexName, query, database.fullTextIndex(indexName));
        }

        @Override
        Object evaluate(String id, Map<String, Object> properties) {
            return index.matches(id, properties, query);
        }
    }
}
