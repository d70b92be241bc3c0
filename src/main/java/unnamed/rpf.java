/*
 * Exposes two boolean flags made by one builder on the measurement namespace. Both are created
 * once in the static block with the literal true; zzb reads the client flag and zzc the service
 * flag.
 */
package unnamed;

public final class rpf implements upf {
    public static final cse a;
    public static final cse b;

    static {
        zse builder = new zse(fre.a("com.google.android.gms.measurement")).e().d();
        a = builder.a("measurement.sfmc.client", true);
        b = builder.a("measurement.sfmc.service", true);
    }

    @Override
    public final boolean zzb() {
        return ((Boolean) a.a()).booleanValue();
    }

    @Override
    public final boolean zzc() {
        return ((Boolean) b.a()).booleanValue();
    }

    @Override
    public final void zza() {
    }
}
