/*
 * Compares a received message payload with an expected HMAC for a connection. On a match, the
 * connection's stored key bytes are passed to y.zzj. On a mismatch, zzd is called and the status
 * callback is notified if one is set.
 */
package unnamed;

import com.google.android.libraries.car.trustagent.y;

import java.util.Arrays;

public final class HmacVerificationCallback implements CipherOperation {
    public final y carConnection;
    public final byte[] expectedHmac;

    public HmacVerificationCallback(y carConnection, byte[] expectedHmac) {
        this.carConnection = carConnection;
        this.expectedHmac = expectedHmac;
    }

    @Override
    public final void setCipherMode(int i) {
    }

    @Override
    public final void processCipher(StreamMessage streamMessage) {
        Intrinsics.g(streamMessage, "streamMessage");
        y connection = this.carConnection;
        // Runs before the comparison, so it happens on both outcomes.
        y.zzg(connection).zze(this);
        // Arrays.equals compares contents byte by byte, and two null arrays count as equal.
        if (!Arrays.equals(streamMessage.getPayload(), this.expectedHmac)) {
            Logger.error("PendingCarV2Reconnection", "Received HMAC does not match expected. Disconnecting.", null);
            connection.zzd();
            TrustAgentCallback callback = connection.zzb();
            if (callback != null) {
                callback.onStatusChanged(connection);
                return;
            }
            return;
        }
        Logger.info("PendingCarV2Reconnection", "Received HMAC matches expected value. Init encryption.");
        byte[] keyBytes = y.zzk(connection);
        if (keyBytes != null) {
            y.zzj(connection, keyBytes);
            return;
        }
        // Reached only on a match when y.zzk returns null.
        throw new IllegalStateException("Required value was null.");
    }
}
