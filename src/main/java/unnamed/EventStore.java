/*
 * Storage contract for transport events, keyed by transport context: events are persisted, loaded,
 * recorded as sent or deleted, with a next call time kept per context. As a Closeable, the store
 * is released with close.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.io.Closeable;

public interface EventStore extends Closeable {
   long getNextCallTime(TransportContext context);

   boolean hasPendingEvents(TransportContext context);

   void deleteEvents(Iterable<StoredEvent> events);

   Iterable<StoredEvent> loadEvents(TransportContext context);

   void setNextCallTime(long time, TransportContext context);

   SavedEvent persist(TransportContext context, EventInternal event);

   int countEvents();

   void recordSent(Iterable<StoredEvent> events);

   Iterable<TransportContext> loadContexts();
}
