/*
 * Creates threads from the JDK default factory, with each task run through RunnableWrapper and
 * each thread named by a prefix plus a counter value.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final AtomicLong counter;
    public final String prefix;

    public NamedThreadFactory2(String prefix, AtomicLong counter) {
        this.prefix = prefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadFactory factory = Executors.defaultThreadFactory();
        Thread thread = factory.newThread(new RunnableWrapper(runnable));
        // getAndIncrement numbers threads from the counter's current value, so factories sharing
        // one counter still produce distinct names. For example, prefix pool- with the counter at
        // 0 gives pool-0, then pool-1.
        thread.setName(prefix + this.counter.getAndIncrement());
        return thread;
    }
}
