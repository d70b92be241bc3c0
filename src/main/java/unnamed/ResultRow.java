/*
 * Represents one row of a query result. The constructor captures one native value per column and a
 * bitmask marking the columns absent from this row. The typed getters map a column name to an
 * index, treat absent columns as missing and convert the native value to a Java object under the
 * database lock. Almost every access first checks that the owning result set still has a handle,
 * so a row fails once its result set is closed.
 */
package unnamed;

import com.couchbase.lite.internal.core.C4QueryEnumerator;
import com.couchbase.lite.internal.fleece.FLArrayIterator;
import com.couchbase.lite.internal.fleece.FLValue;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResultRow implements Iterable<String> {
    public final DbContext context;
    public final long missingMask;
    public final QueryResults resultSet;
    public final ArrayList values;

    public ResultRow(QueryResults result, C4QueryEnumerator columns, DbContext context2) {
        this.resultSet = result;
        FLArrayIterator iter = columns.q();
        ArrayList values2 = new ArrayList<>();
        // Exactly one entry is stored per declared column, so a list position equals the column
        // index returned by indexOfKey.
        int nColumns = result.columns.size();
        for (int i = 0; i < nColumns; i++) {
            values2.add(iter.r(i));
        }
        this.values = values2;
        this.missingMask = columns.r();
        this.context = context2;
    }

    /**
     * Iterates over a copy of the column names, so later changes to the column map do not affect
     * an iterator already handed out.
     */
    @Override
    public final Iterator<String> iterator() {
        checkOpen();
        QueryResults queryResults = this.resultSet;
        queryResults.getClass();
        return new ArrayList<>(queryResults.columns.keySet()).iterator();
    }

    /**
     * Returns null for an unknown or absent column, an out-of-range index, or a value that is not
     * a String. Throws IllegalStateException once the result set is closed.
     */
    public final String getString(String key) {
        String str = null;
        checkOpen();
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        checkOpen();
        if (index >= this.resultSet.columns.size()) {
            return null;
        }
        checkIndex(index);
        Object value = getValue(index);
        if (value instanceof String) {
            str = (String) value;
        }
        return str;
    }

    /**
     * Same lookup as getString, but it keeps the value only when it converts to a DictionaryResult
     * and returns null otherwise.
     */
    public final DictionaryResult getDictionary(String key) {
        DictionaryResult dictionary = null;
        checkOpen();
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        checkOpen();
        if (index >= this.resultSet.columns.size()) {
            return null;
        }
        checkIndex(index);
        Object value = getValue(index);
        if (value instanceof DictionaryResult) {
            dictionary = (DictionaryResult) value;
        }
        return dictionary;
    }

    /**
     * A null native entry yields null. Otherwise the entry is wrapped with this row's context and
     * converted while holding the database's lock.
     */
    public final Object getValue(int index) {
        FLValue value = (FLValue) this.values.get(index);
        if (value == null) {
            return null;
        }
        DatabaseHandle db = (LocalDatabase) ((BaseRequest) this.resultSet.query).source.database.impl;
        JwsUtils.checkNotNull(db, "db");
        ValueRoot context2 = new ValueRoot(this.context, value, false);
        synchronized (db.lock) {
            return context2.converter.toJava(context2);
        }
    }

    public final int indexOfKey(String key) {
        Integer column = this.resultSet.columns.get(key);
        int col;
        if (column == null) {
            col = -1;
        } else {
            col = column;
        }
        // Example: column 3 with missingMask 8 (binary 1000) gives 1L<<3 & 8 = 8, so the key
        // reports -1. Java takes a long shift count modulo 64, so column 64 would test the same
        // bit as column 0.
        if (col < 0) {
            return -1;
        }
        // a set bit in the mask marks a column that has no value in this row
        return (1L << col & this.missingMask) == 0L ? col : -1;
    }

    /**
     * The handle is read under the result set's lock; a null handle means the set has been closed.
     */
    public final void checkOpen() {
        boolean closed;
        QueryResults queryResults = this.resultSet;
        synchronized (queryResults.lock) {
            closed = queryResults.handle == null;
        }
        if (closed) {
            throw new IllegalStateException("Attempt to use a result after its containing ResultSet has been closed");
        }
    }

    /**
     * Valid indexes run from 0 to the column count minus one; anything else throws
     * ArrayIndexOutOfBoundsException, and a closed set throws IllegalStateException first.
     */
    public final void checkIndex(int index) {
        checkOpen();
        QueryResults queryResults = this.resultSet;
        if (index >= 0) {
            checkOpen();
            if (index < queryResults.columns.size()) {
                return;
            }
        }
        checkOpen();
        throw new ArrayIndexOutOfBoundsException("index " + index + " must be between 0 and " + queryResults.columns.size());
    }
}
