/*
 * Defers inserting a user id and count into the user cache: the constructor only stores both
 * values, and they are passed on when run executes.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.user.UserCacheManager;

public final class CacheInsertAction implements Action {
    public final String userId;
    public final int count;

    public CacheInsertAction(String userId, int count) {
        this.userId = userId;
        this.count = count;
    }

    @Override
    public void run() {
        UserCacheManager.insertIfNotExists(userId, count);
    }
}
