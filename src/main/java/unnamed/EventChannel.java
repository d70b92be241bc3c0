/*
 * Analytics channel state built from a tracker context: the context's tracker, an empty pending
 * task list and a connection bound to the context.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;

@VisibleForTesting
public class EventChannel {
    public final ChannelConnection connection;
    public final ArrayList pendingTasks;
    public final TrackerContext config;
    public final AnalyticsTracker3 store;
    public boolean started;

    @VisibleForTesting
    public EventChannel(TrackerContext channelConfig) {
        AnalyticsTracker3 store = channelConfig.tracker;
        Preconditions2.checkNotNull(store);
        this.store = store;
        this.pendingTasks = new ArrayList();
        ChannelConnection connection = new ChannelConnection(this, channelConfig.context);
        // The connection is marked active at once, while started stays false until other code sets
        // it.
        connection.active = true;
        this.connection = connection;
        this.config = channelConfig;
    }
}
