/*
 * Runnable that performs one of two jobs chosen by kind. Kind 0 handles a service disconnect for a
 * ServiceConnectionHolder and reads its ComponentName from arg. Any other kind builds upload
 * components onto a target of type com.google.android.gms.measurement.internal.g, each storing it,
 * and then starts it; arg is not used.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceConnectionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ServiceConnectionTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int taskKind = kind;
        Object obj = this.target;
        Object obj2 = this.arg;
        switch (taskKind) {
            case 0:
                ServiceConnectionHolder holder = (ServiceConnectionHolder) obj;
                ComponentName componentName = (ComponentName) obj2;
                Diagnostics diagnostics = holder.client;
                // Clearing service first means a second disconnect for the same client returns
                // without logging or calling handleDisconnect.
                diagnostics.ensureOnWorker();
                if (diagnostics.service != null) {
                    diagnostics.service = null;
                    diagnostics.logger().serviceLog.note(componentName, "Disconnected from device MeasurementService");
                    diagnostics.ensureOnWorker();
                    diagnostics.handleDisconnect();
                    return;
                }
                return;
            default:
                // Each component is constructed around gVar and initialized before being stored,
                // so an initialize that throws leaves its field unset and stops the rest of the
                // setup.
                com.google.android.gms.measurement.internal.g gVar = (com.google.android.gms.measurement.internal.g) obj;
                gVar.e().ensureOnWorker();
                gVar.k = new UploadHelper(gVar);
                UploadStore uploadStore = new UploadStore(gVar);
                uploadStore.initialize();
                gVar.c_3 = uploadStore;
                UploadContext uploadContext = gVar.J();
                // gVar.a goes through Preconditions2.checkNotNull before becoming the upload
                // context's host.
                com.google.android.gms.measurement.internal.d dVar = gVar.a;
                Preconditions2.checkNotNull(dVar);
                uploadContext.host = dVar;
                UploadSettings uploadSettings = new UploadSettings(gVar);
                uploadSettings.initialize();
                gVar.i = uploadSettings;
                UploadQueue uploadQueue = new UploadQueue(gVar);
                uploadQueue.initialize();
                gVar.f = uploadQueue;
                UploadScheduler uploadScheduler = new UploadScheduler(gVar);
                uploadScheduler.initialize();
                gVar.h_2 = uploadScheduler;
                UploadReporter uploadReporter = new UploadReporter(gVar);
                uploadReporter.initialize();
                gVar.e = uploadReporter;
                gVar.d_3 = new UploadCoordinator(gVar);
                // A difference between r and s is only logged with both values, and setup
                // continues.
                if (gVar.r != gVar.s) {
                    gVar.a().errorLog.report("Not all upload components initialized", gVar.r, gVar.s);
                }
                // m is already true when the store is prepared and x runs.
                gVar.m = true;
                gVar.e().ensureOnWorker();
                UploadStore currentStore = gVar.c_3;
                com.google.android.gms.measurement.internal.g.r(currentStore);
                currentStore.prepare();
                // Only a stored 0 is replaced, so the first recorded time stays across later runs.
                if (gVar.i.firstRunTime.get() == 0L) {
                    // The getClass call on the clock only forces a null check; the time itself
                    // comes from System.currentTimeMillis.
                    PersistedLong firstRunTime = gVar.i.firstRunTime;
                    ((WallClock) gVar.zzb()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                // x runs last, after every component exists and the store is prepared.
                gVar.x();
                return;
        }
    }
}
