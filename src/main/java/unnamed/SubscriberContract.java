package unnamed;

/**
 * Adds no members of its own to ObservableSource.
 */
public interface SubscriberContract extends ObservableSource {}
