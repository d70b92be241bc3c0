package unnamed;

/**
 * Carries the EventSource provider without asking it for a value.
 */
public final class EventProviderHolder {

    public final ValueProvider<EventSource> eventProvider;

    public EventProviderHolder(ValueProvider<EventSource> eventProvider) {
        this.eventProvider = eventProvider;
    }
}
