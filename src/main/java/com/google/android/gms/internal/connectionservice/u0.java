package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.FieldOrdinals;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.ErrorEventWrapper;
import unnamed.RawMessageInfo;

public final class u0 extends h0 implements MessageLiteOrBuilder {
    /**
     * Int field that no method in this class reads or writes.
     */
    private int zze;
    private zzhf zzh;
    private String zzf;
    /**
     * The constructor does not set this field, so it is null on a fresh or default instance until
     * something assigns it.
     */
    private s0 zzg;

    private static final u0 zzb;
    private static volatile Parser zzd;
    static {
        u0 defaultInstance = new u0();
        zzb = defaultInstance;
        h0.r(u0.class, zzb);
    }
    public u0() {
        zzh = zzhf.a;
        zzf = "";
    }
    public static u0 z(byte[] data) {
        // Parsing is delegated entirely to h0.n, and only its result is cast here.
        return (u0) h0.n(zzb, data);
    }
    public final String A() {
        return this.zzf;
    }

    // Generated-message dispatch: new instance, builder, schema, default instance, parser and initialization state.
    @Override
    public final Object w(int methodToInvoke, h0 argument) {
        int[] ordinals = FieldOrdinals.ordinals;
        if (methodToInvoke == 0) {
            // Index 0 would map to position -1 of the ordinal table, so it is rejected first with
            // NullPointerException.
            throw null;
        }
        switch (ordinals[methodToInvoke - 1]) {
            case 1:
                return new u0();
            case 2:
                return new ErrorEventWrapper(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{"", "", "", ""});
            case 4:
                return zzb;
            case 5: {
                Parser parser = zzd;
                // The second read under the lock stops a thread that waited from replacing a
                // parser another thread just stored.
                if (parser == null) {
                    synchronized (u0.class) {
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
                // Always reports initialized, because this type keeps no initialization byte.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final s0 y() {
        s0 record = this.zzg;
        // Callers get s0.z() in place of a null field.
        return record == null ? s0.z() : record;
    }
}
