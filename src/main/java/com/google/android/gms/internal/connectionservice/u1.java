package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.EnumOrdinalMap;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.ValueMessageBuilder;
import unnamed.RawMessageInfo;

public final class u1 extends h0 implements MessageLiteOrBuilder {
    private zzhf zzf;
    /**
     * Initialization byte: 2 from the constructor, then 0 or 1 after dispatch case 7.
     */
    private byte zzh;
    /**
     * Starts at 65537, not 0, so y returns 65537 for an instance whose int was never set. Only bit
     * 2 of zze records an explicit set.
     */
    private int zzg;
    /**
     * Presence mask with bit 1 set by D for zzf and bit 2 set by E for zzg. For example, after
     * only E the mask is 2 and F returns false.
     */
    private int zze;

    private static final u1 zzb;
    private static volatile Parser zzd;

    static {
        zzb = new u1();
        h0.r(u1.class, zzb);
    }

    public u1() {
        zzh = 2;
        zzf = zzhf.a;
        zzg = 65537;
    }

    public static void D(u1 message, zzhf value) {
        u1 valueMessage = message;
        // The |= keeps any bit E already raised.
        valueMessage.zze |= 1;
        valueMessage.zzf = value;
    }

    public static void E(u1 message, int value) {
        u1 valueMessage = message;
        valueMessage.zze |= 2;
        valueMessage.zzg = value;
    }

    public static ValueMessageBuilder A() {
        return (ValueMessageBuilder) zzb.j();
    }

    public static u1 B() {
        return zzb;
    }

    public static u1 C() {
        // Returns the same object as B.
        return zzb;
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
                return new u1();
            case 2:
                return new ValueMessageBuilder(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{"", "", ""});
            case 4:
                return zzb;
            case 5: {
                Parser parser = zzd;
                // Double-checked locking on the volatile zzd ensures the parser is created once.
                if (parser == null) {
                    synchronized (u1.class) {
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
                // A null argument marks the instance uninitialized (0), and anything else marks it
                // initialized (1).
                zzh = argument == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean F() {
        // Only bit 1 is tested; no method in this class exposes bit 2.
        return (zze & 1) != 0;
    }

    public final int y() {
        return this.zzg;
    }

    public final zzhf z() {
        return this.zzf;
    }
}
