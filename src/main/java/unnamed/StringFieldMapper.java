/*
 * Stateless converter with two shared instances that behave the same. mergeString wraps a string
 * in a newly built nested message and sets it on the given request builder. defaultValue reads the
 * current value from the flag provider.
 */
package unnamed;

import java.util.List;

public final class StringFieldMapper implements MessageConverter, Converter {
    public static final StringFieldMapper defaultInstance = new StringFieldMapper();
    public static final StringFieldMapper alternateInstance = new StringFieldMapper();

    @Override
    public Object mergeString(CloneableMessageLite cloneableMessageLite, Object obj) {
        MessageBuilder builder = (RequestBuilder) cloneableMessageLite;
        String str = (String) obj;
        StringField stringField = com.google.android.connecteddevice.calendarsync.android.b.l;
        MessageBuilder nameBuilder = com.google.android.gms.internal.connectionservice.l.y();
        // copyOnWrite runs on each builder before its instance changes. The caller's builder is
        // itself modified and returned.
        nameBuilder.copyOnWrite();
        com.google.android.gms.internal.connectionservice.l.C((com.google.android.gms.internal.connectionservice.l) nameBuilder.instance, str);
        builder.copyOnWrite();
        com.google.android.gms.internal.connectionservice.k.a0((com.google.android.gms.internal.connectionservice.k) builder.instance, (com.google.android.gms.internal.connectionservice.l) nameBuilder.build());
        return builder;
    }

    @Override
    public Object defaultValue() {
        List list = ConnectionConstants.entries;
        return ((BooleanFlagProvider) FlagSupplier.INSTANCE.get()).getValue();
    }
}
