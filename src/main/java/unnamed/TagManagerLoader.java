/*
 * Holds the state for loading one tag container and starts that load at construction. The
 * constructor checks its required collaborators, queues a gtm.load event in pendingEvents, and
 * hands an InitialLoadTask to the executor, so loading begins as soon as the object exists.
 * Timeouts run on the scheduler through rescheduleTimeout, which keeps one scheduled future in
 * timeoutFuture. loadState is volatile, so a write from one thread is seen by reads on others.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TagManagerLoader {

    public final ExecutorService executor;

    public final ScheduledExecutorService scheduler;

    public final LoaderSettings settings;
    public final String containerId;
    public final LoaderListener listener;
    public final String serviceName;
    public final String environment;
    public final EventProxy eventSink;

    public final LoaderClock clock;

    public final TimeSource timeSource;
    public final Context context;
    public ServiceRegistry callback;
    public ArrayList pendingEvents;
    public volatile int loadState;
    public ScheduledFuture timeoutFuture;
    public boolean paused;


    public TagManagerLoader(Context context, String containerId, String environment, String serviceName, LoaderSettings settings, LoaderClock clock, ExecutorService executor, ScheduledExecutorService scheduler, EventProxy eventSink, LoaderListener listener) {
        this.timeSource = TagLogger.INSTANCE;
        // Every loader begins in load state 1.
        this.loadState = 1;
        this.pendingEvents = new ArrayList();
        this.timeoutFuture = null;
        this.paused = false;
        this.context = context;
        // containerId, clock, executor, scheduler and eventSink must be non-null, while settings,
        // listener, serviceName and environment may be null. A failed check throws before the load
        // event is queued or any task is started, though context and any fields assigned before
        // that check are already set.
        if (containerId == null) {
            throw new NullPointerException("null reference");
        } else {
            this.containerId = containerId;
            this.settings = settings;
            if (clock == null) {
                throw new NullPointerException("null reference");
            } else {
                this.clock = clock;
                if (executor == null) {
                    throw new NullPointerException("null reference");
                } else {
                    this.executor = executor;
                    if (scheduler == null) {
                        throw new NullPointerException("null reference");
                    } else {
                        this.scheduler = scheduler;
                        if (eventSink == null) {
                            throw new NullPointerException("null reference");
                        } else {
                            this.eventSink = eventSink;
                            this.listener = listener;
                            this.serviceName = serviceName;
                            this.environment = environment;
                            // The load event is queued before the initial task is submitted, so it
                            // is already in pendingEvents when the task is handed over.
                            Channel loadEvent = new Channel("gtm.load", new Bundle(), "gtm", new Date(), false, this.eventSink);
                            this.pendingEvents.add(loadEvent);
                            // The task receives this from inside the constructor and may run
                            // before the constructor returns; every field is assigned before this
                            // point.
                            this.executor.execute(new InitialLoadTask(this));
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels any previous timeout without interrupting it if it is already running, then
     * schedules LoaderTask(context, 0) delayMillis later. For example, 5000 fires five seconds
     * after the call. Only the newest future is kept in timeoutFuture.
     */
    public static void rescheduleTimeout(final TagManagerLoader context, long delayMillis) {
        Future previous = context.timeoutFuture;
        if (previous != null) {
            previous.cancel(false);
        }

        LoaderTask task = new LoaderTask(context, 0);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        context.timeoutFuture = context.scheduler.schedule(task, delayMillis, unit);
    }
}
