/*
 * Suspend-style local store keyed by UUID. Each operation takes a CoroutineCallback continuation
 * and returns Object, so it can either return its result directly or signal suspension and deliver
 * the result later through the continuation.
 */
package unnamed;

import java.time.Instant;
import java.util.UUID;

public interface LocalDataSource {

    Object clearCache(CoroutineCallback continuation);

    Object count(CoroutineCallback continuation);

    Object loadAll(CoroutineCallback continuation);

    Object deleteById(UUID id, CoroutineCallback continuation);

    Object existsById(UUID id, CoroutineCallback continuation);

    Object findById(UUID id, CoroutineCallback continuation);

    Object updateTimestamp(UUID id, Instant timestamp, CoroutineCallback continuation);

    Object getStatus(UUID id, CoroutineCallback continuation);

    Object markDeleted(UUID id, CoroutineCallback continuation);

    Object markSynced(UUID id, CoroutineCallback continuation);

    /**
     * Four insert overloads, chosen at compile time by argument type, cover records, events,
     * sessions and entries.
     */
    Object insert(LocalRecord record, CoroutineCallback continuation);

    Object insert(LocalEvent event, CoroutineCallback continuation);

    Object insert(LocalSession session, CoroutineCallback continuation);

    Object insert(LocalEntry entry, CoroutineCallback continuation);
}
