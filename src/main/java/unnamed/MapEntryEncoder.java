/*
 * Encodes a map entry by adding its key and its value to the encoder context under MapKeys' key
 * and value descriptors. One shared stateless instance is exposed, and arguments of other types
 * fail the casts.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder
{
    public static final MapEntryEncoder INSTANCE;
    
    static {
        INSTANCE = new MapEntryEncoder();
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final Map.Entry entry = (Map.Entry)o;
        final EncoderContext encoderContext = (EncoderContext)o2;
        final Charset charset = MapKeys.CHARSET;
        encoderContext.add(MapKeys.KEY_DESCRIPTOR, entry.getKey());
        encoderContext.add(MapKeys.VALUE_DESCRIPTOR, entry.getValue());
    }
}
