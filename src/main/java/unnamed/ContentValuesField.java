/*
 * Column adapter for string values: readValue reads the column as a string from a cursor, and
 * writeValue puts the string into ContentValues under the column name.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

public final class ContentValuesField extends ColumnAdapter {

  public final int sqlType;

  public ContentValuesField(int i, Converter3 converter, MessageConverter messageConverter, String str) {
    super(str, converter, messageConverter);
    this.sqlType = i;
  }

  @Override
  public final Object readValue(Cursor cursor, int i) {
    return cursor.getString(i);
  }

  @Override
  public final void writeValue(ContentValues contentValues, Object obj) {
    final String s = (String) obj;
    // The value is written only when sqlType is 2; for any other type, writeValue does nothing.
    if (this.sqlType == 2) {
      contentValues.put(this.columnName, s);
    }
  }
}
