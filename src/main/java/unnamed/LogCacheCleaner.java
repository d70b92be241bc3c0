package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.util.FileUtils;
import com.instabug.library.util.memory.MemoryUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

public final class LogCacheCleaner {
    public WeakReference<Context> contextRef;

    public File latestLogFile;

    public File logDirectory;

    /**
     * Trims the log directory once it reaches the configured size limit, then returns the most
     * recently modified log file if it was modified today, otherwise a file from
     * {@link LogFileHelper#createLogFile(File)}. Returns null for a null directory.
     *
     * @param logDirectory directory holding the log files
     * @return logFile
     */
    public static File findLatestLogFile(File logDirectory) {

        // Trimming runs before the listing below, so the newest file is picked only from what
        // survives the trim.
        if (logDirectory != null) {
            LoggingConfig config = LoggingSettings.getInstance().config;
            //noinspection ConstantConditions
            long maxSizeLimitForStoredLogs =
                    config == null ? 20000L : config.maxStorageSize;
            // A null config falls back to a limit of 20000. The trim runs once the size reaches
            // the limit, not only when it goes past it.
            if (FileUtils.getSize(logDirectory) >= maxSizeLimitForStoredLogs) {
                LogFileHelper.trimDirectory(logDirectory);
            }
        }

        if (logDirectory != null) {
            // get log only of Today
            File[] files = logDirectory.listFiles();
            // listFiles gives null when the path cannot be listed. Both null and an empty
            // directory fall through to creating a new file.
            if (files != null && files.length != 0) {
                List<File> filesList = CollectionsKt__CollectionsKt.mutableListOf(Arrays.copyOf(files, files.length));
                // Ascending order puts the most recently modified file at the last index.
                FileUtils.sortByLastModifiedAsc(filesList);
                File firstLog = filesList.get(CollectionsKt__CollectionsKt.getLastIndex(filesList));
                // A file whose derived date is not today is never reused, so the first call after
                // midnight gets a new file.
                if (firstLog != null && DateUtils.isToday(LogFileHelper.getFileDate(firstLog))) {
                    return filesList.get(CollectionsKt__CollectionsKt.getLastIndex(filesList));
                }
            }

            return LogFileHelper.createLogFile(logDirectory);
        }
        return null;
    }

    /**
     * Does nothing without a live context, under low memory, without config, or when config.level
     * is 0. An IOException is swallowed, which can leave logDirectory set while latestLogFile
     * keeps its old value.
     */
    public final void prepareLogDirectory() {
        try {
            Context context = this.contextRef == null ? null : this.contextRef.get();
            if (context == null) {
                return;
            }
            LoggingConfig config = LoggingSettings.getInstance().config;
            if (!MemoryUtils.isLowMemory(context)
                    && config != null
                    && config.level != 0) {
                logDirectory = DiskUtils.getInsatbugLogDirectory(
                        "logs/", context);
                // get latest saved log file
                latestLogFile = findLatestLogFile(logDirectory);
            }

        } catch (IOException ignored) {
        }
    }
}
