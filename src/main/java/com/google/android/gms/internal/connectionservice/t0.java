package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.FieldOrdinals;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.StringPairBuilder;
import unnamed.RawMessageInfo;

public final class t0 extends h0 implements MessageLiteOrBuilder {
    /**
     * Int field that no method in this class reads or writes.
     */
    private int zzf;
    private String zze;
    private String zzg;

    private static final t0 zzb;
    private static volatile Parser zzd;
    static {
        t0 defaultInstance = new t0();
        zzb = defaultInstance;
        h0.r(t0.class, zzb);
    }
    public t0() {
        // Both strings are set to non-null literals, so a new instance never holds null here.
        zzg = "";
        zze = "";
    }

    // Generated-message dispatch: new instance, builder, schema, default instance, parser and initialization state.
    @Override
    public final Object w(int methodToInvoke, h0 argument) {
        int[] ordinals = FieldOrdinals.ordinals;
        if (methodToInvoke == 0) {
            // throw null raises NullPointerException for methodToInvoke 0, which the minus-one
            // index below could not handle.
            throw null;
        }
        switch (ordinals[methodToInvoke - 1]) {
            case 1:
                return new t0();
            case 2:
                return new StringPairBuilder(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{"", "", ""});
            case 4:
                return zzb;
            case 5: {
                // The volatile field is read once before locking and again under the class lock,
                // so at most one parser is stored.
                Parser parser = zzd;
                if (parser == null) {
                    synchronized (t0.class) {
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
                // Constant 1: this type keeps no initialization byte, so every instance reports
                // initialized.
                return (byte) 1;
            case 7:
                // There is no state to record, so the argument is ignored.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
