/*
 * Restores a queue of pending topic operations from shared preferences. load creates an instance
 * and, under the deque's lock, refills the deque from the comma-separated string stored under
 * topic_operation_queue, skipping empty pieces. The executor is stored on the instance, but load
 * does not use it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {
    public final ArrayDeque<String> pendingTopics;
    public final SharedPreferences preferences;
    public final String queueKey;
    public final String separator;
    public final Executor executor;

    public TopicOperationQueue(SharedPreferences preferences, Executor executor) {
        this.pendingTopics = new ArrayDeque<>();
        this.preferences = preferences;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    public static TopicOperationQueue load(SharedPreferences sharedPreferences, Executor executor) {
        TopicOperationQueue instance = new TopicOperationQueue(sharedPreferences, executor);

        synchronized (instance.pendingTopics) {
            instance.pendingTopics.clear();
            String pendingQueue = instance.preferences.getString(instance.queueKey, "");
            // A stored value with no comma is ignored, so a,b, yields a and b, while a alone
            // yields an empty queue.
            if (!TextUtils.isEmpty(pendingQueue) && pendingQueue.contains(instance.separator)) {
                String separator = instance.separator;
                // The -1 limit keeps trailing empty strings, which the isEmpty check below then
                // drops.
                String[] queue = pendingQueue.split(separator, -1);

                for (String element : queue) {
                    if (!TextUtils.isEmpty(element)) {
                        instance.pendingTopics.add(element);
                    }
                }
            }
        }

        return instance;
    }
}
