/*
 * Binds a calendar source, a content resolver and a flags value once, then creates a new query
 * result object for each requested range. Every queryRange call returns a separate instance
 * holding these three stored values and the given range.
 */
package unnamed;

import android.content.ContentResolver;

import com.google.common.collect.Range;

public final class CalendarEventsFactory implements RangeQuery {

  public final int flags;
  public final CalendarSource source;
  public final ContentResolver contentResolver;

  public CalendarEventsFactory(
      CalendarSource source, ContentResolver contentResolver, int flags) {
    this.source = source;
    this.contentResolver = contentResolver;
    this.flags = flags;
  }

  @Override
  public final com.google.android.connecteddevice.calendarsync.android.b queryRange(Range queryRange) {
    return new com.google.android.connecteddevice.calendarsync.android.b(
        source,
        contentResolver,
        flags,
        queryRange);
  }
}
