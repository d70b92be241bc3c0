/*
 * Encodes one EncodableMessage into a byte array. encode builds a context over an in-memory stream
 * using the two encoder maps and the fallback given to the constructor. It then finds the encoder
 * registered for EncodableMessage, lets that encoder write into the context, and returns the
 * stream's bytes.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtoByteEncoder {
    public final Map objectEncoders;
    public final TypeEncoder fallbackEncoder;
    public final Map valueEncoders;

    /**
     * The first map also serves as encode's lookup for the top-level encoder. Both maps and the
     * fallback are passed unchanged into every context.
     */
    public ProtoByteEncoder(HashMap hashMap, HashMap hashMap2, FallbackObjectEncoder fallbackObjectEncoder) {
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = fallbackObjectEncoder;
    }

    public final byte[] encode(EncodableMessage message) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            ProtoEncoderContext context = new ProtoEncoderContext(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
            ValueWriter typeEncoder = (TypeEncoder) this.objectEncoders.get(EncodableMessage.class);
            if (typeEncoder != null) {
                typeEncoder.write(message, context);
            } else {
                StringBuilder builder = new StringBuilder("No encoder for ");
                builder.append(EncodableMessage.class);
                throw new EncodingException(builder.toString());
            }
        } catch (IOException e) {
            // Writes go to an in-memory stream; I/O errors are ignored.
        }
        return outputStream.toByteArray();
    }
}
