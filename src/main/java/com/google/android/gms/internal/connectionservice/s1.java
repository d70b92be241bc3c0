/*
 * Message type that holds two byte-string values, each marked by a presence bit in a shared
 * bitmask, plus a cached initialization byte. The static block builds one default instance and
 * registers it through h0.r. Static setters C and D write a value and raise its bit, and y reads
 * the first value. A, z and B return the default instance, a builder made from it, or an instance
 * built from a zzhf via h0.m. The dispatch method w creates new instances and builders, returns
 * the default, and lazily creates one shared parser.
 */
package com.google.android.gms.internal.connectionservice;

import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.EnumOrdinalMap;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.ConnectionServiceCallbacksStub;
import unnamed.RawMessageInfo;

public final class s1 extends h0 implements MessageLiteOrBuilder {
    private zzhf zzf;
    private zzhf zzg;
    /**
     * Presence bitmask: bit 1 marks zzf as set through C and bit 2 marks zzg as set through D.
     * Code here only ORs bits in and never clears them.
     */
    private int zze;
    private static final s1 zzb;
    /**
     * Cached initialization state. It starts at 2, dispatch case 6 returns it, and case 7
     * overwrites it with 0 or 1.
     */
    private byte zzh;
    /**
     * Volatile, so the double-checked locking in w publishes the lazily created parser to other
     * threads.
     */
    private static volatile Parser zzd;
    static {
        zzb = new s1();
        h0.r(s1.class, zzb);
    }
    public s1() {
        zzh = 2;
        // Both byte fields end up holding the same zzhf.a reference, because zzf copies zzg's
        // reference.
        zzg = zzhf.a;
        zzf = zzg;
    }
    public final zzhf y() {
        return this.zzf;
    }
    public static void C(s1 requester, zzhf value) {
        s1 bytesPair = requester;
        // The OR keeps any bit D already set; for example, calling D and then C leaves the mask at
        // 3.
        bytesPair.zze |= 1;
        bytesPair.zzf = value;
    }
    public static void D(s1 requester, zzhf value) {
        s1 bytesPair = requester;
        bytesPair.zze |= 2;
        bytesPair.zzg = value;
    }
    public static s1 A() {
        return zzb;
    }
    public static ConnectionServiceCallbacksStub z() {
        return (ConnectionServiceCallbacksStub) zzb.j();
    }
    public static s1 B(zzhf message) {
        // h0.m builds the result against the default instance, and its return value is cast back
        // to s1.
        return (s1) h0.m(zzb, message);
    }

    // Generated-message dispatch: new instance, builder, schema, default instance, parser and initialization state.
    @Override
    public final Object w(int methodToInvoke, h0 argument) {
        int[] ordinals = EnumOrdinalMap.ordinalMap;
        if (methodToInvoke == 0) {
            throw null;
        }
        // methodToInvoke is shifted down by one to index the ordinal table, so 0 is rejected above
        // by throw null, which raises NullPointerException.
        switch (ordinals[methodToInvoke - 1]) {
            case 1:
                return new s1();
            case 2:
                return new ConnectionServiceCallbacksStub(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{"", "", ""});
            case 4:
                return zzb;
            case 5: {
                Parser parser = zzd;
                // Double-checked locking reads the volatile once outside the lock and again
                // inside, so only the first thread to enter creates the parser.
                if (parser == null) {
                    synchronized (s1.class) {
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
                // A null argument records uninitialized (0), and any non-null argument records
                // initialized (1).
                zzh = argument == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
