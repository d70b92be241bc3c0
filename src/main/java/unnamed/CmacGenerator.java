/*
 * Computes an AES-CMAC of buffer's current bytes under key, both set beforehand; each generate
 * call builds a fresh CMac over the whole buffer and returns a 16-byte tag, so later writes change
 * the next tag.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import javax.crypto.SecretKey;

import org.spongycastle.crypto.engines.AESEngine;
import org.spongycastle.crypto.macs.CMac;
import org.spongycastle.crypto.params.KeyParameter;

/**
 * AES-CMAC (NIST SP 800-38B) of the bytes written to buffer, under key.
 */
public final class CmacGenerator {
    public SecretKey key;
    public ByteArrayOutputStream buffer;

    public byte[] generate() {
        CMac cmac = new CMac(new AESEngine());
        cmac.init(new KeyParameter(key.getEncoded()));
        byte[] data = buffer.toByteArray();
        cmac.update(data, 0, data.length);
        byte[] mac = new byte[cmac.getMacSize()];
        cmac.doFinal(mac, 0);
        return mac;
    }
}
