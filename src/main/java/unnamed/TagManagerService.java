package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * Receives tag-manager binder calls and turns each one except clearCache into a task run on an
 * executor, so those calls return before the work happens. Each task is handed this service. The
 * public constructor builds the handler from the remote event service and gets the executor for
 * the context.
 */
public final class TagManagerService extends TagManagerStub {
    /**
     * clearCache empties this on the calling thread while tasks run on the executor; HashMap
     * itself does no locking.
     */
    public final HashMap<String, Object> cache = new HashMap<>(1);
    public final EventProxy config;
    public final ExecutorService executor;
    public final TagManagerHandler service;
    public final Context context;

    public TagManagerService(Context context, EventProxy config, RemoteEventService remoteEventService) {
        this(context, config, new TagManagerHandler(context, config, remoteEventService), ExecutorProvider2.getExecutor(context));
    }

    private TagManagerService(Context context, EventProxy config, TagManagerHandler service, ExecutorService executor) {
        super("com.google.android.gms.tagmanager.internal.ITagManagerService");
        this.config = config;
        this.service = service;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final void logEvent(String eventType, Bundle eventData, String callProvider, long eventOrigin, boolean isCustomEvent) {
        // Turns eventOrigin into a Date, read as milliseconds since the epoch, before the event is
        // queued.
        Channel channel = new Channel(eventType, eventData, callProvider, new Date(eventOrigin), isCustomEvent, config);
        DelayedTask task = new DelayedTask(this, channel, 0);
        executor.execute(task);
    }

    @Override
    public final void initialize() {
        InitializeTask task = new InitializeTask(this, 0);
        executor.execute(task);
    }

    @Override
    public final void logEventWithCallback(String packageName, String containerId, String callProvider, PreferenceCallback callback) {
        LogCallbackTask task = new LogCallbackTask(this, packageName, containerId, callProvider, callback);
        executor.execute(task);
    }

    @Override
    public final void clearCache() {
        cache.clear();
    }
}
