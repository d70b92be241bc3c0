/*
 * Fills a content-values row by putting the fixed number 600 into the calendar access level
 * column.
 */
package unnamed;

import android.content.ContentValues;
import android.provider.CalendarContract;

public final class CalendarAccessLevelValues extends ContentValuesRowMapper {
    @Override
    public final void populateValues(ContentValues contentValues) {
        int editorAccess = 600;
        contentValues.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, editorAccess);
    }
}
