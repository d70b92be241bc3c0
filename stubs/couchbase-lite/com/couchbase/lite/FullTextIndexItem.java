// Stand-in for Couchbase Lite 3.x (com.couchbase.lite.FullTextIndexItem), which no registry serves:
// one property that a full-text index of the store in stubs/couchbase-lite reads the words of.
package com.couchbase.lite;

public final class FullTextIndexItem {
    final PropertyExpression property;

    public FullTextIndexItem(PropertyExpression property) {
        this.property = property;
    }
}
