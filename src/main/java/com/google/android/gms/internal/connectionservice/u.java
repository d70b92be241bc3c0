package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.BytesMessageOrdinals;
import unnamed.BytesMessageBuilder;
import unnamed.RawMessageInfo;

public final class u extends h0 implements MessageLiteOrBuilder {
    private zzhf zze;
    private zzhf zzf;

    private static final u zzb;
    private static volatile Parser zzd;
    static {
        u defaultInstance = new u();
        zzb = defaultInstance;
        h0.r(u.class, zzb);
    }
    public u() {
        // Both fields start with the same zzhf.a reference.
        zzhf empty = zzhf.a;
        zzf = empty;
        zze = empty;
    }
    public static void A(u message, zzhf value) {
        // No bitmask exists in this type, so nothing records whether A or B was ever called.
        message.zze = value;
    }
    public static void B(u message, zzhf value) {
        message.zzf = value;
    }
    public static BytesMessageBuilder y() {
        return (BytesMessageBuilder) zzb.j();
    }
    public static u z() {
        return zzb;
    }

    // Generated-message dispatch: new instance, builder, schema, default instance, parser and initialization state.
    @Override
    public final Object w(int methodToInvoke, h0 argument) {
        int[] ordinals = BytesMessageOrdinals.ordinals;
        if (methodToInvoke == 0) {
            // Rejects 0 because the switch below indexes the ordinal table at methodToInvoke minus
            // one.
            throw null;
        }
        switch (ordinals[methodToInvoke - 1]) {
            case 1:
                return new u();
            case 2:
                return new BytesMessageBuilder(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{"", ""});
            case 4:
                return zzb;
            case 5: {
                Parser parser = zzd;
                // The volatile field is checked before and after taking the class lock, so
                // concurrent first calls store a single parser.
                if (parser == null) {
                    synchronized (u.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser();
                            zzd = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                // Constant 1: there is no initialization byte, so every instance reports
                // initialized.
                return (byte) 1;
            case 7:
                // Nothing is stored, so the argument has no effect.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
