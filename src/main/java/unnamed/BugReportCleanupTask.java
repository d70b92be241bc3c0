/*
 * Deletes stored bug and crash report files from the Instabug directory, then clears the
 * first-run-after-encryptor-update flag. When no application context is available, it does nothing
 * and the flag is left unchanged.
 */
package unnamed;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.util.FileUtils;

import java.io.File;

public final class BugReportCleanupTask implements Runnable {

    public final com.instabug.library.d instabugDelegate;

    public BugReportCleanupTask(com.instabug.library.d instabugDelegate) {
        this.instabugDelegate = instabugDelegate;
    }

    @Override
    public final void run() {
        // This only checks for null: a null delegate throws here.
        this.instabugDelegate.getClass();
        if (Instabug.getApplicationContext() == null) {
            return;
        }
        for (File file : com.instabug.library.util.DiskUtils.listFilesInDirectory(DiskUtils.getInstabugDirectory(Instabug.getApplicationContext()))) {
            String path = file.getPath();
            // Only files the library classes as bug or crash report data are removed; other files
            // in the directory stay.
            if (FileUtils.isFileRelatedToBugOrCrashReport(path)) {
                file.delete();
            }
        }
        // The flag is cleared after the loop whether or not each delete succeeded, since delete()
        // results are ignored.
        InstabugCore.setFirstRunAfterEncryptorUpdate(false);
    }
}
