/*
 * Wraps one delegate object whose type depends on kind and forwards calls to it, so one class can
 * act as a task queue, a task continuation, a string-keyed map, a presenter reset hook or a field
 * wrapper. The no-argument constructor gives kind 3 with a fresh SmallArrayMap, the ServiceHost
 * constructor kind 1, and the Field constructor kind 4; the two-argument constructor accepts any
 * pairing. Each method casts delegate to the type it needs, so calling one that does not match the
 * delegate throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;

public class Delegator implements TaskQueue, TaskContinuation {
    /**
     * Fixed at construction; only toString reads it, and every other method relies on the caller
     * pairing it with a matching delegate.
     */
    public final int kind;
    public final Object delegate;

    public Delegator() {
        this.kind = 3;
        this.delegate = new SmallArrayMap<>();
    }

    @Override
    public final ComponentLog getConfig() {
        ComponentLog log = ((ServiceHost) this.delegate).log;
        ServiceHost.requireInitialized(log);
        return log;
    }

    /**
     * Takes the value first and the key second, the reverse of Map.put.
     */
    public final void put2(Object value, String key) {
        ((Map) this.delegate).put(key, value);
    }

    @Override
    public final Object then(Task task) {
        ArrayList arrayList = new ArrayList<>();
        // Copies the delegate collection's elements into a new list, so combine works on that copy
        // rather than the live collection.
        arrayList.addAll((Collection) this.delegate);
        return TaskGroups.combine(arrayList);
    }

    public final Object getOrDefault(Object defaultValue, String key) {
        Object stored = ((Map) this.delegate).get(key);
        // Returns the stored value only when it is non-null and defaultValue is an instance of its
        // class: stored Integer 5 with default 0 gives 5, stored "a" with default 0 gives 0, and a
        // null default always comes back as null.
        return (stored == null || !stored.getClass().isInstance(defaultValue)) ? defaultValue : stored;
    }

    @Override
    public final TaskExecutor getDispatcher() {
        TaskExecutor taskExecutor = ((ServiceHost) this.delegate).taskExecutor;
        ServiceHost.requireInitialized(taskExecutor);
        return taskExecutor;
    }

    @Override
    public final Context getContext() {
        return ((ServiceHost) this.delegate).context;
    }

    @Override
    public final ServiceLogger getLogger() {
        return ((ServiceHost) this.delegate).logger;
    }

    @Override
    public final Errors getFactory() {
        return ((ServiceHost) this.delegate).errors;
    }

    public final void reset(PresenterModel presenterModel) {
        PresenterBase presenterBase = (PresenterBase) this.delegate;
        presenterBase.model = presenterModel;
        // The new model is assigned before the queued requests run, and the queue and saved state
        // are cleared only after every request has executed.
        for (Task3 task3 : (LinkedList<Task3>) presenterBase.pendingRequests) {
            PresenterModel currentModel = ((PresenterBase) this.delegate).model;
            task3.execute();
        }
        ((PresenterBase) this.delegate).pendingRequests.clear();
        ((PresenterBase) this.delegate).savedState = null;
    }

    public final SessionState getSession() {
        return ((ServiceHost) this.delegate).session;
    }

    public final RegistryState getRegistry() {
        return ((ServiceHost) this.delegate).registry;
    }

    public final SharedPreferencesHolder getExecutor() {
        SharedPreferencesHolder sharedPreferencesHolder = ((ServiceHost) this.delegate).preferences;
        ServiceHost.requireComponent(sharedPreferencesHolder);
        return sharedPreferencesHolder;
    }

    public final EventParamValidator getScheduler() {
        EventParamValidator eventParamValidator = ((ServiceHost) this.delegate).eventParamValidator;
        ServiceHost.requireComponent(eventParamValidator);
        return eventParamValidator;
    }

    public void shutdown() {
        TaskExecutor taskExecutor = ((ServiceHost) this.delegate).taskExecutor;
        ServiceHost.requireInitialized(taskExecutor);
        taskExecutor.shutdown();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return ((Field) this.delegate).toString();
            default:
                return super.toString();
        }
    }

    public Delegator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public Delegator(ServiceHost host) {
        this.kind = 1;
        ArgumentChecks.checkNotNull(host);
        this.delegate = host;
    }

    public Delegator(Field field) {
        this.kind = 4;
        Objects.requireNonNull(field);
        this.delegate = field;
    }
}
