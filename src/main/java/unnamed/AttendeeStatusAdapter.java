/*
 * Three stateless instances share the same behaviour: convert turns an attendee object's status
 * into an int code, update writes a string into a builder's message, and supply reads a flag value
 * from a shared supplier.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.zzbb;

import java.util.List;

public final class AttendeeStatusAdapter implements MessageConverter, Converter, Converter3 {
    public static final AttendeeStatusAdapter ATTENDEE_STATUS = new AttendeeStatusAdapter();
    public static final AttendeeStatusAdapter MESSAGE_WRAPPER = new AttendeeStatusAdapter();
    public static final AttendeeStatusAdapter CONVERTER = new AttendeeStatusAdapter();

    @Override
    public final Object convert(Object obj) {
        com.google.android.gms.internal.connectionservice.g attendee = (com.google.android.gms.internal.connectionservice.g) obj;
        StringField stringField = ConnectionServiceFields.status;
        // Codes are ACCEPTED 1, DECLINED 2, INVITED 3 and TENTATIVE 4, and any other status yields
        // 0.
        switch (attendee.z()) {
            case ACCEPTED:
                return 1;
            case DECLINED:
                return 2;
            case INVITED:
                return 3;
            case TENTATIVE:
                return 4;
            default:
                return 0;
        }
    }

    @Override
    public final Object update(DefaultMessageWrapper intent, Object obj) {
        LiteMessageBuilder builder = (ConnectionServiceBase) intent;
        String value = (String) obj;
        // copyOnWrite runs before the static write so the string lands in the builder's own
        // instance; the builder itself is returned, not a built message.
        builder.copyOnWrite();
        com.google.android.gms.internal.connectionservice.k.z((com.google.android.gms.internal.connectionservice.k) builder.instance, value);
        return builder;
    }

    @Override
    public final Object supply() {
        List flags = ConnectionFlagList.FLAGS;
        return ((ConnectionFlags) ConnectionFlagsHolder.supplier.get()).flagValue();
    }
}
