/*
 * Two-field holder whose fields mean different things depending on the constructor used, and each
 * method works only with one of those pairings. acquireFileLock produces a channel and lock pair
 * that releaseLock frees. The Exception constructor pairs the error with a shared report storage
 * for reportMigrationFailure. The ViewGroup constructor pairs a root view with a new
 * ExpansionLayoutGroup for the registration methods, and the Resources and String pair has no
 * method here. A method called on a holder built for another role fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.instabug.library.diagnostics.nonfatals.NonFatals;
import com.instabug.library.internal.storage.cache.dbv2.migration.MigrationInterruptedException;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public final class FileLockHelper {
    public final Object resource;
    public final Object lockOrHelper;

    /**
     * Takes an exclusive lock on generatefid.lock in the app files directory. FileChannel.lock
     * blocks until the lock is free, so processes sharing the file take turns. On any failure it
     * closes a channel that was opened and returns null. A non-null result must later be passed to
     * releaseLock.
     */
    public static FileLockHelper acquireFileLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            // OverlappingFileLockException means this JVM already holds the lock, so a second call
            // in the same process returns null instead of waiting.
            fileLock = fileChannel.lock();
        } catch (IOException | Error | OverlappingFileLockException e) {
        }
        if (fileLock == null) {
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException e) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                }
            }
            return null;
        }
        return new FileLockHelper(fileChannel, fileLock);
    }

    /**
     * Clears the stored reports first, then logs the held exception and reports its message as a
     * non-fatal.
     */
    public final void reportMigrationFailure() {
        ((ReportStorage) this.lockOrHelper).clear();
        InstabugSDKLogger.e("IBG-BR", "Failed to migrate bugs to encrypted DB, dropping them.", (Exception)this.resource);
        NonFatals.reportNonFatal(new MigrationInterruptedException(((Exception)this.resource).getMessage()), "Failed to migrate bugs to encrypted DB, dropping them.");
    }

    public FileLockHelper(Object lock, Object secondLock) {
        this.resource = lock;
        this.lockOrHelper = secondLock;
    }

    /**
     * Searches the view tree depth first. An ExpansionLayout is registered and its own children
     * are not searched, while any other ViewGroup is searched child by child. A listener already
     * present on a layout is not added a second time.
     */
    public final void registerExpansionLayouts(View view) {
        if (view instanceof ExpansionLayout) {
            ExpansionLayoutGroup group = (ExpansionLayoutGroup) this.lockOrHelper;
            ExpansionLayout expansionLayout = (ExpansionLayout) view;
            group.layouts.add(expansionLayout);

            ExpansionLayout.d listener = group.listener;
            if (listener != null) {
                if (!expansionLayout.E.contains(listener)) {
                    expansionLayout.E.add(listener);
                }
            } else {
                expansionLayout.getClass();
            }
        } else if (view instanceof ViewGroup) {

            int i = 0;
            while (true) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (i < viewGroup.getChildCount()) {
                    registerExpansionLayouts(viewGroup.getChildAt(i));
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Valid only on a holder built from a ViewGroup.
     */
    public final void registerAllExpansionLayouts() {
        registerExpansionLayouts((ViewGroup) this.resource);
    }

    public FileLockHelper(Resources resources, String string) {
        this.resource = resources;
        this.lockOrHelper = string;
    }

    /**
     * Releases the lock before closing its channel and ignores IOException.
     */
    public final void releaseLock() {
        try {
            ((FileLock)this.lockOrHelper).release();
            ((FileChannel)this.resource).close();
        }
        catch (IOException e) {}
    }

    public FileLockHelper(Exception exception) {
        this.resource = exception;
        // Report storage is created once and shared by every later holder.
        if (CommonUtils3.reportStorage == null) {
            CommonUtils3.reportStorage = new DefaultReportStorage();
        }
        this.lockOrHelper = CommonUtils3.reportStorage;
    }

    public FileLockHelper(ViewGroup viewGroup) {
        this.lockOrHelper = new ExpansionLayoutGroup();
        this.resource = viewGroup;
    }
}
