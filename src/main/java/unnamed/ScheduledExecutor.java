/*
 * Implements an RxJava Scheduler that runs work synchronously on the thread that submits it.
 * Direct scheduling runs the hook-decorated task at once, after sleeping if a delay is given. Each
 * worker keeps TimedTask entries in a priority queue. The first enqueue on an idle worker drains
 * that queue itself, while nested enqueues from running tasks only add entries. Delayed worker
 * tasks are wrapped in SleepingRunnable, which waits out any remaining delay when it is reached.
 */
package unnamed;

import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on the calling thread; a delayed task blocks that thread
 * until it is due.
 * <p>The tasks of a worker run in the order of their due time, tasks with
 * the same time in the order they were scheduled.</p>
 */
public final class ScheduledExecutor extends Scheduler {

    public static final int ZERO;

    static {
        ZERO = 0;
        new ScheduledExecutor();
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new Worker2();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        RxJavaPlugins.onSchedule(run).run();
        // The task has already finished, so there is nothing left to cancel.
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            unit.sleep(delay);
            final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
            decoratedRun.run();
        } catch (InterruptedException e) {
            Thread t = Thread.currentThread();
            t.interrupt();
            RxJavaPlugins.onError(e);
        }

        return EmptyDisposable.INSTANCE;
    }

    /**
     * Worker that runs its tasks on the thread that schedules them.
     */
    public static final class Worker2 extends Worker {
        /** The thread-safe priority queue implementation. */
        public final PriorityBlockingQueue<TimedTask> queue;

        /** Counts pending enqueue calls; the caller that raises it from zero drains the queue. */
        public final AtomicInteger wip;

        /** The sequence counter for retaining the order of tasks with the same time. */
        public final AtomicInteger sequenceNumber;

        public volatile boolean disposed;

        public Worker2() {
            queue = new PriorityBlockingQueue<TimedTask>();
            wip = new AtomicInteger();
            sequenceNumber = new AtomicInteger();
        }

        @Override
        public Disposable schedule(Runnable run) {
            TimeUnit millis = TimeUnit.MILLISECONDS;
            // Converting milliseconds to milliseconds leaves the value unchanged, so the due time
            // is simply now.
            return enqueue(millis.convert(System.currentTimeMillis(), millis), run);
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            TimeUnit millis = TimeUnit.MILLISECONDS;
            // For example, now = 1000 ms and a delay of 2 seconds gives execTime = 3000.
            long execTime = millis.convert(System.currentTimeMillis(), millis) + unit.toMillis(delay);

            // The queue only orders tasks and never waits, so the wrapper does the sleeping until
            // execTime when the drain loop reaches it.
            return enqueue(execTime, new SleepingRunnable(run, this, execTime));
        }

        public Disposable enqueue(long timeMillis, Runnable run) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            // incrementAndGet numbers tasks from 1, which keeps submission order among tasks with
            // equal due times.
            TimedTask timedTask = new TimedTask(run, timeMillis, sequenceNumber.incrementAndGet());
            queue.add(timedTask);

            if (wip.getAndIncrement() == 0) {

                // missed counts the wip increments this drainer has accounted for, and it
                // subtracts them only when it finds the queue empty.
                int missed = 1;

                for (;;) {

                    if (disposed) {
                        // Disposal during the drain discards every queued entry.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    timedTask = queue.poll();

                    if (timedTask == null) {
                        // Example: a running task enqueues once, raising wip to 2. The drainer
                        // runs that task, finds the queue empty and drops wip to 1, so it loops.
                        // On the next empty poll wip reaches 0 and it returns.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!timedTask.disposed) {
                        timedTask.task.run();
                    }
                }
            } else {
                // A nested call returns a handle that can cancel its entry before the outer drain
                // loop reaches it.
                return Disposables.fromRunnable(new RemoveFromQueueTask(timedTask));
            }
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public final class RemoveFromQueueTask implements Runnable {
            public final TimedTask entry;

            public RemoveFromQueueTask(TimedTask entry) {
                this.entry = entry;
            }

            @Override
            public void run() {
                // The flag is set as well as the entry removed, so the drain loop still skips the
                // entry if it polled it before remove ran.
                entry.disposed = true;
                queue.remove(entry);
            }
        }
    }

    /**
     * The time-sortable {@code Runnable}.
     */
    public static final class TimedTask implements Comparable<TimedTask> {
        public final Runnable task;
        public final long time;
        public final int sequence;

        public volatile boolean disposed;

        public TimedTask(Runnable task, Long time, int sequence) {
            this.task = task;
            this.time = time;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(TimedTask o) {
            int result = Long.compare(time, o.time);

            if (result == 0) {
                result = Integer.compare(sequence, o.sequence);
            }

            return result;
        }
    }

    public static final class SleepingRunnable implements Runnable {

        public final Runnable task;
        public final Worker2 worker;
        public final long execTime;

        public SleepingRunnable(Runnable task, Worker2 worker, long execTime) {
            this.task = task;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // The worker is checked both before and after sleeping, so a disposal during the wait
            // still stops the task.
            if (worker.disposed) {
                return;
            }

            TimeUnit millis = TimeUnit.MILLISECONDS;
            final long time = millis.convert(System.currentTimeMillis(), millis);
            // Only a future due time causes a sleep; a past or current one runs at once.
            if (execTime > time) {

                try {
                    Thread.sleep(execTime - time);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait, restores the flag, reports the error and skips
                    // the task.
                    Thread t = Thread.currentThread();
                    t.interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }

            if (!worker.disposed) {
                task.run();
            }
        }
    }
}
