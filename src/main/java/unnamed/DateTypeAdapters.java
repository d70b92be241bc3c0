package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public final class DateTypeAdapters {

  /**
   * When this is false, all five adapter fields are null, so callers must test this flag before
   * using any of them.
   */
  public static final boolean IS_SQL_DATE_PRESENT;

  public static DateTypeAdapter.DateType SQL_DATE_ADAPTER;
  public static DateTypeAdapter.DateType SQL_TIMESTAMP_ADAPTER;
  public static TypeAdapterFactory DATE_ADAPTER_FACTORY;
  public static TypeAdapterFactory TIME_ADAPTER_FACTORY;
  public static TypeAdapterFactory TIMESTAMP_ADAPTER_FACTORY;

  /**
   * Only ClassNotFoundException is caught; other loading errors propagate out of the static
   * initializer.
   */
  private static boolean isSqlDateIsPresent() {
    boolean hasSqlDate;
    try {
      Class.forName("java.sql.Date");
      hasSqlDate = true;
    } catch (ClassNotFoundException e) {
      hasSqlDate = false;
    }
    return hasSqlDate;
  }

  static {
    IS_SQL_DATE_PRESENT = isSqlDateIsPresent();

    if (IS_SQL_DATE_PRESENT) {
      SQL_DATE_ADAPTER = new DateTypeAdapter.DateType(Date.class) {
            @Override
            public final java.util.Date deserialize(java.util.Date deserialized) {
              // Only the millisecond instant is carried over into the java.sql.Date.
              return new Date(deserialized.getTime());
            }
          };
      SQL_TIMESTAMP_ADAPTER = new DateTypeAdapter.DateType(java.sql.Timestamp.class) {
            @Override
            public final java.util.Date deserialize(java.util.Date deserialized) {
              // This is slightly lossy--ideally the Timestamp would capture the nanoseconds
              // from the serialized version. That's not possible here, but as long as java.sql code
              // consistently uses Timestamp, the nanoseconds will never be lost. If a java.util.Date
              // is converted to Timestamp and then re-serialized, that's the rare problem.
              return new java.sql.Timestamp(deserialized.getTime());
            }
          };
      DATE_ADAPTER_FACTORY = SqlDateTypeAdapter.FACTORY;
      TIME_ADAPTER_FACTORY = SqlTimeTypeAdapter.FACTORY;
      TIMESTAMP_ADAPTER_FACTORY = TimestampAdapter.FACTORY;
    } else {
      SQL_DATE_ADAPTER = null;
      SQL_TIMESTAMP_ADAPTER = null;
      DATE_ADAPTER_FACTORY = null;
      TIME_ADAPTER_FACTORY = null;
      TIMESTAMP_ADAPTER_FACTORY = null;
    }
  }
}
