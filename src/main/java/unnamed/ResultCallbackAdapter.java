/*
 * On a task result, removes its key from the shared pending-task map and sets its own completion
 * flag. It marks the registry idle once the map is empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultCallbackAdapter implements TaskListener {

    public final String key;
    public final AtomicBoolean completions;

    public ResultCallbackAdapter(String key, AtomicBoolean completions) {
        this.key = key;
        this.completions = completions;
    }

    @Override
    public void onResult(Object t) {
        Throwable error = (Throwable) t;
        HashMap pendingTasks = PendingTaskRegistry.pendingTasks;
        pendingTasks.remove(key);
        completions.set(true);
        // Removing an absent key still reaches this check, so a repeated call on an empty map sets
        // idle again.
        if (pendingTasks.size() == 0) {
            PendingTaskRegistry.setIdle(true);
        }
    }
}
