/*
 * Adapts an ApiMethodCall, held as implementation, to the ApiCallback hooks: runTask hands the
 * request's client to implementation.i, and each failure path turns the error into a Status passed
 * to implementation.j. Remote failures become status code 8 and runtime failures code 10.
 * registerListener records the implementation in the registry's pendingResults map and then
 * attaches a RegistryStatusListener built over that same registry.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiCallbackRunner extends ApiCallback {
    public final com.google.android.gms.common.api.internal.a_2 implementation;

    public ApiCallbackRunner(ApiMethodCall apiMethodCall) {
        super(1);
        this.implementation = apiMethodCall;
    }

    @Override
    public final void onStatusError(Status status) {
        try {
            // An IllegalStateException thrown by j is swallowed, so reporting a status never
            // passes that exception on to the caller.
            this.implementation.j(status);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public final void onRuntimeError(RuntimeException runtimeException) {
        // The status message joins the exception's simple class name and its localized message
        // with a ": " separator.
        Status status = new Status(10, HashUtils.concat(runtimeException.getClass().getSimpleName(), ": ", runtimeException.getLocalizedMessage()), null, null);
        try {
            this.implementation.j(status);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public final void runTask(ApiRequest apiRequest) throws DeadObjectException {
        try {
            com.google.android.gms.common.api.internal.a_2 implementation = this.implementation;
            com.google.android.gms.common.api.a_2.e client = apiRequest.client;
            implementation.getClass();
            try {
                implementation.i((com.google.android.gms.common.api.a_2.e) client);
            } catch (DeadObjectException e) {
                implementation.j(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e2) {
                // Any other RemoteException is only reported as a code-8 status and is not
                // rethrown.
                implementation.j(new Status(8, e2.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e3) {
            // A RuntimeException from i, or from j in the handlers above, becomes a code-10 status
            // through onRuntimeError.
            onRuntimeError(e3);
        }
    }

    @Override
    public final void registerListener(PendingResultRegistry pendingResultRegistry, boolean z) {
        Boolean bool = z;
        Map pendingResults = pendingResultRegistry.pendingResults;
        com.google.android.gms.common.api.internal.a_2 implementation = this.implementation;
        // The implementation is stored as the key with the flag as its value before the listener
        // is attached.
        pendingResults.put(implementation, bool);
        implementation.a(new RegistryStatusListener(pendingResultRegistry, implementation));
    }
}
