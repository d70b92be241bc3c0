/*
 * Wraps a single ScheduledItemsHolder, exposed read-only as source.
 */
package unnamed

public class Holder(
    public val source: ScheduledItemsHolder
)
