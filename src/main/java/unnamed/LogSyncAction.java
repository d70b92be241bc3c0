/*
 * Starts a log upload when sync is on and the sync interval has passed. Each run first makes or
 * reuses one shared sync manager and records the current session and user ids on it. It then
 * returns early if any required input is missing. It makes or reuses one shared uploader, builds
 * timestamp and signature headers, lists the log files and hands a sync task to the manager's
 * one-second debouncer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.instabug.library.Instabug;
import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.service.synclogs.SyncLogKeyProvider;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TaskDebouncer;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class LogSyncAction implements Action {
    public final com.instabug.library.d instabugCore;

    public LogSyncAction(com.instabug.library.d instabugCore) {
        this.instabugCore = instabugCore;
    }

    @Override
    public final void run() {
        com.instabug.library.d instabugCore = this.instabugCore;
        // Lazily creates the shared sync manager.
        LogSyncManager syncLogsService;
        // The class lock keeps concurrent runs from creating two managers; a manager made here
        // gets a 1-second debouncer, the shared settings holder and a key provider.
        synchronized (LogSyncManager.class) {
            if (LogSyncManager.instance == null) {
                LogSyncManager newSyncLogsService = new LogSyncManager();
                newSyncLogsService.debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(1L));
                newSyncLogsService.settingsHolder = SyncSettingsHolder.getInstance();
                newSyncLogsService.keyProvider = new SyncLogKeyProvider();
                LogSyncManager.instance = newSyncLogsService;
            }
            syncLogsService = LogSyncManager.instance;
        }
        String sessionId = UserDataProvider.getSessionId();
        String userId = UserDataProvider.getUserId();
        // The ids are stored before any early return, so they are updated even on runs that upload
        // nothing.
        syncLogsService.sessionId = sessionId;
        syncLogsService.userId = userId;
        // Nothing is synced if instabugCore.n() or the app token is null.
        if (instabugCore.n() == null || SettingsManager.getInstance().getAppToken() == null) {
            return;
        }
        Context context = instabugCore.n();
        String appToken = SettingsManager.getInstance().getAppToken();
        try {
            // At least one of user-level or session-level sync must be enabled to go on.
            if (!syncLogsService.isUserSyncEnabled() && !syncLogsService.isSessionSyncEnabled()) {
                return;
            }
            SyncLogsConfig syncLogsSettings = syncLogsService.settingsHolder.settings;
            if (syncLogsSettings == null) {
                return;
            }
            long syncIntervalSeconds = syncLogsSettings.syncIntervalSeconds;
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences sharedPreferences = CoreServiceLocator.getInstabugSharedPreferences(context, "instabug");
            long lastSyncTimestamp = sharedPreferences == null ? 0L : sharedPreferences.getLong("logs_last_uploaded_at", 0L);
            // Skips the run unless more than the interval has passed since the stored upload time.
            // For example, with a 60-second interval, a stored 100000 ms and a current 150000 ms,
            // the gap of 50000 ms is at most 60000 ms, so it returns. A missing preference store
            // or key counts as 0, so that case always goes on for any realistic clock.
            if (currentTimeMillis - lastSyncTimestamp <= TimeUnit.SECONDS.toMillis(syncIntervalSeconds)) {
                return;
            }
            // These two objects are made on every run that gets this far, but they are used only
            // the first time the shared uploader is created.
            NetworkManager networkManager = new NetworkManager();
            UploadRequestFactory requestFactory = new UploadRequestFactory();
            LogUploader logUploader;
            synchronized (LogUploader.class) {
                if (LogUploader.instance == null) {
                    LogUploader newLogUploader = new LogUploader(networkManager, syncLogsService);
                    newLogUploader.requestFactory = requestFactory;
                    LogUploader.instance = newLogUploader;
                }
                logUploader = LogUploader.instance;
            }
            syncLogsService.uploader = logUploader;
            String userId2 = syncLogsService.userId;
            String sessionId2 = syncLogsService.sessionId;
            // Both header values stay empty strings when neither branch below matches.
            Pair<String, String> signatureHeaderPair = new Pair("", "");
            // User-level signing wins over session-level signing when both ids exist and both
            // modes are enabled.
            if (userId2 != null && syncLogsService.isUserSyncEnabled()) {
                String userId3 = syncLogsService.getTimestamp(userId2);
                signatureHeaderPair = new Pair(userId3, syncLogsService.getSignature(userId2));
            } else if (sessionId2 != null && syncLogsService.isSessionSyncEnabled()) {
                String sessionId3 = syncLogsService.getTimestamp(sessionId2);
                signatureHeaderPair = new Pair(sessionId3, syncLogsService.getSignature(sessionId2));
            }
            String timestamp = (String) signatureHeaderPair.first;
            String signature = (String) signatureHeaderPair.second;

            File logDirectory = DiskUtils.getInsatbugLogDirectory("logs/", context);
            // A missing log directory ends the run with nothing scheduled.
            if (logDirectory == null || !logDirectory.exists()) {
                return;
            }

            File[] logFiles = logDirectory.listFiles();
            if (logFiles == null || syncLogsService.uploader == null) {
                return;
            }

            LogSyncTask syncTask = new LogSyncTask(
                    syncLogsService,
                    logFiles,
                    signature,
                    timestamp,
                    appToken
            );
            // Scheduled through the debouncer instead of run directly, so calls close together
            // within one second are merged.
            syncLogsService.debouncer.debounce(syncTask);

        } catch (UnsatisfiedLinkError e) {
            // A failed native call is logged and the whole SDK is turned off; other exceptions are
            // not caught here.
            InstabugSDKLogger.e("IBG-Core", "Error while syncing logs", e);
            Instabug.disable();
        }
    }
}
