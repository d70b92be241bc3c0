/*
 * Tracks pending results and error callbacks in weakly keyed synchronized maps, each entry flagged
 * with a Boolean, and fails them in bulk through releaseAll. Because the keys are weak, an entry
 * disappears once nothing else references its key.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
   /**
    * Each value is a Boolean flag; releaseAll fails the entries whose flag is true, or all entries
    * when forApi is set.
    */
   public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
   public final Map pendingCallbacks = Collections.synchronizedMap(new WeakHashMap());

   public final void releaseAll(boolean forApi, Status status) {
      HashMap results;
      // Copies the map while holding its own lock, so the loops below cannot race with additions
      // or removals, and the callbacks run without that lock held.
      synchronized(this.pendingResults) {
         results = new HashMap(this.pendingResults);
      }

      HashMap callbacks;
      synchronized(this.pendingCallbacks) {
         callbacks = new HashMap(this.pendingCallbacks);
      }

      Iterator iterator = results.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // With forApi false, only entries flagged true receive the status; a null flag would
         // throw when unboxed.
         if (forApi || (Boolean)entry.getValue()) {
            ((BasePendingResult)entry.getKey()).c(status);
         }
      }

      iterator = callbacks.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if (forApi || (Boolean)entry.getValue()) {
            ((ErrorCallback)entry.getKey()).onError(new ApiException(status));
         }
      }
   }
}
