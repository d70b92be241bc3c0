/*
 * Singleton converter whose provide call returns what the reader currently held in
 * SnapshotHolder.instance reads, cast to SnapshotReader.
 */
package unnamed;

import java.util.List;

public final class ConfigSnapshotProvider implements Converter {
   public static final ConfigSnapshotProvider INSTANCE = new ConfigSnapshotProvider();

   @Override
   public final Object provide() {
      List entries = ConnectionConstants.ENTRIES;
      return ((SnapshotReader)SnapshotHolder.instance.get()).read();
   }
}
