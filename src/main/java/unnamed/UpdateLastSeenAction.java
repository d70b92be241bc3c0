/*
 * Deferred action holding a user id and a timestamp. run() hands both to
 * UserCacheManager.updateLastSeen, and nothing is written before run() is called.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;

public final class UpdateLastSeenAction implements Action {
    public final String userId;
    public final long lastSeenTimestamp;

    public UpdateLastSeenAction(String str, long j) {
        this.userId = str;
        this.lastSeenTimestamp = j;
    }

    @Override
    public final void run() {
        UserCacheManager.updateLastSeen(this.userId, this.lastSeenTimestamp);
    }
}
