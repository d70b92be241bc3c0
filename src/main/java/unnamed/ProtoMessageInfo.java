/*
 * Holds the default message, the schema info string and its object table for a protobuf-lite
 * message, and decodes a flags word from the start of the info string. The flags then answer
 * whether bit 2 is set and whether the syntax is proto2 (bit 1 set) or proto3.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ProtoSyntax;

public final class ProtoMessageInfo implements dd7 {
    public final com.google.protobuf.x message;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.message = defaultInstance;
        this.info = info;
        this.objects = objects;

        int i = 0;

        // A first char below 0xD800 is the whole value. Otherwise each char at or above 0xD800
        // contributes its low 13 bits, shifted 13 bits further each time, and the first smaller
        // char supplies the top bits. Example: 0xE001 then 0x0003 gives 1 | (3 << 13) = 24577. An
        // empty info string throws StringIndexOutOfBoundsException.
        char c = info.charAt(i++);
        if (c < 55296) {
            this.flags = c;
        } else {
            int result = c & 8191;
            int shift = 13;

            while((c = info.charAt(i++)) >= '\ud800') {
                result |= (c & 8191) << shift;
                shift += 13;
            }

            this.flags = result | c << shift;
        }
    }

    @Override
    public boolean a() {
        return (this.flags & 2) == 2;
    }

    @Override
    public com.google.protobuf.x b() {
        return this.message;
    }

    @Override
    public ProtoSyntax c() {
        return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }

    public Object[] getObjects() {
        return this.objects;
    }

    public String getInfo() {
        return this.info;
    }
}
