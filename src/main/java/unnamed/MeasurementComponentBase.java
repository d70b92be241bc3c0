/*
 * Holds a measurement.internal.g object, hands its l field to the Delegator base, and exposes
 * three of its fields through getters. Each getter reads one field into a local, passes it to the
 * static g.r, and then returns that same reference.
 */
package unnamed;

public class MeasurementComponentBase extends Delegator {
    public final com.google.android.gms.measurement.internal.g measurement;

    public MeasurementComponentBase(com.google.android.gms.measurement.internal.g measurement) {
        // super must run first, so l is read from the parameter before the field is set; a null
        // measurement throws NullPointerException here.
        super(measurement.l);
        this.measurement = measurement;
    }

    public final MeasurementHelper getMeasurementHelper() {
        com.google.android.gms.measurement.internal.g measurement = this.measurement;
        MeasurementHelper helper = measurement.c_3;
        // The helper goes through g.r before the caller gets it; the other two getters follow the
        // same steps with fields g and a.
        com.google.android.gms.measurement.internal.g.r(helper);
        return helper;
    }

    public final com.google.android.gms.measurement.internal.h getScheduler2() {
        com.google.android.gms.measurement.internal.g measurement = this.measurement;
        com.google.android.gms.measurement.internal.h scheduler = measurement.g;
        com.google.android.gms.measurement.internal.g.r(scheduler);
        return scheduler;
    }

    public final com.google.android.gms.measurement.internal.d getEventService() {
        com.google.android.gms.measurement.internal.g measurement = this.measurement;
        com.google.android.gms.measurement.internal.d eventService = measurement.a;
        com.google.android.gms.measurement.internal.g.r(eventService);
        return eventService;
    }
}
