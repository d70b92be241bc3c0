// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.PropertyExpression), which no registry
// serves: a document property, by name, in a query on the store in stubs/couchbase-lite.
package com.couchbase.lite;

import java.util.Map;

public final class PropertyExpression extends Expression {
    final String property;

    public PropertyExpression(String property) {
        this.property = property;
    }

    @Override
    Object evaluate(String id, Map<String, Object> properties) {
        return properties.get(property);
    }

    @Override
    String columnName(int position) {
        return property;
    }
}
