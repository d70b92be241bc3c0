/*
 * Declares a single method that takes a raw Guava Range; implementations supply the query itself.
 */
package unnamed;

import com.google.common.collect.Range;

public interface RangeQuery {

  com.google.android.connecteddevice.calendarsync.android.b queryRange(Range range);

}
