package unnamed;

import android.content.SharedPreferences;

import androidx.work.Data;

import java.util.Map;

/**
 * Small builders shared by generated and library code: layout tag maps of the data binding
 * mappers, WorkManager input data, string concatenation and a preference write.
 */
public final class HashMapBuilder {
    private HashMapBuilder() {
    }

    /** Maps each of the two layout tags to its layout id. */
    public static void putPair(int firstLayoutId, Map<String, Integer> tagToLayoutId, String firstTag,
            int secondLayoutId, String secondTag) {
        tagToLayoutId.put(firstTag, firstLayoutId);
        tagToLayoutId.put(secondTag, secondLayoutId);
    }

    public static void putTwo(int firstLayoutId, Map<String, Integer> tagToLayoutId, String firstTag,
            int secondLayoutId, String secondTag) {
        putPair(firstLayoutId, tagToLayoutId, firstTag, secondLayoutId, secondTag);
    }

    /** Work input data holding the two strings under their keys. */
    public static Data.Builder createInputBuilder(String firstKey, String firstValue, String secondKey,
            String secondValue) {
        return new Data.Builder().putString(firstKey, firstValue).putString(secondKey, secondValue);
    }

    public static Data.Builder of(String firstKey, String firstValue, String secondKey, String secondValue) {
        return createInputBuilder(firstKey, firstValue, secondKey, secondValue);
    }

    public static String concat(Object... parts) {
        return StringBuilderUtils.concat(parts);
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
