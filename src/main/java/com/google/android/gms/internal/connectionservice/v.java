package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ProtoOrdinals;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.RawMessageInfo;
import unnamed.ConnectionServiceStub4;

public final class v extends h0 implements MessageLiteOrBuilder {
    /**
     * Stays 0 until A writes it, and A only ever writes 1.
     */
    private int zze;

    private static final v zzb;
    private static volatile Parser zzd;

    static {
        zzb = new v();
        h0.r(v.class, zzb);
    }

    public static void A(v message) {
        // Assigns a fixed 1 regardless of the prior value, so calling it again changes nothing.
        message.zze = 1;
    }

    public static ConnectionServiceStub4 y() {
        return (ConnectionServiceStub4) zzb.j();
    }

    public static v z() {
        return zzb;
    }

    // Generated-message dispatch: new instance, builder, schema, default instance, parser and initialization state.
    @Override
    public final Object w(int methodToInvoke, h0 argument) {
        int[] ordinals = ProtoOrdinals.ordinals;
        if (methodToInvoke == 0) {
            // 0 is refused because the switch below reads the ordinal table at methodToInvoke
            // minus one.
            throw null;
        }
        switch (ordinals[methodToInvoke - 1]) {
            case 1:
                return new v();
            case 2:
                return new ConnectionServiceStub4(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{""});
            case 4:
                return zzb;
            case 5: {
                Parser parser = zzd;
                // The volatile field is read outside and again inside the lock, so at most one
                // parser is created.
                if (parser == null) {
                    synchronized (v.class) {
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
                // Constant 1, because no initialization byte exists here.
                return (byte) 1;
            case 7:
                // The argument is ignored since there is no state to set.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
