package unnamed

import android.content.Context
import java.io.File

/**
 * Gives access to the app's directory for files that are excluded from automatic backup.
 */
public object NoBackupFiles {
    /**
     * Context.getNoBackupFilesDir exists only from API level 21.
     */
    public fun getNoBackupFilesDir(context: Context): File {
        return context.getNoBackupFilesDir()
    }
}
