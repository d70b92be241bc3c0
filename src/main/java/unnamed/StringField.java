/*
 * Column adapter for text columns. It reads the cursor value at the given index as a String, and
 * it writes a value into ContentValues under the column name after casting it to String.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

public final class StringField extends ColumnAdapter {
    public StringField(final String name, final Converter3 converter,
                       final MessageConverter writeConverter) {
        super(name, converter, writeConverter);
    }

    @Override
    public Object readFromCursor(final Cursor cursor, final int index) {
        return cursor.getString(index);
    }

    @Override
    public void writeToValues(final ContentValues values, final Object value) {
        values.put(columnName, (String) value);
    }
}
