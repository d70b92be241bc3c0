/*
 * Runnable whose run() branches on kind, which the constructor sets. Kind 0 takes Diagnostics from
 * the AppMeasurementDynamiteService receiver, builds app info and queues a ServiceTask for the
 * ResultCallback payload. Kind 1 calls the receiver's E method with the payload as a Boolean and
 * true. Any other kind runs a Callable and reports the outcome to an ErrorCallback. receiver and
 * payload are cast according to kind, so a mismatched pair fails with ClassCastException inside
 * run. The two-argument constructor always uses kind 2.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public TaskRunner2(Callable callable, ErrorCallback errorCallback) {
        this.kind = 2;
        this.payload = callable;
        this.receiver = errorCallback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.receiver;
        Object argument = this.payload;
        Object callback;
        switch (kind) {
            case 0:
                Diagnostics diagnostics = ((AppMeasurementDynamiteService) target).c.o();
                ResultCallback listener = (ResultCallback) argument;
                diagnostics.ensureWorkerThread();
                diagnostics.ensureInitialized();
                callback = diagnostics.buildAppInfo(false);
                diagnostics.submitTask(new ServiceTask(1, diagnostics, (zzo) callback, listener));
                return;
            case 1:
                ((com.google.android.gms.measurement.internal.e) target).E((Boolean) argument, true);
                return;
            default:
                Object result;
                Callable callable = (Callable) argument;
                ErrorCallback errorCallback = (ErrorCallback) target;
                try {
                    // An MlKitException is passed on unchanged, and any other Exception is wrapped
                    // in a new MlKitException, so onError always receives that type. onSuccess
                    // runs only when call returns normally; an Error thrown by call is not caught
                    // here.
                    result = callable.call();
                } catch (MlKitException e) {
                    errorCallback.onError(e);
                    return;
                } catch (Exception e2) {
                    errorCallback.onError(new MlKitException(e2));
                    return;
                }
                errorCallback.onSuccess(result);
                return;
        }
    }

    /**
     * kind chooses the branch in run: 0 and 1 are the special cases, and every other value takes
     * the Callable path.
     */
    public TaskRunner2(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }
}
