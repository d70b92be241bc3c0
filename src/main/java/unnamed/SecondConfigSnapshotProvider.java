/*
 * Singleton converter whose provide call returns what the reader currently held in
 * SecondSnapshotHolder.instance reads, cast to SecondSnapshotReader.
 */
package unnamed;

import java.util.List;

public final class SecondConfigSnapshotProvider implements Converter {
   public static final SecondConfigSnapshotProvider INSTANCE = new SecondConfigSnapshotProvider();

   @Override
   public final Object provide() {
      List entries = ConnectionConstants.ENTRIES;
      return ((SecondSnapshotReader)SecondSnapshotHolder.instance.get()).read();
   }
}
