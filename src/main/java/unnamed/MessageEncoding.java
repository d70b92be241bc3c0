/*
 * An immutable registry of message decompressors keyed by encoding name, together with the names
 * marked advertised, joined by commas and encoded as US-ASCII bytes. Each registry is built from a
 * previous one with one codec added or replaced. The static chain starts from an empty registry,
 * adds the compressing codec as advertised, then adds the identity codec as not advertised.
 */
package unnamed;

import com.google.common.base.Joiner;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MessageEncoding {
    public static final Joiner commaJoiner;
    public final byte[] advertised;
    public final Map<String, DecompressorEntry> decompressors;
    public static final MessageEncoding identity;

    public MessageEncoding(MessageCodec codec, boolean bl, MessageEncoding messageEncoding) {
        String encoding = codec.getMessageEncoding();
        // A comma inside a name would split it in the joined advertised list, so such names are
        // rejected.
        Injection.checkArgument("Comma is currently not allowed in message encoding", !encoding.contains(","));
        // The capacity is the old size, plus one when the name is not yet present.
        int n3 = messageEncoding.decompressors.size();
        if (!messageEncoding.decompressors.containsKey(codec.getMessageEncoding())) {
            n3 = n3 + 1;
        }
        Map<String, DecompressorEntry> map = new LinkedHashMap<>(n3);
        for (DecompressorEntry existing : messageEncoding.decompressors.values()) {
            String string = existing.decompressor.getMessageEncoding();
            // An existing entry with the same name is dropped, so the new codec replaces it. The
            // other entries keep their order, and the new one always goes last.
            if (string.equals(encoding)) continue;
            map.put(string, new DecompressorEntry(existing.decompressor, existing.advertised));
        }
        map.put(encoding, new DecompressorEntry(codec, bl));
        this.decompressors = Collections.unmodifiableMap(map);
        // Names are gathered in a HashSet, so their order in the joined bytes is not fixed. With
        // one advertised and one unadvertised entry, the bytes hold just the advertised name and
        // no comma.
        HashSet<String> set = new HashSet<>(this.decompressors.size());
        for (Map.Entry<String, DecompressorEntry> entry : this.decompressors.entrySet()) {
            if (!entry.getValue().advertised) continue;
            set.add(entry.getKey());
        }
        Set<String> unmodifiableSet = Collections.unmodifiableSet(set);
        this.advertised = commaJoiner.join(unmodifiableSet).getBytes(Charset.forName("US-ASCII"));
    }

    /**
     * The empty starting registry for the chain built in the static block.
     */
    public MessageEncoding() {
        this.decompressors = new LinkedHashMap<String, DecompressorEntry>(0);
        this.advertised = new byte[0];
    }

    static {
        commaJoiner = Joiner.on(',');
        MessageEncoding messageEncoding = new MessageEncoding();
        MessageCodec.CompressingCodec compressingCodec = new MessageCodec.CompressingCodec();
        MessageEncoding messageEncoding2 = new MessageEncoding(compressingCodec, true, messageEncoding);
        MessageCodec.IdentityCodec identityCodec = MessageCodec.IdentityCodec.INSTANCE;
        identity = new MessageEncoding(identityCodec, false, messageEncoding2);
    }

    public static final class DecompressorEntry {
        public final MessageDecompressor decompressor;
        public final boolean advertised;

        public DecompressorEntry(MessageDecompressor messageDecompressor, boolean bl) {
            // A null decompressor fails here, so every entry holds one.
            Injection.checkNotNull(messageDecompressor, "decompressor");
            this.decompressor = messageDecompressor;
            this.advertised = bl;
        }
    }
}
