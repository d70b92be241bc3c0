/*
 * A background thread that lowers itself to Process priority 19 and then does nothing but wait on
 * its own monitor.
 */
package unnamed;

import android.os.Process;

public final class PriorityThread extends Thread {
    public PriorityThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(19);
        synchronized (this) {
            // Parks the thread at lowest priority until it is interrupted
            try {
                // The loop waits again after any notify or spurious wakeup, so only an interrupt
                // makes run return and the thread end.
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
