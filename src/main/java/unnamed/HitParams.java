/*
 * Collects hit parameters in a map, seeded with appId under "&pa", and encodes them through
 * BaseMapValue.encode in toString.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

@VisibleForTesting
public final class HitParams {
    public final HashMap<String, String> params = new HashMap<>();

    public HitParams(String appId) {
        put("&pa", appId);
    }

    public final void put(String key, String value) {
        this.params.put(key, value);
    }

    @Override
    public final String toString() {
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            // A leading "&" is stripped, so "&pa" is emitted as "pa". If both "x" and "&x" are
            // present, the one the HashMap iterates last wins.
            if (((String) entry.getKey()).startsWith("&")) {
                hashMap.put(((String) entry.getKey()).substring(1), entry.getValue());
            } else {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return BaseMapValue.encode(1, hashMap);
    }
}
