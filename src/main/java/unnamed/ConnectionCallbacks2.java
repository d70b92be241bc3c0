/*
 * Turns the outcome of one GATT connection attempt into the resumption of a waiting coroutine.
 * Each of the three callbacks logs the outcome, passes this callback to the service's zzl, and
 * then resumes the continuation with true on connect or false otherwise.
 */
package unnamed;

import kotlin.Result;

public final class ConnectionCallbacks2 implements GattCallback {
    public final com.google.android.gms.internal.connectionservice.o connectionService;
    public final CancellableContinuation continuation;

    public ConnectionCallbacks2(com.google.android.gms.internal.connectionservice.o connectionService,
            CancellableContinuation continuation) {
        this.connectionService = connectionService;
        this.continuation = continuation;
    }

    @Override
    public final void onConnected() {
        LoggerKt2.debug("BluetoothConnectionManager",
                "Device connected!");
        this.connectionService.zzl(this);
        CancellableContinuation cont = this.continuation;
        int marker = Result.a;
        // constructor_impl wraps the Boolean as a successful Kotlin Result, so the waiting code
        // receives a value rather than an exception.
        Object result = Result.constructor_impl(Boolean.TRUE);
        cont.resumeWith(result);
    }

    @Override
    public final void onConnectionFailed() {
        LoggerKt2.error("BluetoothConnectionManager",
                "Bluetooth could not establish connection.", null);
        this.connectionService.zzl(this);
        CancellableContinuation cont = this.continuation;
        int marker = Result.a;
        // Failure arrives as a successful Result holding false, not as an exception, so callers
        // must check the Boolean.
        Object result = Result.constructor_impl(Boolean.FALSE);
        cont.resumeWith(result);
    }

    @Override
    public final void onDisconnected() {
        // Losing the link during the attempt is treated like a failed connection and also yields
        // false.
        LoggerKt2.error("BluetoothConnectionManager",
                "Disconnected while attempting to establish connection.", null);
        this.connectionService.zzl(this);
        CancellableContinuation cont = this.continuation;
        int marker = Result.a;
        Object result = Result.constructor_impl(Boolean.FALSE);
        cont.resumeWith(result);
    }
}
