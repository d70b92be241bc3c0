/*
 * Base for mappers that only produce ContentValues: subclasses fill the values in populateValues,
 * while reading from a cursor or writing a given object throws UnsupportedOperationException and
 * cursor binding does nothing.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.common.collect.ImmutableSet;

public abstract class ContentValuesRowMapper extends TableMapper {
    public ContentValuesRowMapper() {
        super(null, null, ImmutableSet.D());
    }

    public abstract void populateValues(ContentValues contentValues);

    @Override // unnamed.TableMapper
    public final Object readFromCursor(Cursor cursor) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.TableMapper
    public final void writeValues(ContentValues contentValues, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.TableMapper
    public final void bindCursor(Cursor cursor, RowState rowState) {
    }

    /**
     * The object argument is ignored; every call yields whatever populateValues writes.
     */
    @Override // unnamed.TableMapper
    public final void fillValues(ContentValues contentValues, Object obj) {
        populateValues(contentValues);
    }
}
