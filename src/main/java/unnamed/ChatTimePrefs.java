/*
 * Reads and writes chat timing values in the shared preferences held by PrefsHolder2. When that
 * holder has no preferences, the write is skipped and the TTL read falls back to 60.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ChatTimePrefs {
    public static void setLastChatTime(long j) {
        SharedPreferences sharedPreferences = PrefsHolder2.get().sharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putLong("ibc_last_chat_time", j).apply();
        }
    }

    public static long getChatTtl() {
        SharedPreferences sharedPreferences = PrefsHolder2.get().sharedPreferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getLong("ibc_ttl", 60L);
        }
        return 60L;
    }
}
