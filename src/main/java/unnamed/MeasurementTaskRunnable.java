/*
 * Runnable whose run() first passes the stored event to service.A. It then calls e.C with the
 * service, event, timestamp, a fixed false and the stored flag, and calls MeasurementFlags.load().
 * Finally it calls e.D with the previous event when the h().v check holds.
 */
package unnamed;

import com.google.android.gms.measurement.internal.e;
import com.google.android.gms.measurement.internal.zzih;

public final class MeasurementTaskRunnable implements Runnable {
    public final boolean flag;
    public final zzih event;
    public final long timestamp;
    public final zzih previousEvent;
    public final e service;

    public MeasurementTaskRunnable(e service, zzih event, long timestamp, boolean flag, zzih previousEvent) {
        this.service = service;
        this.event = event;
        this.timestamp = timestamp;
        this.flag = flag;
        this.previousEvent = previousEvent;
    }

    @Override
    public final void run() {
        e currentService = this.service;
        zzih currentEvent = this.event;
        currentService.A(currentEvent);
        e.C(this.service, this.event, this.timestamp, false, this.flag);
        MeasurementFlags.load();
        // When this check is false, previousEvent goes unused.
        if (currentService.h().v(null, ConnectionConstants.previousEventCheck)) {
            e.D(currentService, currentEvent, this.previousEvent);
        }
    }
}
