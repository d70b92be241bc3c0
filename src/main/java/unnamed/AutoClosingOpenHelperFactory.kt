package unnamed

import androidx.room.AutoClosingRoomOpenHelper

/**
 * An open helper factory that wraps the helpers created by [delegate] in an
 * [AutoClosingRoomOpenHelper] driven by [autoCloser].
 */
class AutoClosingOpenHelperFactory(
    private val delegate: SupportSQLiteOpenHelper.Factory,
    private val autoCloser: AutoCloser,
) : SupportSQLiteOpenHelper.Factory {
    /**
     * Every helper wraps a fresh delegate helper, and all of them share the same autoCloser.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): AutoClosingRoomOpenHelper {
        return AutoClosingRoomOpenHelper(delegate.create(configuration), autoCloser)
    }
}
