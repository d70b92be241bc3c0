/*
 * Callback that receives a single UUID value through onUuid.
 */
package unnamed;

import java.util.UUID;

public interface UuidCallback {
    void onUuid(UUID uuid);
}
