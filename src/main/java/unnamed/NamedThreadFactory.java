package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;

    public NamedThreadFactory(String str) {
        this.namePrefix = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrapped = new WrappedRunnable(runnable);
        Thread newThread = this.defaultFactory.newThread(wrapped);
        // Every thread gets exactly the prefix as its name, with no counter, so threads from one
        // factory share a name.
        newThread.setName(this.namePrefix);
        return newThread;
    }
}
