/*
 * Static helpers for map fields that report immutability and merge one map into another, copying
 * the destination first when it is immutable.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.MapFieldLite;

import java.util.AbstractMap;

public final class MapMerger {
   public static final boolean isImmutable(Object map) {
      return !((MapFieldLite) map).isMutable();
   }

   public static final MapFieldLite mergeInto(Object destination, Object source) {
      MapFieldLite result = (MapFieldLite) destination;
      AbstractMap sourceMap = (MapFieldLite) source;
      // An empty source returns the destination unchanged, even when it is immutable.
      if (!sourceMap.isEmpty()) {
         if (!result.isMutable()) {
            // The copy becomes the result, so callers must use the returned map.
            result = result.mutableCopy();
         }

         result.ensureMutable();
         if (!sourceMap.isEmpty()) {
            result.putAll(sourceMap);
         }
      }

      return result;
   }
}
