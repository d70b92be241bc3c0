/*
 * Keeps the stored sessions within a configured count and tracks how many were dropped.
 * enforceSessionStoreLimit reads an enabled flag and a limit from one preferences holder, asks the
 * session mapper to trim through its exception handler, and adds the trimmed count to a running
 * total in a second preferences holder. clearSyncedSessions deletes rows directly from the session
 * table. The current session is kept in a volatile field that is read under the instance lock.
 */
package unnamed;

import android.content.SharedPreferences;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;
import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.Executor;

public final class SessionStoreLimiter implements SessionStoreContract {
    public final PrefsHolder sessionStore;
    public final SessionRepository sessionLimitEnforcer;
    public final ExperimentsStorage sessionStoreConfig;
    public final ApmLogger configProvider;
    public final Executor syncExecutor;
    public final ExceptionHandler exceptionHandler;
    public Runnable clearCallback;

    public SessionStoreLimiter(PrefsHolder sessionStoreConfig, PrefsHolder sessionStore, SessionCursorMapper sessionLimitEnforcer, ExceptionHandler exceptionHandler, ApmLogger apmLogger) {
        this.sessionStoreConfig = sessionStoreConfig;
        this.sessionStore = sessionStore;
        this.sessionLimitEnforcer = sessionLimitEnforcer;
        this.exceptionHandler = exceptionHandler;
        this.configProvider = apmLogger;
        Executor executor;
        synchronized (DatabaseHolder.class) {
            executor = PoolProvider.getSyncExecutor();
        }
        this.syncExecutor = executor;
    }

    public volatile Session session = null;

    public final void clearSyncedSessions() {
        DatabaseManager databaseManager = DatabaseHolder.getDatabaseManager();
        // Without a database manager, nothing is deleted.
        if (databaseManager != null) {
            SQLiteDatabaseWrapper openDatabase = databaseManager.openDatabase();
            // Only rows whose sync_status equals 0 are removed.
            openDatabase.delete("apm_session_table", "sync_status = ?", new String[]{String.valueOf(0)});
            openDatabase.close();
        }
    }

    public final synchronized Session getCurrentSession() {
        return this.session;
    }

    public final void enforceSessionStoreLimit() {
        if (this.sessionStore != null && this.sessionStoreConfig != null) {
            PrefsHolder configHolder = (PrefsHolder) this.sessionStoreConfig;
            SharedPreferences sharedPreferences = configHolder.preferences;
            // The limit is applied only when this flag is set; missing preferences count as
            // disabled.
            if (sharedPreferences != null && sharedPreferences.getBoolean("SESSION_STORE_LIMIT_ENABLED", false)) {
                SharedPreferences limitPreferences = configHolder.preferences;
                // Without preferences, the limit falls back to 300.
                int i = limitPreferences != null ? limitPreferences.getInt("SESSION_STORE_LIMIT", 300) : 300;
                SessionCursorMapper sessionCursorMapper = (SessionCursorMapper) this.sessionLimitEnforcer;
                // The trim task's count comes back through the exception handler, with 0 passed as
                // its default; a count of 0 or less ends the method here.
                Integer num = (Integer) sessionCursorMapper.exceptionHandler.executeAndGet(new SessionTrimTask(i), 0);
                if (num.intValue() <= 0) {
                    return;
                }
                PrefsHolder prefsHolder = (PrefsHolder) this.sessionStore;
                SharedPreferences storePreferences = prefsHolder.preferences;
                int i3 = storePreferences == null ? 0 : storePreferences.getInt("DROPPED_SESSION_COUNT_STORE_LIMIT", 0);
                SharedPreferences.Editor editor = prefsHolder.editor;
                if (editor != null) {
                    // Example: a stored total of 5 and 12 trimmed sessions store 17. With no
                    // editor, the new total is not saved.
                    editor.putInt("DROPPED_SESSION_COUNT_STORE_LIMIT", i3 + num.intValue()).apply();
                }
            }
        }
    }
}
