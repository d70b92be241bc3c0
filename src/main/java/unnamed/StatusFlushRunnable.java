/*
 * Runs the status task through prepare, process and complete in that order, reading the task from
 * the host's owner on each run call.
 */
package unnamed;

public final class StatusFlushRunnable implements 
   Runnable {
    public final NdkCrashSyncSubscriber host;

    @Override
    public final void run() {
        StatusTask statusTask = this.host.owner.statusTask;
        statusTask.prepare();
        statusTask.process();
        statusTask.complete();
    }

    public StatusFlushRunnable(NdkCrashSyncSubscriber host) {
        this.host = host;
    }
}
