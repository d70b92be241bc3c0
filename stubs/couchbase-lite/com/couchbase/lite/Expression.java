// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.Expression), which no registry serves: an
// expression of a query on the store in stubs/couchbase-lite, worked out for one document.
package com.couchbase.lite;

import java.util.Date;
import java.util.Map;

public abstract class Expression {
    /** The value for the document with this id and these properties; null when missing. */
    abstract Object evaluate(String id, Map<String, Object> properties);

    /** The name of the column when this expression is selected at this position (from 1). */
    String columnName(int position) {
        return "$" + position;
    }

    /** This expression ready to run on database (a full-text match reads its index there). */
    Expression bind(Database database) throws CouchbaseLiteException {
        return this;
    }

    /** True when this and other are both true. */
    public Expression and(Expression other) {
        Expression left = this;
        return new Expression() {
            @Override
            Expression bind(Database database) throws CouchbaseLiteException {
                return left.bind(database).and(other.bind(database));
            }

            @Override
            Object evaluate(String id, Map<String, Object> properties) {
                return Boolean.TRUE.equals(left.evaluate(id, properties)) && Boolean.TRUE.equals(other.evaluate(id, properties));
            }
        };
    }

    /** A constant; a date is compared as the ISO-8601 text it is stored as. */
    public static final class ValueExpression extends Expression {
        private final Object value;

        public ValueExpression(Object value) {
            this.value = value instanceof Date ? Dictionary.formatDate((Date) value) : value;
        }

        @Override
        Object evaluate(String id, Map<String, Object> properties) {
            return value;
        }
    }

    /** Left equal to right: true or false, or null when either side is null or missing. */
    public static final class BinaryExpression extends Expression {
        private final Expression left;
        private final Expression right;

        public BinaryExpression(Expression left, Expression right) {
            this.left = left;
            this.right = right;
        }

        @Override
        Object evaluate(String id, Map<String, Object> properties) {
            Object l = left.evaluate(id, properties);
            Object r = right.evaluate(id, properties);
            if (l == null || r == null) {
                return null;
            }
            if (l instanceof Number && r instanceof Number) {
                return ((Number) l).doubleValue() == ((Number) r).doubleValue();
            }
            return l.equals(r);
        }
    }
}
