/*
 * Holds an event name, origin, value and timestamp fixed at construction, so the measurement
 * object's J call can run whenever the Runnable does.
 */
package unnamed;

public final class MeasurementEventRunnable implements Runnable {
    public final com.google.android.gms.measurement.internal.e measurement;
    public final String eventName;
    public final String origin;
    public final Object eventValue;
    public final long timestampMillis;

    public MeasurementEventRunnable(com.google.android.gms.measurement.internal.e measurement, String name, String origin, Object value, long timestampMillis) {
        this.measurement = measurement;
        this.eventName = name;
        this.origin = origin;
        this.eventValue = value;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void run() {
        // Every run repeats the same call with the same stored values.
        measurement.J(eventName, origin, eventValue, timestampMillis);
    }
}
