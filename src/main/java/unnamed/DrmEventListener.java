/*
 * Callback contract with four hooks: start, integer state, raw key bytes, and events that carry an
 * int, a UUID and a Query2.
 */
package unnamed;

import java.util.UUID;

public interface DrmEventListener {
    void onEvent(int i, UUID uuid, Query2 query2);

    void onKeys(byte[] bArr);

    void onStart();

    void onState(int i);
}
