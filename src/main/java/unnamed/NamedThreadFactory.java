/*
 * ThreadFactory that wraps each task with a priority, builds the thread with the default factory
 * and names it.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory(String str) {
        // Priority defaults to 0.
        this(str, 0);
    }

    public NamedThreadFactory(String str, int priority) {
        this.namePrefix = str;
        this.priority = priority;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrapped = new WrappedRunnable(runnable, this.priority);
        Thread newThread = this.defaultFactory.newThread(wrapped);
        // Every thread gets exactly namePrefix with no counter, so threads from one factory share
        // a name.
        newThread.setName(this.namePrefix);
        return newThread;
    }
}
