/*
 * Resolvable future tied to a scheduled task that the factory creates during construction. The f
 * override cancels that task, and delay and ordering queries are answered by the scheduled task
 * rather than by this future.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledResolvableFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {

    public final ScheduledFuture<?> scheduledFuture;

    public interface ScheduledFutureFactory<T> {
        ScheduledFuture<?> create(CompleterToken<T> completerToken);
    }

    public interface CompleterToken<T> {
    }

    public ScheduledResolvableFuture(ScheduledFutureFactory<V> scheduledFutureFactory) {
        // The factory is called once, here, with a fresh token that has no methods, so the factory
        // gets nothing from the token beyond its identity.
        this.scheduledFuture = scheduledFutureFactory.create(new CompleterToken<V>() {
        });
    }

    @Override
    public final void f() {
        Object value = a;
        // cancel the scheduled task, interrupting it only if this future was cancelled with interruption
        this.scheduledFuture.cancel(value instanceof AbstractResolvableFuture.b && ((AbstractResolvableFuture.b) value).a);
    }

    @Override
    public final int compareTo(Delayed other) {
        // Comparison uses the scheduled task's own delay, so this future sorts exactly where its
        // task would among other delayed items.
        return this.scheduledFuture.compareTo(other);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }
}
