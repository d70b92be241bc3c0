/*
 * Runnable that replays a fixed sequence of calls on a measurement service object, using the two
 * packets, the two timestamps and the flag captured at construction. The calls run in this order:
 * A with the second packet, w with the end time, the static C with the start time and flag, then a
 * feature-flag load and a check through h().v that decides whether the static D runs.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzih;

public final class MeasurementUploadTask implements Runnable {
    public final com.google.android.gms.measurement.internal.e measurementService;

    public final long startTime;

    public final zzih secondPacket;

    public final zzih packet;

    public final long endTime;

    public final boolean flag;

    public MeasurementUploadTask(com.google.android.gms.measurement.internal.e measurementService, zzih secondPacket, long endTime, long startTime, boolean flag, zzih packet) {
        this.measurementService = measurementService;

        this.secondPacket = secondPacket;
        this.packet = packet;
        this.endTime = endTime;
        this.startTime = startTime;
        this.flag = flag;
    }

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.e service = measurementService;
        // The local named packet holds secondPacket, so A and D receive secondPacket while D's
        // last argument is the packet field.
        zzih packet = this.secondPacket;
        service.A(packet);
        service.w(endTime, false);
        com.google.android.gms.measurement.internal.e.C(measurementService, secondPacket, startTime, true, flag);
        // Flags are loaded before the h().v check reads consentFollowUp.
        MeasurementFeatureFlags.load();
        if (service.h().v(null, MeasurementFlags.consentFollowUp)) {
            com.google.android.gms.measurement.internal.e.D(service, packet, this.packet);
        }
    }
}
