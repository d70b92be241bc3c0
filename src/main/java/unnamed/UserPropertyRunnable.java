/*
 * Runnable that gathers the origin, key and includeAll flag, together with the shared
 * AtomicReference, into a UserPropertiesTask queued on the measurement service client. The result
 * reaches the caller through that reference once the task runs.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyRunnable implements Runnable {
    public final com.google.android.gms.measurement.internal.e source;
    public final AtomicReference resultReference;
    public final String origin;
    public final String key;
    public final boolean includeAll;

    public UserPropertyRunnable(com.google.android.gms.measurement.internal.e source, AtomicReference resultReference, String origin, String key, boolean includeAll) {
        this.source = source;
        this.resultReference = resultReference;
        this.origin = origin;
        this.key = key;
        this.includeAll = includeAll;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The client is reached through the runtime held by source; nothing else of source is
        // read.
        MeasurementServiceClient client = ((MeasurementRuntime) this.source.b_4).getServiceClient();
        AtomicReference atomicReference = this.resultReference;
        String str = this.origin;
        String str2 = this.key;
        boolean z = this.includeAll;
        // Both checks run before app info is read, so this runnable must execute on the worker
        // thread with the client ready.
        client.ensureOnWorkerThread();
        client.ensureReady();
        // The app info is taken now, when the task is queued, not when it later runs.
        zzo appInfo = client.getAppInfo(false);
        client.runTask(new UserPropertiesTask(client, atomicReference, str, str2, appInfo, z));
    }
}
