package unnamed;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.ConcatKDF;

import java.math.BigInteger;

import javax.crypto.SecretKey;

/**
 * The concatenation key derivation of NIST SP 800-56A over SHA-256: the shared secret with the
 * other info fields (algorithm id, party U and party V info, key data length in bits, big-endian),
 * giving a key of that length.
 */
public final class KeyDerivation {
    public SecretKey deriveKey(SecretKey sharedSecret, byte[] algorithmId, byte[] partyUInfo, byte[] partyVInfo,
                               byte[] keyDataLen) throws JOSEException {
        return new ConcatKDF("SHA-256").deriveKey(sharedSecret, new BigInteger(keyDataLen).intValue(),
                algorithmId, partyUInfo, partyVInfo, keyDataLen, null);
    }
}
