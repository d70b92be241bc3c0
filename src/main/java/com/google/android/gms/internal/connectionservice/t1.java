package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.EnumOrdinalMap;
import com.google.protobuf.Parser;
import unnamed.TaggedBytesPairBuilder;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.RawMessageInfo;

public final class t1 extends h0 implements MessageLiteOrBuilder {
    private zzhf zzf;
    private zzhf zzg;
    /**
     * Presence mask with bit 1 for zzf and bit 2 for zzg. For example, a mask of 2 means only E
     * ran, so F is false and G is true.
     */
    private int zze;
    private static final t1 zzb;
    /**
     * Starts at 2, is replaced by 0 or 1 through dispatch case 7, and is returned by case 6.
     */
    private byte zzh;
    private static volatile Parser zzd;

    static {
        zzb = new t1();
        h0.r(t1.class, zzb);
    }
    public t1() {
        zzh = 2;
        zzg = zzhf.a;
        zzf = zzg;
    }
    public static TaggedBytesPairBuilder A() {
        return (TaggedBytesPairBuilder) zzb.j();
    }
    public static t1 B() {
        return zzb;
    }
    public final boolean F() {
        // When this is false, y still returns the constructor's initial reference.
        return (zze & 1) != 0;
    }
    public final boolean G() {
        return (zze & 2) != 0;
    }
    public final zzhf y() {
        return this.zzf;
    }
    public final zzhf z() {
        return this.zzg;
    }
    public static void D(t1 requester, zzhf value) {
        t1 taggedBytesPair = requester;
        // The |= keeps the bit that E may already have set.
        taggedBytesPair.zze |= 1;
        taggedBytesPair.zzf = value;
    }
    public static void E(t1 requester, zzhf value) {
        t1 taggedBytesPair = requester;
        taggedBytesPair.zze |= 2;
        taggedBytesPair.zzg = value;
    }
    public static t1 C(byte[] data) {
        // The length comes from data.length, so the whole array is parsed; a null array throws
        // NullPointerException at that read.
        h0 parsedMessage = x(zzb, data, data.length, ExtensionRegistryLite.emptyRegistry);
        // v receives the parsed message before the cast, and its return value is not used.
        v(parsedMessage);
        return (t1) parsedMessage;
    }

    // Generated-message dispatch: new instance, builder, schema, default instance, parser and initialization state.
    @Override
    public final Object w(int methodToInvoke, h0 argument) {
        int[] ordinals = EnumOrdinalMap.ordinalMap;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (ordinals[methodToInvoke - 1]) {
            case 1:
                return new t1();
            case 2:
                return new TaggedBytesPairBuilder(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{"", "", ""});
            case 4:
                return zzb;
            case 5: {
                Parser parser = zzd;
                // Double-checked locking on the volatile field means only one thread creates the
                // parser.
                if (parser == null) {
                    synchronized (t1.class) {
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
                return zzh;
            case 7:
                // A null argument stores 0 and any other argument stores 1.
                zzh = argument == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
