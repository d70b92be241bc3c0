/*
 * Stores java.time.Instant values in a database column as epoch milliseconds and reads them back
 * the same way.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.time.Instant;

public final class InstantColumnAdapter extends ColumnAdapter {
    @Override
    public final Object readValue(Cursor cursor, int i) {
        // Sub-millisecond precision is lost. For example, an Instant 1.5 ms after the epoch is
        // stored as 1 and read back as 1 ms.
        return Instant.ofEpochMilli(cursor.getLong(i));
    }

    @Override
    public final void bindValue(ContentValues contentValues, Object obj) {
        // toEpochMilli throws ArithmeticException for instants too far from the epoch to fit in a
        // long.
        Long valueOf = Long.valueOf(((Instant) obj).toEpochMilli());
        contentValues.put(this.columnName, valueOf);
    }

    public InstantColumnAdapter(String name, ColumnType type, ColumnConstraint constraint) {
        super(name, type, constraint);
    }
}
