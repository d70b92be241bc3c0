/*
 * Worker thread that drains a shared task queue for a TaskExecutor. run first takes a permit from
 * the owner's thread semaphore, then polls and runs tasks. When the queue is empty it waits up to
 * 30 s on its own lock, rechecks the queue under the owner's threadLock, and exits if no task has
 * arrived. quit returns the permit, wakes threadLock waiters and clears whichever owner field
 * (worker or network thread) points at this thread.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorkerThread extends Thread
{
    public final TaskExecutor owner;
    public final Object lock;
    public final BlockingQueue<Task2<?>> taskQueue;
    /**
     * Keeps quit's side effects to a single run, since both the idle exit path and the finally
     * block call it.
     */
    public boolean released;
    
    public SchedulerWorkerThread(final TaskExecutor owner, final String name, final BlockingQueue queue) {
        super();
        this.released = false;
        this.owner = owner;
        Preconditions2.checkNotNull(queue);
        this.lock = new Object();
        this.taskQueue = queue;
        this.setName(name);
    }
    
    public final void handleInterrupt(final InterruptedException ex) {
        final Logger4 logger = this.owner.getLogger();
        final String string = StringFormatter.concat(this.getName(), " was interrupted");
        logger.warningLog.logWithValue(ex, string);
    }
    
    public final void quit() {
        synchronized (this.owner.threadLock) {
            // Without this check, the second quit call from run would release a second semaphore
            // permit.
            if (!this.released) {
                this.owner.threadSemaphore.release();
                this.owner.threadLock.notifyAll();
                final TaskExecutor owner = this.owner;
                if (this == owner.workerThread) {
                    owner.workerThread = null;
                }
                else if (this == owner.networkThread) {
                    owner.networkThread = null;
                }
                else {
                    owner.getLogger().errorLog.log("Current scheduler thread is neither worker nor network");
                }
                this.released = true;
            }
        }
    }
    
    @Override
    public final void run() {
        boolean semaphore = false;
        // Interrupts while waiting for a permit are logged and the acquire is retried, so the
        // thread never runs tasks without a permit.
        while (!semaphore) {
            try {
                this.owner.threadSemaphore.acquire();
                semaphore = true;
            }
            catch (InterruptedException ex) {
                this.handleInterrupt(ex);
            }
        }
        try {
            // The starting priority is captured before any task changes it, so tasks that keep the
            // priority get the original value back.
            final int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                final Task2<?> task = this.taskQueue.poll();
                if (task != null) {
                    // Tasks that do not keep the current priority run at background priority.
                    android.os.Process.setThreadPriority(task.keepsThreadPriority ? threadPriority : 10);
                    task.run();
                }
                else {
                    synchronized (this.lock) {
                        if (this.taskQueue.peek() == null) {
                            this.owner.getClass();
                            try {
                                // The wait ends after 30 s or when another thread notifies the
                                // lock, then falls through to the recheck below.
                                this.lock.wait(30000L);
                            }
                            catch (InterruptedException ex2) {
                                this.handleInterrupt(ex2);
                            }
                        }
                    }
                    // Rechecking and quitting while holding threadLock make the empty test and the
                    // clearing of the owner's thread field one step for any code that also locks
                    // threadLock. A task found here restarts the loop.
                    synchronized (this.owner.threadLock) {
                        if (this.taskQueue.peek() == null) {
                            this.quit();
                        }
                        else {
                            continue;
                        }
                    }
                    break;
                }
            }
        }
        finally {
            this.quit();
        }
    }
}
