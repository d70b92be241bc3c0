/*
 * Contract for a step that runs a cipher over a StreamMessage, in the mode given through
 * setCipherMode; processCipher may throw the key, parameter, padding and block-size exceptions of
 * java.security and javax.crypto.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzdu;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface CipherOperation {
  void processCipher(StreamMessage message)
      throws zzdu, InvalidAlgorithmParameterException, InvalidKeyException,
          BadPaddingException, IllegalBlockSizeException;

  void setCipherMode(int cipherMode);
}
