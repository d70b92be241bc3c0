/*
 * Writes the stored long under the key originalInstanceTime when asked to fill a ContentValues
 * row.
 */
package unnamed;

import android.content.ContentValues;

public final class OriginalInstanceTimeUpdate extends ContentValuesRowMapper {
  public final long instanceTime;

  public OriginalInstanceTimeUpdate(long instanceTime) {
    super();
    this.instanceTime = instanceTime;
  }

  @Override
  public void populateValues(ContentValues values) {
    values.put("originalInstanceTime", this.instanceTime);
  }
}
