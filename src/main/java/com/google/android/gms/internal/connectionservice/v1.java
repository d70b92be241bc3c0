package com.google.android.gms.internal.connectionservice;

import unnamed.ConnectionServiceClient;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import unnamed.EnumOrdinals2;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.RawMessageInfo;

public final class v1 extends h0 implements MessageLiteOrBuilder {
    private zzhf zze;
    private zzhf zzf;
    private zzhf zzg;

    private static final v1 zzb;
    private static volatile Parser zzd;
    static {
        v1 defaultInstance = new v1();
        zzb = defaultInstance;
        h0.r(v1.class, zzb);
    }
    public v1() {
        // All three fields start with the same zzhf.a reference.
        zzhf empty = zzhf.a;
        zze = empty;
        zzf = empty;
        zzg = empty;
    }
    public static v1 y(byte[] content) {
        // The length is taken from content.length, so the whole array is parsed; null content
        // throws NullPointerException at that read.
        h0 parsedMessage = x(zzb, content, content.length, ExtensionRegistryLite.emptyRegistry);
        // v receives the parsed message before the cast, and its return value is unused.
        v(parsedMessage);
        return (v1) parsedMessage;
    }
    /**
     * Accessor letters don't follow field order: z reads zze, A reads zzf and B reads zzg.
     */
    public final zzhf A() {
        return this.zzf;
    }
    public final zzhf B() {
        return this.zzg;
    }
    public final zzhf z() {
        return this.zze;
    }

    // Generated-message dispatch: new instance, builder, schema, default instance, parser and initialization state.
    @Override
    public final Object w(int methodToInvoke, h0 argument) {
        int[] ordinals = EnumOrdinals2.ordinals;
        if (methodToInvoke == 0) {
            // Index 0 cannot be shifted into the ordinal table, so it is rejected with
            // NullPointerException.
            throw null;
        }
        switch (ordinals[methodToInvoke - 1]) {
            case 1:
                return new v1();
            case 2:
                return new ConnectionServiceClient(zzb);
            case 3:
                return new RawMessageInfo(zzb, "", new Object[]{"", "", ""});
            case 4:
                return zzb;
            case 5: {
                Parser parser = zzd;
                // Reading the volatile field twice, before and after the lock, keeps parser
                // creation to one thread.
                if (parser == null) {
                    synchronized (v1.class) {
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
                // Constant 1, because no initialization byte is kept here.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
