/*
 * Runs one of three deferred callbacks chosen by kind, casting target and payload to what that
 * branch needs. Kind 0 finishes a sign-in: it checks the sign-in and account-resolution results,
 * gives the connection listener an account accessor and scopes or reports a failure, then
 * disconnects. Kind 1 passes a measurement event to one of two service calls, and every other kind
 * reports a Task's outcome to a task runner.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.Set;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable7(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (kind) {
            case 0:
                SignInCoordinator signInCoordinator = (SignInCoordinator) obj;
                zak signInResponse = (zak) obj2;
                ConnectionResult signInResult = signInResponse.b;
                // A zero in signInResult.b takes the success path; any other value goes unchanged
                // to handleFailure in the else branch.
                if (signInResult.b == 0) {
                    zav resolveAccountResponse = signInResponse.c;
                    Preconditions2.checkNotNull(resolveAccountResponse);
                    ConnectionResult accountResult = resolveAccountResponse.c;
                    // A successful sign-in with a failed account resolution is logged, reported
                    // and disconnected here, returning before the shared disconnect below.
                    if (accountResult.b != 0) {
                        String resultText = String.valueOf(accountResult);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), new Exception());
                        ((GoogleApiConnectionListener) signInCoordinator.connectionListener).handleFailure(accountResult);
                        signInCoordinator.apiClient.disconnect();
                        return;
                    }
                    ConnectionFailedListener connectionFailedListener = signInCoordinator.connectionListener;
                    IBinder binder = resolveAccountResponse.b_4;
                    com.google.android.gms.common.internal.b accountAccessor;
                    if (binder == null) {
                        accountAccessor = null;
                    } else {
                        int stubValue = com.google.android.gms.common.internal.b.a_2.c;
                        // A binder from the same process yields its local interface directly;
                        // otherwise a new wrapper is built around the binder with the same
                        // descriptor.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accountAccessor = localInterface instanceof com.google.android.gms.common.internal.b
                                ? (com.google.android.gms.common.internal.b) localInterface
                                : new com.google.android.gms.common.internal.c(binder, "com.google.android.gms.common.internal.IAccountAccessor");
                    }
                    GoogleApiConnectionListener listener = (GoogleApiConnectionListener) connectionFailedListener;
                    Set scopes;
                    // If either the accessor or the coordinator's scopes is null, the listener
                    // instead fails with a ConnectionResult of code 4.
                    if (accountAccessor != null && (scopes = signInCoordinator.scopes) != null) {
                        listener.accountAccessor = accountAccessor;
                        listener.accountScopes = scopes;
                        // The accessor and scopes are stored before this check, so they are kept
                        // even when the listener is not ready and the client call is skipped.
                        if (listener.ready) {
                            listener.client.useAccountAccessor(accountAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        listener.handleFailure(new ConnectionResult(4));
                    }
                } else {
                    ((GoogleApiConnectionListener) signInCoordinator.connectionListener).handleFailure(signInResult);
                }
                signInCoordinator.apiClient.disconnect();
                return;
            case 1:
                MeasurementHelper helper = (MeasurementHelper) obj;
                helper.measurementService.P();
                zzad event = (zzad) obj2;
                Object eventValue = event.c.g();
                com.google.android.gms.measurement.internal.g service = helper.measurementService;
                // Both branches look up app info by the event's app id and do nothing when none is
                // found; the null test on event.c.g() only picks which service method receives the
                // event.
                if (eventValue == null) {
                    String appId = event.a;
                    Preconditions2.checkNotNull(appId);
                    zzo appInfo = service.D(appId);
                    if (appInfo != null) {
                        service.k(event, appInfo);
                    }
                } else {
                    String appId = event.a;
                    Preconditions2.checkNotNull(appId);
                    zzo appInfo = service.D(appId);
                    if (appInfo != null) {
                        service.A(event, appInfo);
                    }
                }
                return;
            default:
                Task task = (Task) obj2;
                // When task.m() returns true, the runner gets onCancel and no result is read.
                if (task.m()) {
                    ((TaskListenerAdapter) obj).taskRunner.onCancel();
                    return;
                }
                Object result;
                try {
                    result = ((TaskListenerAdapter) obj).errorReporter.getResult(task);
                } catch (RuntimeExecutionException e) {
                    // The exception is unwrapped so the runner sees the underlying Exception; a
                    // cause that is an Error or null leaves the wrapper itself as the failure.
                    if (e.getCause() instanceof Exception) {
                        ((TaskListenerAdapter) obj).taskRunner.onFailure((Exception) e.getCause());
                        return;
                    } else {
                        ((TaskListenerAdapter) obj).taskRunner.onFailure(e);
                        return;
                    }
                } catch (Exception e2) {
                    ((TaskListenerAdapter) obj).taskRunner.onFailure(e2);
                    return;
                }
                ((TaskListenerAdapter) obj).taskRunner.onSuccess(result);
                return;
        }
    }
}
