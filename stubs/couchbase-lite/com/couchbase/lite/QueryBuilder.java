// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.QueryBuilder and the query it builds), which
// no registry serves: SELECT columns FROM a database [WHERE expression] on the store in
// stubs/couchbase-lite, rows in the order the documents were first saved.
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QueryBuilder {
    private final SelectResult[] select;
    private DataSource from;
    private Expression where;

    public QueryBuilder(SelectResult... select) {
        this.select = select;
    }

    public QueryBuilder from(DataSource source) {
        from = source;
        return this;
    }

    public QueryBuilder where(Expression expression) {
        where = expression;
        return this;
    }

    /** The documents for which where is true, one row each. Fails when there is no database. */
    public ResultSet execute() throws CouchbaseLiteException {
        Database database = from == null ? null : from.database;
        if (database == null) {
            throw new CouchbaseLiteException("The query has no database to read");
        }
        Expression where = this.where == null ? null : this.where.bind(database);
        List<Result> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : database.documents().entrySet()) {
            String id = document.getKey();
            Map<String, Object> properties = document.getValue();
            if (where != null && !Boolean.TRUE.equals(where.evaluate(id, properties))) {
                continue;
            }
            Map<String, Object> columns = new LinkedHashMap<>();
            for (int i = 0; i < select.length; i++) {
                Expression expression = select[i].expression;
                if (expression == null) {
                    columns.put(database.getName(), properties);
                } else {
                    columns.put(expression.columnName(i + 1), expression.evaluate(id, properties));
                }
            }
            rows.add(new Result(columns));
        }
        return new ResultSet(rows);
    }
}
