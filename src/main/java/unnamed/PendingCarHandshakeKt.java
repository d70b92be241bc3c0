/*
 * Packs a device id and a secret key into one stream message marked ENCRYPTION_HANDSHAKE and sends
 * it. It then logs the returned message id under the PendingCar tag and returns that id.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzq;

import java.util.UUID;

import javax.crypto.SecretKey;

import kotlin.jvm.internal.Intrinsics;

public final class PendingCarHandshakeKt {
    // Sends the device id followed by the encoded secret key as an encryption handshake.
    public static final int sendDeviceKeyHandshake(MessageSender messageSender, UUID deviceId, SecretKey secretKey) {
        Intrinsics.checkNotNullParameter(messageSender, "<this>");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(secretKey, "secretKey");
        byte[] deviceIdBytes = com.google.android.gms.internal.connectionservice.t.zze(deviceId);
        byte[] encoded = secretKey.getEncoded();
        // getEncoded returns null for keys that have no encoded form, and such a key throws here
        // before anything is sent.
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
        // The payload has no separator: the key bytes start right after the device-id bytes.
        int messageId = messageSender.send(new StreamMessage(ByteArrays.plus(deviceIdBytes, encoded), zzq.ENCRYPTION_HANDSHAKE, true, 0, null));
        LoggerKt2.info("PendingCar", "Sent deviceId and secret key. Message Id: " + messageId);
        return messageId;
    }
}
