/*
 * Event task that, when executed, records the given activity, screen name and screen title as the
 * current screen in the host service's event logger, stamped with the task's inherited timestamp.
 */
package unnamed;

import android.app.Activity;

public final class NavigateToScreenTask extends EventService.EventBase {
    public final EventService host;
    public final Activity activity;
    public final String screenName;
    public final String screenTitle;

    public NavigateToScreenTask(final EventService host, final Activity activity, final String screenName, final String screenTitle) {
        // The inner EventBase is constructed against this host instance.
        host.super(true);
        this.host = host;
        this.activity = activity;
        this.screenName = screenName;
        this.screenTitle = screenTitle;
    }

    @Override
    public final void execute() {
        final EventLogger2 eventLogger2 = this.host.eventLogger;
        // The precondition check fails when the host has no logger.
        Preconditions2.checkNotNull(eventLogger2);
        eventLogger2.setCurrentScreen(new ActivityReference<>(this.activity), this.screenName, this.screenTitle, this.timestamp);
    }
}
