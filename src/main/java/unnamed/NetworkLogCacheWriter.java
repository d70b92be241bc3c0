/*
 * Stores an APM network log and its headers in the local database under a session, then trims the
 * stored logs. The trimming first keeps only the newest logs of that session up to a per-session
 * limit, and then applies an overall cache limit; both limits come from shared preferences. The
 * callback is told when a log is added and when logs are trimmed. The fields are typed Object, and
 * writeNetworkLog casts them to the types of the first constructor.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.model.common.Session;

import java.util.Iterator;
import java.util.Map;

public final class NetworkLogCacheWriter {
    public final Object logDatabase;
    public final Object headersHolder;
    public final Object prefsHolder;
    public final Object stateCallback;
    public final Object logger;

    public NetworkLogCacheWriter(NetworkLogDatabase networkLogDatabase, NetworkHeadersStore networkHeadersStore, PrefsHolder prefsHolder, StateCallback stateCallback) {
        // The logger is created only in this constructor.
        this.logger = ApmLoggerFactory.create();
        this.logDatabase = networkLogDatabase;
        this.headersHolder = networkHeadersStore;
        this.prefsHolder = prefsHolder;
        this.stateCallback = stateCallback;
    }

    public final void writeNetworkLog(APMNetworkLog aPMNetworkLog, Session session) {
        StateCallback stateCallback = (StateCallback) this.stateCallback;
        // Without a callback nothing is written at all.
        if (stateCallback != null) {
            NetworkLogDatabase networkLogDatabase = (NetworkLogDatabase) this.logDatabase;
            String sessionId = session.getId();
            DatabaseManager databaseManager = networkLogDatabase.databaseManager;
            long logId;
            // A missing database manager gives -1, which is handled the same way as a failed
            // insert.
            if (databaseManager != null) {
                SQLiteDatabaseWrapper database = databaseManager.openDatabase();
                ContentValues values = NetworkLogDatabase.toContentValues(aPMNetworkLog);
                values.put("session_id", sessionId);
                logId = database.insert("apm_network_log", null, values);
                database.close();
            } else {
                logId = -1L;
            }
            if (logId != -1L) {
                // Labels each header row with the method and URL, for example "[GET] /items".
                String request = "[" + aPMNetworkLog.getMethod() + "] " + aPMNetworkLog.getUrl();
                // Headers are found by the log's own id but stored against the new database row
                // id.
                Map<String, String> headers = ((NetworkHeadersStore) this.headersHolder).getHeaders(aPMNetworkLog.getId());
                if (headers != null) {
                    Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        networkLogDatabase.insertHeader(request, entry.getKey(), entry.getValue(), logId);
                    }
                }
            }
            ApmLogger apmLogger = (ApmLogger) this.logger;
            aPMNetworkLog.getUrl();
            apmLogger.applyLogLevel(4);
            // Only a positive row id counts as stored, so the trimming steps run only after a real
            // insert.
            if (logId > 0L) {
                stateCallback.onNetworkLogAdded(session.getId());
                String currentSessionId = session.getId();
                PrefsHolder prefsHolder = (PrefsHolder) this.prefsHolder;
                SharedPreferences preferences = prefsHolder.preferences;
                // Falls back to 500 logs per session when no preferences are available.
                long requestLimit = 500L;
                if (preferences != null) {
                    requestLimit = preferences.getLong("NETWORK_LOGS_REQUEST_LIMIT", 500L);
                }
                DatabaseManager trimManager = networkLogDatabase.databaseManager;
                int deleteLogsExcess;
                if (trimManager != null) {
                    // The session id fills both placeholders and the limit fills the third. For
                    // example, with a limit of 500 and 520 rows in the session, the 20 rows with
                    // the lowest log_id are deleted.
                    String[] args = {currentSessionId, currentSessionId, String.valueOf(requestLimit)};
                    SQLiteDatabaseWrapper database = trimManager.openDatabase();
                    // Keeps only the newest logs of the session, up to the request limit
                    deleteLogsExcess = database.delete("apm_network_log",
                            "session_id = ? AND log_id NOT IN (SELECT log_id FROM apm_network_log where session_id = ? ORDER BY log_id DESC LIMIT ?)",
                            args);
                    database.close();
                } else {
                    // -1 means no trimming was possible, so the trim callback is skipped.
                    deleteLogsExcess = -1;
                }
                // The callback is told only when at least one row was actually deleted.
                if (deleteLogsExcess > 0) {
                    stateCallback.onNetworkLogsTrimmed(deleteLogsExcess, session.getId());
                }
                SharedPreferences cachePreferences = prefsHolder.preferences;
                // Applies the overall cache limit after the per-session trim, falling back to 2500
                // when no preferences are available.
                networkLogDatabase.trimCache(cachePreferences != null ? cachePreferences.getLong("NETWORK_LOGS_CACHE_LIMIT", 2500L) : 2500L);
            }
        }
    }

    /**
     * Puts a different set of collaborators into the same Object fields, and leaves the logger set
     * to an int list adapter instead.
     */
    public NetworkLogCacheWriter(IntListSource intListSource, FloatListAdapter floatListAdapter, FloatListAdapter floatListAdapter2, FloatListAdapter floatListAdapter3, FloatListAdapter floatListAdapter4) {
        this.logDatabase = intListSource;
        this.headersHolder = floatListAdapter;
        this.prefsHolder = floatListAdapter2;
        this.stateCallback = floatListAdapter3;
        this.logger = floatListAdapter4;
    }
}
