/*
 * Declares a parser that turns a byte array into a ParsedMessage and may throw zzdu.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzdu;

public interface BytesParser {
    ParsedMessage parseFrom(byte[] bArr) throws zzdu;
}
