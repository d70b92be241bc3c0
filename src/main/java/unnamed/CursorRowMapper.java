/*
 * Maps the current row of a Cursor into a message. Each ColumnReader in the query spec writes its
 * column into one fresh builder, and the built message is then paired with the row's timestamp
 * column.
 */
package unnamed;

import android.database.Cursor;

import com.google.common.collect.ImmutableCollection;

import java.util.Iterator;
import java.util.function.Function;

public final class CursorRowMapper implements Function {

    public final CursorQuerySpec spec;

    public CursorRowMapper(CursorQuerySpec querySpec) {
        this.spec = querySpec;
    }

    @Override
    public final Object apply(Object obj) {
        final Cursor cursor = (Cursor) obj;

        final CursorQuerySpec spec = this.spec;
        ImmutableCollection mappers = spec.collection;
        CloneableMessageLite builder = spec.createMessage();

        Iterator it = mappers.iterator();
        while (it.hasNext()) {
            ColumnReader mapper = (ColumnReader) it.next();
            // Every reader fills the same builder, in the collection's iteration order.
            mapper.readInto(cursor, builder);
        }

        return new ResponseWithTimestamp(
            ((ConnectionServiceBase) builder).build(),
            cursor.getLong(cursor.getColumnIndex(spec.timestampColumn))
        );
    }
}
