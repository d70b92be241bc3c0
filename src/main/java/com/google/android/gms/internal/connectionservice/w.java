package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ProtoOrdinals;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.StatusMessageBuilder;
import unnamed.RawMessageInfo;

public final class w extends h0 implements MessageLiteOrBuilder {
    /**
     * Stays 0 until E runs, and E only ever writes 2.
     */
    private int zze;
    private zzhf zzg;
    /**
     * Raw kind code kept as an int so any value can be held; A turns codes without a constant into
     * UNRECOGNIZED.
     */
    private int zzf;

    private static final w zzb;
    private static volatile Parser zzd;
    static {
        w defaultInstance = new w();
        zzb = defaultInstance;
        h0.r(w.class, zzb);
    }
    public w() {
        zzg = zzhf.a;
    }
    public static w B() {
        return zzb;
    }
    public static w C(byte[] data) {
        // Parsing is delegated to h0.n against the default instance, and only its result is cast
        // here.
        return (w) h0.n(zzb, data);
    }
    public static void E(w message) {
        message.zze = 2;
    }
    public static void F(w message, zzgg value) {
        // Stores the constant's zza() number; a null value throws NullPointerException at this
        // call.
        message.zzf = value.zza();
    }
    public static void G(w message, zzhf value) {
        message.zzg = value;
    }
    public static StatusMessageBuilder z() {
        return (StatusMessageBuilder) zzb.j();
    }
    public final zzgg A() {
        zzgg result;
        // Codes 0 through 8 each map to one constant. For example, 5 gives ACK and 8 gives
        // UNLOCK_REQUEST, while 9 or -1 reach the default branch.
        switch (this.zzf) {
            case 0:
                result = zzgg.MESSAGE_TYPE_UNKNOWN;
                break;
            case 1:
                result = zzgg.START_ENROLLMENT;
                break;
            case 2:
                result = zzgg.ESCROW_TOKEN;
                break;
            case 3:
                result = zzgg.HANDLE;
                break;
            case 4:
                result = zzgg.UNLOCK_CREDENTIALS;
                break;
            case 5:
                result = zzgg.ACK;
                break;
            case 6:
                result = zzgg.ERROR;
                break;
            case 7:
                result = zzgg.STATE_SYNC;
                break;
            case 8:
                result = zzgg.UNLOCK_REQUEST;
                break;
            default:
                result = null;
                break;
        }
        // Any code left unmatched becomes UNRECOGNIZED, so A never returns null.
        if (result == null) {
            result = zzgg.UNRECOGNIZED;
        }
        return result;
    }
    public final zzhf D() {
        return this.zzg;
    }

    // Generated-message dispatch: new instance, builder, schema, default instance, parser and initialization state.
    @Override
    public final Object w(int methodToInvoke, h0 argument) {
        int[] ordinals = ProtoOrdinals.ordinals;
        if (methodToInvoke == 0) {
            // Rejects 0 because the switch indexes the ordinal table at methodToInvoke minus one.
            throw null;
        }
        switch (ordinals[methodToInvoke - 1]) {
            case 1:
                return new w();
            case 2:
                return new StatusMessageBuilder(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{"", "", ""});
            case 4:
                return zzb;
            case 5: {
                Parser parser = zzd;
                // The volatile field is checked before and after taking the lock, so only one
                // parser is created.
                if (parser == null) {
                    synchronized (w.class) {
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
                // Constant 1: this type keeps no initialization byte.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns 0 until E has run, and 2 after it.
     */
    public final int y() {
        return this.zze;
    }
}
