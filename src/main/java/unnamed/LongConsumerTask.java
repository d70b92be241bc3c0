/*
 * Serves two callbacks from one target and request pair. accept passes the Long to C4Collection.q,
 * with target as the collection and request as a String. execute looks up request, as a transport
 * context, in the target uploader's event store.
 */
package unnamed;

import com.couchbase.lite.internal.core.C4Collection;

public final class LongConsumerTask implements ValueConsumer, SyncGuard.CriticalSection {
  public final Object target;

  public final Object request;

  public LongConsumerTask(Object target, Object request) {
    this.target = target;
    this.request = request;
  }

  @Override
  public final void accept(Object object) {
    C4Collection.q((C4Collection)this.target, (String)this.request, (Long)object);
  }

  @Override
  public final Object execute() {
    TransportUploader uploader = (TransportUploader)this.target;
    com.google.android.datatransport.runtime.c transportContext = (com.google.android.datatransport.runtime.c)this.request;
    return uploader.eventStore.lookup(transportContext);
  }
}
