package unnamed;

import android.util.Pair;

import fr.pelderio.sop.vk.VirtualKey;

/**
 * One virtual key's secure session with its car: access codes, the pairing (provisioning) state,
 * signed commands and the car's responses. SecureSession implements it.
 */
public interface SecureSessionApi {
    boolean hasSyncTime();

    byte[] buildEmptyCommand(byte command);

    byte[] buildCommand(byte command, byte[] payload);

    boolean verifyResponse(byte[] response);

    /** The car's Bluetooth address the session is bound to. */
    String getLabel();

    /** Binds the session to a new address and returns the previous one. */
    String setLabel(String label);

    boolean matchesLabel(String label);

    VirtualKey getKey();

    VirtualKey.TargetPlatform getTargetPlatform();

    boolean verifyCode(byte[] code, Pair<Integer, Integer> hourWindow);

    void resetAttempts();

    byte[] getAccessCode();

    Pair<byte[], byte[]> deriveKeys(Pair<Integer, Integer> hourWindow);

    boolean acceptPairing(byte[] data, int headerLen, int payloadLen, byte messageType, int sigLen);

    String getPin();

    boolean isConfirmed();

    void delete();

    void setSuspended(boolean suspended);

    boolean requiresBonding();

    SecureSession.SessionState2 getSessionState();

    void setSessionState(SecureSession.SessionState2 previous);
}
