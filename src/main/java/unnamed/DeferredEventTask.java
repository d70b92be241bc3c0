/*
 * Runnable that carries an event and its parameters to the owner's service. On run it first calls
 * checkReady, then clears the property when event.c.g() returns null and sets it otherwise.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzo;

public final class DeferredEventTask implements Runnable {
    public final MeasurementHelper owner;
    public final zzad event;
    public final zzo params;

    public DeferredEventTask(MeasurementHelper measurementHelper, zzad event, zzo params) {
        this.owner = measurementHelper;
        this.event = event;
        this.params = params;
    }

    @Override
    public final void run() {
        // Runs on every call, before the null test chooses between clearProperty and setProperty.
        this.owner.service.checkReady();
        zzad event = this.event;
        if (event.c.g() == null) {
            this.owner.service.clearProperty(this.event, this.params);
        } else {
            this.owner.service.setProperty(this.event, this.params);
        }
    }
}
