package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.RecordMessageBuilder;
import com.google.protobuf.Parser;
import unnamed.FieldOrdinals;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.RawMessageInfo;

public final class w0 extends h0 implements MessageLiteOrBuilder {
    /**
     * Presence mask: only C raises a bit (1), marking zzh as set; the other fields carry no bit.
     */
    private int zze;
    private String zzg;
    private z0 zzh;
    private String zzf;
    private long zzi;
    private zzhf zzj;
    private int zzk;

    private static final w0 zzb;
    private static volatile Parser zzd;

    static {
        zzb = new w0();
        h0.r(w0.class, zzb);
    }

    public w0() {
        zzf = "";
        zzg = "";
        // The string fields start as non-null literals, and zzj starts with the zzhf.a reference.
        this.zzj = zzhf.a;
    }

    public static void A(w0 requester, String value) {
        requester.zzf = value;
    }

    public static void B(w0 requester, String value) {
        // value.getClass() throws NullPointerException on a null string before the field changes.
        value.getClass();
        requester.zzg = value;
    }

    public static void C(w0 requester, z0 value) {
        // C is the only setter here that also raises a presence bit.
        requester.zzh = value;
        requester.zze |= 1;
    }

    public static void D(w0 requester, long value) {
        requester.zzi = value;
    }

    public static void E(w0 requester, zzhf value) {
        // The same getClass() null check guards the byte-string assignment.
        value.getClass();
        requester.zzj = value;
    }

    public static void F(w0 requester, int value) {
        requester.zzk = value;
    }

    public static RecordMessageBuilder y() {
        return (RecordMessageBuilder) zzb.j();
    }

    public static w0 z() {
        return zzb;
    }

    // Generated-message dispatch: new instance, builder, schema, default instance, parser and initialization state.
    @Override
    public final Object w(int methodToInvoke, h0 argument) {
        int[] ordinals = FieldOrdinals.ordinals;
        if (methodToInvoke == 0) {
            // Index 0 would fall before the ordinal table, so it is rejected with
            // NullPointerException.
            throw null;
        }
        switch (ordinals[methodToInvoke - 1]) {
            case 1:
                return new w0();
            case 2:
                return new RecordMessageBuilder(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return zzb;
            case 5: {
                Parser parser = zzd;
                // Double-checked locking on the volatile zzd means concurrent first calls share
                // one parser.
                if (parser == null) {
                    synchronized (w0.class) {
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
                // Constant 1, because this type keeps no initialization byte.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
