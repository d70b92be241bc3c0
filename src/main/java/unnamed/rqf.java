/*
 * Exposes one measurement flag created with the literal false; zza reads it and auto-unboxes the
 * Boolean.
 */
package unnamed;

public final class rqf implements tqf {
    public static final cse a = new zse(fre.a("com.google.android.gms.measurement")).e().d().a("measurement.collection.service.update_with_analytics_fix", false);

    @Override
    public final boolean zza() {
        return (Boolean) a.a();
    }
}
