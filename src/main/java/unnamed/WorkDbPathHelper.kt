package unnamed

import androidx.work.Logger

internal object WorkDbPathHelper {

    /**
     * Tag for this object's logs, built through Logger's prefix helper.
     */
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    // Suffixes of the extra files SQLite keeps beside a database file
    private val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
