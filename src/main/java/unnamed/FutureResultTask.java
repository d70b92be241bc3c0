/*
 * Completion callback for one input of an aggregate future that gathers several futures' results
 * into a list. Each task owns one slot index in the aggregate's shared values list. It copies its
 * input's result into that slot. When propagateCancel is set, it instead turns a cancelled input
 * into cancelling the aggregate, and a failed input into failing it. Each run that gets past the
 * early return decrements the shared remaining counter. The run that brings the counter to zero
 * publishes a copy of the list through the completer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureResultTask implements Runnable {

    public final AggregateFuture aggregate;
    public final int index;
    public final CacheSource future;

    public FutureResultTask(AggregateFuture aggregateFuture, int index, CacheSource source) {
        this.aggregate = aggregateFuture;
        this.index = index;
        this.future = source;
    }

    // Stores this input's result; the last input to finish completes the aggregate.
    @Override
    public final void run() {
        int index = this.index;
        Future future = this.future;
        AggregateFuture aggregate = this.aggregate;
        AtomicInteger remaining = aggregate.remaining;
        ArrayList values = aggregate.values;
        Future delegate = aggregate.delegate;
        boolean done = delegate.isDone();
        boolean propagate = aggregate.propagateCancel;
        // This path returns before the try block, so remaining is not decremented for this input.
        if (done || values == null) {
            Checks.check("Future was done before all dependencies completed", propagate);
            return;
        }
        try {
            Checks.check("Tried to set value from future which is not done", future.isDone());
            // Each result goes to this task's own index, so the list keeps input order. For
            // example, inputs finishing in the order 2, 0, 1 still give [r0, r1, r2].
            values.set(index, Futures.getDone(future));
        } catch (CancellationException e) {
            if (propagate) {
                aggregate.cancel(false);
            }
        } catch (ExecutionException e) {
            if (propagate) {
                aggregate.completer.setException(e.getCause());
            }
        } catch (RuntimeException e) {
            if (propagate) {
                aggregate.completer.setException(e);
            }
        } catch (Error e) {
            // Unlike the other failures, an Error is reported even when propagateCancel is false.
            aggregate.completer.setException(e);
        } finally {
            // The decrement is in finally, so failed and cancelled inputs also count toward
            // completion. With three inputs, the third run takes the counter from 1 to 0.
            int left = remaining.decrementAndGet();
            Checks.check("Less than 0 remaining futures", left >= 0);
            if (left == 0) {
                // aggregate.values is read again here instead of using the local copy, because it
                // may have been cleared while this run was executing.
                ArrayList list = aggregate.values;
                if (list != null) {
                    // A new ArrayList is handed to the completer, so later writes to the shared
                    // list do not reach the published result.
                    aggregate.completer.set(new ArrayList(list));
                } else {
                    Checks.check(null, delegate.isDone());
                }
            }
        }
    }
}
