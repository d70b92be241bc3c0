/*
 * Holds callbacks for later delivery, each paired with the executor it should run on. Entries live
 * in a ConcurrentHashMap keyed by callback, stored under the ListenerType.class key of an outer
 * map, which is created on first registration.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class TaskListenerRegistry implements ListenerRegistry, SettingsHolder {
    public final Executor executor;

    public ArrayDeque pendingTasks = new ArrayDeque();

    /**
     * Outer map from a type key to a ConcurrentHashMap of callback to executor; only
     * ListenerType.class is used here.
     */
    public final HashMap listenersByType = new HashMap();

    public TaskListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void register(ResultCallback2 resultCallback2) {
        // Falls back to the executor given to the constructor.
        registerWithExecutor(this.executor, resultCallback2);
    }

    @Override
    public final void registerWithExecutor(Executor executor, ResultCallback2 resultCallback2) {
        // Synchronized so two threads cannot both create the inner map; registering the same
        // callback again replaces its executor.
        synchronized (this) {
            // Throws NullPointerException for a null executor before anything is stored.
            executor.getClass();
            if (!this.listenersByType.containsKey(ListenerType.class)) {
                this.listenersByType.put(ListenerType.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(ListenerType.class)).put(resultCallback2, executor);
        }
    }
}
