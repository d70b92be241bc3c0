/*
 * Turns one version-data reply from the car's BLE channel into a result for the caller's
 * continuation. On version data it first removes itself from the client's channel, so it handles a
 * single reply, then parses the bytes, logs the outcome and calls resumeWith. Plain messages get
 * only a null check.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.f;
import com.google.android.gms.internal.connectionservice.zzjc;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class VersionResolver implements BleMessageListener {
    public final BleClient bleClient;
    public final nh0 continuation;

    @Override
    public final void onMessageReceived(byte[] message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void onVersionDataReceived(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        BleClient.getChannel(this.bleClient).removeListener(this);
        f versionExchange;
        try {
            versionExchange = f.E(data);
        } catch (zzjc e) {
            LoggerKt2.error("VersionResolver", "Could not parse message from car as BLEVersionExchange.", e);
            // A parse failure is logged and the continuation resumes with null rather than an
            // exception, so the caller must handle a null result.
            versionExchange = null;
        }
        LoggerKt2.info("VersionResolver", "Remote BleVersionExchange is ".concat(String.valueOf(versionExchange != null ? SecurityVersionFormatter.describe(versionExchange) : null)));
        this.continuation.resumeWith(Result.constructor_impl(versionExchange));
    }

    public VersionResolver(BleClient bleClient, nh0 continuation) {
        this.bleClient = bleClient;
        this.continuation = continuation;
    }
}
