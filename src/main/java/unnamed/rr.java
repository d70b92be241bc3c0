/*
 * Builds one static a_2 API named Auth.PROXY_API from an nqd client builder and a new key, once
 * when the class loads.
 */
package unnamed;

public final class rr {
    public static final com.google.android.gms.common.api.a_2<sr> a;

    static {
        com.google.android.gms.common.api.a_2.f apiKey = new com.google.android.gms.common.api.a_2.f<>();
        nqd clientBuilder = new nqd();
        a = new com.google.android.gms.common.api.a_2<>("Auth.PROXY_API", clientBuilder, apiKey);
    }
}
