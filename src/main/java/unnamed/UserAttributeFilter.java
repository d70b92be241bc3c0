/*
 * Returns a new map holding each user attribute whose key the attribute cache manager does not
 * report as type 1. A null input yields an empty map, and entries are only copied from the input,
 * never removed from it.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;
import com.instabug.library.util.filters.Filter;

import java.util.HashMap;
import java.util.Map;

public final class UserAttributeFilter implements Filter<HashMap<String, String>, HashMap<String, String>> {

    @Override
    public HashMap<String, String> apply(HashMap<String, String> userAttributes) {
        HashMap<String, String> filteredMap = new HashMap<>();
        if (userAttributes != null) {
            for (Map.Entry<String, String> entry : userAttributes.entrySet()) {
                if (UserAttributeCacheManager.getType(entry.getKey()) != 1)
                    filteredMap.put(entry.getKey(), entry.getValue());
            }
        }
        return filteredMap;
    }
}
