/*
 * Abstract base for one Bluetooth device connection. Subclasses supply the connection state,
 * device, address, the start and disconnect actions and message sending, while the base keeps two
 * callback lists. The base also turns the callback-driven connect into a suspending call. connect
 * registers a connection callback built around a cancellable continuation, logs, and only then
 * calls startConnect, so events raised while connecting can reach that callback. Both lists are
 * plain ArrayLists with no locking, so callers must keep adds, removes and iteration on one thread
 * or guard them themselves.
 */
package com.google.android.gms.internal.connectionservice;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import unnamed.CoroutineProbesKt;
import unnamed.CoroutineSuspension;
import unnamed.ConnectionCallbacks2;
import unnamed.ConnectionManagerCompanion;
import unnamed.Continuation;
import unnamed.GattCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoggerKt2;
import unnamed.MessageCallback;

public abstract class BluetoothConnectionManager {
    /**
     * Raw lists handed out as-is by the getters below, so outside code can change the same lists
     * the add and remove methods work on.
     */
    public final ArrayList connectionCallbacks;
    public final ArrayList messageCallbacks;

    static {
        new ConnectionManagerCompanion(null);
    }

    public BluetoothConnectionManager() {
        connectionCallbacks = new ArrayList();
        messageCallbacks = new ArrayList();
    }

    public abstract int getConnectionState();

    public abstract BluetoothDevice getDevice();

    public abstract String getAddress();

    public abstract void startConnect();

    public abstract void disconnect();

    public abstract boolean sendMessage(byte[] bArr);

    /**
     * Delegates to the static implementation and returns either the connection result or the
     * coroutine-suspended marker, following the continuation-passing convention.
     */
    public final Object connect(Continuation continuation) {
        return connectSuspendImpl(this, continuation);
    }

    public static Object connectSuspendImpl(BluetoothConnectionManager BluetoothConnectionManager, Continuation continuation) {
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
        // The continuation has to be made cancellable before it is handed to the callback and
        // before getResult is read.
        continuationImpl.initCancellability();
        // Registered before startConnect so a callback fired during startConnect already finds it
        // in the list.
        BluetoothConnectionManager.addConnectionCallback(new ConnectionCallbacks2(BluetoothConnectionManager, continuationImpl));
        LoggerKt2.debug("BluetoothConnectionManager", "Connecting to device");
        BluetoothConnectionManager.startConnect();
        // getResult yields the value if the continuation was already resumed during startConnect,
        // otherwise the suspended marker.
        Object result = continuationImpl.getResult();
        // The probe is reported only on the suspended path, so debug tooling sees real suspensions
        // and not synchronous completions.
        if (result == CoroutineSuspension.getCOROUTINE_SUSPENDED()) {
            CoroutineProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final List getConnectionCallbacks() {
        return this.connectionCallbacks;
    }

    public final List getMessageCallbacks() {
        return this.messageCallbacks;
    }

    public final void addConnectionCallback(GattCallback GattCallback) {
        Intrinsics.checkNotNullParameter(GattCallback, "callback");
        // Duplicates are allowed: adding the same callback twice registers it twice.
        if (!this.connectionCallbacks.add(GattCallback)) {
            throw new IllegalStateException("Could not add connection callback.");
        }
    }

    public final void addMessageCallback(MessageCallback MessageCallback) {
        Intrinsics.checkNotNullParameter(MessageCallback, "callback");
        if (!this.messageCallbacks.add(MessageCallback)) {
            throw new IllegalStateException("Could not add message callback.");
        }
    }

    public final void removeConnectionCallback(GattCallback GattCallback) {
        Intrinsics.checkNotNullParameter(GattCallback, "callback");
        // ArrayList.remove drops only the first equal entry. A callback that is not registered is
        // logged, not treated as an error.
        if (!this.connectionCallbacks.remove(GattCallback)) {
            LoggerKt2.info("BluetoothConnectionManager", "Did not remove callback from existing ones.");
        }
    }

    public final void removeMessageCallback(MessageCallback MessageCallback) {
        Intrinsics.checkNotNullParameter(MessageCallback, "callback");
        if (!this.messageCallbacks.remove(MessageCallback)) {
            LoggerKt2.info("BluetoothConnectionManager", "Did not remove callback from existing ones.");
        }
    }
}
