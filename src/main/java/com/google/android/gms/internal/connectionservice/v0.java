package com.google.android.gms.internal.connectionservice;

import unnamed.ConnectionServiceClient;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.FieldOrdinals;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.RawMessageInfo;

public final class v0 extends h0 implements MessageLiteOrBuilder {
    private String zze;

    private static final v0 zzb;
    private static volatile Parser zzd;
    static {
        v0 nameMessage = new v0();
        zzb = nameMessage;
        // Registers the same object stored in zzb, so the registered instance and the static
        // default are one object.
        h0.r(v0.class, nameMessage);
    }
    public v0() {
        // Starts as a non-null literal, so a new instance never holds a null string.
        zze = "";
    }

    // Generated-message dispatch: new instance, builder, schema, default instance, parser and initialization state.
    @Override
    public final Object w(int methodToInvoke, h0 argument) {
        int[] ordinals = FieldOrdinals.ordinals;
        if (methodToInvoke == 0) {
            // Rejects 0 before the minus-one index below, by throwing NullPointerException.
            throw null;
        }
        switch (ordinals[methodToInvoke - 1]) {
            case 1:
                return new v0();
            case 2:
                // The builder type is ConnectionServiceClient, created from the default instance;
                // v1 uses the same builder type.
                return new ConnectionServiceClient(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{""});
            case 4:
                return zzb;
            case 5: {
                Parser parser = zzd;
                // Double-checked locking on the volatile field creates one shared parser for all
                // threads.
                if (parser == null) {
                    synchronized (v0.class) {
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
                // Constant 1: this type has no initialization byte.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
