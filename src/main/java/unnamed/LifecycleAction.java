package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records a named action's lifecycle: a start point fixed at construction from the Builder, an end
 * point set later, and a map from each lifecycle event type to the time that event was reported.
 * The interface's state methods are wired to these fields: getDefaultState returns the start,
 * while setDefaultState writes the end and getCurrentState reads it back. The started flag is only
 * exposed; nothing in this class changes it.
 */
public final class LifecycleAction<T extends Enum<T>> implements ObservableLoader<T> {
    public final String name;
    public final TimePoint startPoint;
    /**
     * Null until setDefaultState is called, and the only field that is reassigned after
     * construction.
     */
    public TimePoint endPoint;
    public final ActionSource parentAction;
    @Deprecated
    public final ActivityAction legacyAction;
    /**
     * Raw map keyed by event type, with a TimePoint built from the event's timestamp and nanoTime
     * as each value.
     */
    public final HashMap lifecycleEvents = new HashMap();
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Copies the builder's references once, so reassigning Builder fields afterwards does not
     * affect this instance.
     */
    public LifecycleAction(Builder builder) {
        this.name = builder.name;
        this.startPoint = builder.startPoint;
        this.parentAction = builder.parentAction;
        this.legacyAction = builder.legacyAction;
    }

    @Override
    public final AtomicBoolean getRunningFlag() {
        return this.started;
    }

    @Override
    public final TimePoint getDefaultState() {
        return this.startPoint;
    }

    @Override
    public final ActivityAction getLegacyState() {
        return this.legacyAction;
    }

    @Override
    public final void setDefaultState(TimePoint timePoint) {
        this.endPoint = timePoint;
    }

    @Override
    public final HashMap getListeners() {
        return this.lifecycleEvents;
    }

    @Override
    public final TimePoint getCurrentState() {
        return this.endPoint;
    }

    @Override
    public final ActionSource getDataSource() {
        return this.parentAction;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addListener(LifecycleEvent<T> lifecycleEvent) {
        // Adding an event whose type is already present replaces the earlier time, because
        // HashMap.put overwrites the key.
        this.lifecycleEvents.put(lifecycleEvent.type, new TimePoint(lifecycleEvent.timestamp, lifecycleEvent.nanoTime));
    }

    @Override
    public final String toString() {
        return "LifecycleActionImpl{name='" + this.name + "', startPoint=" + this.startPoint + ", endPoint=" + this.endPoint + ", parentAction=" + this.parentAction + ", lifecycleEvents=" + this.lifecycleEvents + '}';
    }

    public static final class Builder {
        public String name;
        public TimePoint startPoint;
        public ActionSource parentAction;
        @Deprecated
        public ActivityAction legacyAction;
    }
}
