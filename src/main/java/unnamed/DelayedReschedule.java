/*
 * Task posted through DelayedPoster that, when run, checks whether the service's AppContext is
 * enabled and only then calls eVar.q.b with 2000L.
 */
package unnamed;

public final class DelayedReschedule extends DelayedPoster {
    public final com.google.android.gms.measurement.internal.e service;

    public DelayedReschedule(com.google.android.gms.measurement.internal.e eVar, AppContext appContext) {
        super(appContext);
        this.service = eVar;
    }

    @Override
    public final void runTask() {
        com.google.android.gms.measurement.internal.e eVar = service;
        if (((AppContext) eVar.b_4).isEnabled()) {
            eVar.q.b(2000L);
        }
    }
}
