/*
 * Keeps a title, action, event time and event, and when a deferred result arrives, passes all four
 * to the ItemStore that the result provides.
 */
package unnamed;

public final class ActionCallback implements DeferredValue.ResultCallback {
    public final String title;
    public final String action;
    public final long eventTime;
    public final EventData event;

    public ActionCallback(String title, String action, long eventTime, EventData event) {
        this.title = title;
        this.action = action;
        this.eventTime = eventTime;
        this.event = event;
    }

    /**
     * The cast throws ClassCastException if the provided value is not an ItemStore.
     */
    @Override
    public final void onResult(Provider5 result) {
        ((ItemStore) result.get()).store(this.title, this.action, this.eventTime, this.event);
    }
}
