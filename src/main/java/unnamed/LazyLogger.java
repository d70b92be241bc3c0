/*
 * Logger front that forwards each call to a resolved target: the delegate once it is set, a no-op
 * logger when muted, and otherwise a lazily built FallbackLogger. That FallbackLogger shares this
 * logger's name and event queue and points back to it as owner. Equality and hashing use only the
 * name.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.helpers.NOPLogger;

public final class LazyLogger implements StatusCallback2 {
    public volatile StatusCallback2 delegate;
    public Boolean logMethodFlag;
    public Method logMethod;
    public FallbackLogger fallback;
    public final String tag;
    public final Queue<QueuedLogEvent> eventQueue;
    public final boolean muted;

    public LazyLogger(String name, LinkedBlockingQueue eventQueue, boolean muted) {
        super();
        this.tag = name;
        this.eventQueue = eventQueue;
        this.muted = muted;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o != null && this.getClass() == o.getClass()) {
            // Only the names are compared, so muted, delegate and queue play no part in equality.
            return this.tag.equals(((LazyLogger)o).tag) ? true : false;
        }

        return false;
    }

    @Override
    public String getName() {
        return this.tag;
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public void onDismiss() {
        this.resolveDelegate().onDismiss();
    }

    @Override
    public void onStatus(String message) {
        this.resolveDelegate().onStatus(message);
    }

    /**
     * A set delegate wins even when muted. The fallback is built once and reused on every later
     * call until a delegate appears.
     */
    public StatusCallback2 resolveDelegate() {
        if(this.delegate != null) {
            return this.delegate;
        }

        if(this.muted) {
            return NOPLogger.a;
        }

        if(this.fallback == null) {
            FallbackLogger logger = new FallbackLogger();
            logger.owner = this;
            logger.name = this.tag;
            logger.eventQueue = this.eventQueue;
            this.fallback = logger;
        }

        return this.fallback;
    }

    // Caches whether the delegate has a log(LogEvent) method.
    public boolean hasLogMethod() {
        // A cached answer returns without reflection. Only the first call looks the method up, and
        // it keeps the found Method in logMethod.
        Boolean flag = this.logMethodFlag;
        if(flag != null) {
            return flag;
        }

        // delegate must already be set, because a null delegate throws NullPointerException at
        // getClass().
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", LogEvent.class);
            this.logMethodFlag = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.logMethodFlag = Boolean.FALSE;
        }

        return this.logMethodFlag;
    }
}
