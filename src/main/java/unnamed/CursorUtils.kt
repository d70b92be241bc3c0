/*
 * Exposes Cursor.setExtras to Java as a static helper.
 */
package unnamed

import android.database.Cursor
import android.os.Bundle

public object CursorUtils {
    @JvmStatic
    public fun setExtras(cursor: Cursor, extras: Bundle) {
        cursor.setExtras(extras)
    }
}
