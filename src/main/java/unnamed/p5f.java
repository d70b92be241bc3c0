/*
 * Interface of operations keyed by one or two strings that exchange Bundles, maps and lists,
 * register a1e and h1e listeners, and return strings, an int or a long.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface p5f {
    void a(String first, String second, Bundle bundle);

    void b(String value);

    void c(String first, String second, Bundle bundle);

    void d(a1e listener);

    Map<String, Object> e(String first, String second, boolean flag);

    void f(h1e listener);

    List<Bundle> g(String first, String second);

    void i(Bundle bundle);

    String n();

    void o(long time, Bundle bundle, String first, String second);

    int zza(String value);

    long zza();

    void zzb(String value);

    String zzf();

    String zzg();

    String zzi();
}
