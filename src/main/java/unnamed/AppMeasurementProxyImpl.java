/*
 * Forwards analytics calls to one EventService. Write operations are wrapped in task objects and
 * queued through eventService.execute, and a few lookups call EventService methods directly.
 * Getters that need an answer queue a task with an EventCallback and block on awaitResult for a
 * bounded time before converting the result with EventCallback.getResult. registerListener first
 * tries the connected measurementService directly and queues a task only when that is unavailable
 * or throws. generateEventId falls back to a locally derived id when no Long comes back.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementProxyImpl implements AppMeasurementProxy {

    /**
     * Every method goes through this service; registerListener and generateEventId also read or
     * change its measurementService, clock and eventCounter fields directly.
     */
    public final EventService eventService;

    public AppMeasurementProxyImpl(EventService eventService) {
        this.eventService = eventService;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        EventService eventService = this.eventService;
        // Calling getClass() throws NullPointerException here if the service is null, before any
        // task is built; the same check recurs in the other methods.
        eventService.getClass();
        eventService.execute(new LogEventTask(eventService, origin, name, params));
    }

    @Override
    public final void clearConditionalUserProperty(String name) {
        EventService eventService = this.eventService;
        eventService.getClass();
        eventService.execute(new ClearPropertyTask(eventService, name));
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle params) {
        EventService eventService = this.eventService;
        eventService.getClass();
        // Shares TimedEventTask with logEventAt: here the timestamp is null and the last flag is
        // true, while logEventAt passes a timestamp and false.
        eventService.execute(new TimedEventTask(eventService, null, origin, name, params, true, true));
    }

    @Override
    public final void registerListener(RemoteCallbackAdapter remoteCallbackAdapter) {
        EventService eventService = this.eventService;
        eventService.getClass();
        EventService.InterceptorWrapper interceptor = new EventService.InterceptorWrapper(remoteCallbackAdapter);
        // The direct call is tried only when a measurementService is present; any of the listed
        // exceptions is swallowed so control falls through to the queued path.
        if (eventService.measurementService != null) {
            try {
                eventService.measurementService.setEventInterceptor(interceptor);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
            }
        }
        // Reached when there is no measurementService or the direct call threw; the same wrapper
        // is then set later by a queued task.
        eventService.execute(new SetInterceptorTask(eventService, interceptor));
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        return this.eventService.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void unregisterListener(MeasurementEventListener listener) {
        this.eventService.unregisterListener(listener);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String name) {
        return this.eventService.getConditionalUserProperties(origin, name);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        EventService eventService = this.eventService;
        eventService.getClass();
        eventService.execute(new SetConditionalPropertyTask(eventService, bundle));
    }

    @Override
    public final String getAppInstanceId() {
        EventService eventService = this.eventService;
        eventService.getClass();
        EventCallback callback = new EventCallback();
        eventService.execute(new GetAppInstanceIdTask(eventService, callback));
        // Blocks the calling thread for up to 500 ms while the queued task fills the callback.
        return EventCallback.getResult(callback.awaitResult(500), String.class);
    }

    @Override
    public final void logEventAt(long timestamp, Bundle params, String origin, String name) {
        // Boxed because TimedEventTask takes a Long, and setUserProperty passes null in the same
        // position.
        Long timestampValue = timestamp;
        EventService eventService = this.eventService;
        eventService.getClass();
        eventService.execute(new TimedEventTask(eventService, timestampValue, origin, name, params, true, false));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.eventService.getMaxUserProperties(origin);
    }

    @Override
    public final void setDataCollectionEnabled(String value) {
        EventService eventService = this.eventService;
        eventService.getClass();
        eventService.execute(new DataCollectionTask(eventService, value));
    }

    @Override
    public final String getCurrentScreenName() {
        EventService eventService = this.eventService;
        eventService.getClass();
        EventCallback callback = new EventCallback();
        eventService.execute(new GetScreenNameTask(eventService, callback));
        // Waits only 50 ms, a tenth of the 500 ms used by the other getters.
        return EventCallback.getResult(callback.awaitResult(50), String.class);
    }

    @Override
    public final String getCurrentScreenClass() {
        EventService eventService = this.eventService;
        eventService.getClass();
        EventCallback callback = new EventCallback();
        eventService.execute(new GetScreenClassTask(eventService, callback));
        return EventCallback.getResult(callback.awaitResult(500), String.class);
    }

    @Override
    public final String getGmpAppId() {
        EventService eventService = this.eventService;
        eventService.getClass();
        EventCallback callback = new EventCallback();
        eventService.execute(new GetGmpAppIdTask(eventService, callback));
        return EventCallback.getResult(callback.awaitResult(500), String.class);
    }

    @Override
    public final long generateEventId() {
        EventService eventService = this.eventService;
        eventService.getClass();
        EventCallback callback = new EventCallback();
        eventService.execute(new GenerateEventIdTask(eventService, callback));
        // Only a non-null Long from the callback is returned as is; anything else goes to the
        // local fallback below.
        Long result = EventCallback.getResult(callback.awaitResult(500), Long.class);
        if (result != null) {
            return result;
        }
        // No answer in time: derive an id locally from a time-seeded random value and a counter
        long nanoTime = System.nanoTime();
        // Only a null check on the clock; the time values are read from System directly.
        eventService.clock.getClass();
        // XOR of the two clocks seeds the Random, e.g. nanoTime 12 ^ millis 10 gives seed 6; the
        // pre-incremented counter is then added, so successive fallbacks add 1, 2, 3, and the long
        // sum wraps on overflow.
        long seed = nanoTime ^ System.currentTimeMillis();
        return new Random(seed).nextLong() + ++eventService.eventCounter;
    }
}
