/*
 * Lets a value encoder write exactly one value, either a boolean or a string, by forwarding it
 * with the field and inlined settings held here to the wrapped encoder object. A second add of
 * either kind throws EncodingException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.b;

import java.io.IOException;

public final class ProtobufValueEncoderContext implements MapperOutput {
  public Descriptors field;

  public boolean valueAdded = false;

  public boolean inlined = false;

  public final b objectEncoder;

  public ProtobufValueEncoderContext(b objectEncoder) {
    this.objectEncoder = objectEncoder;
  }

  @Override
  public MapperOutput add(boolean value) throws IOException {
    if (valueAdded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    // The flag is set before forwarding, so a call that fails inside the encoder still blocks any
    // later add.
    valueAdded = true;
    objectEncoder.g(field, value ? 1 : 0, inlined);
    return this;
  }

  @Override
  public MapperOutput add(String value) throws IOException {
    if (valueAdded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueAdded = true;
    objectEncoder.i(field, value, inlined);
    return this;
  }
}
