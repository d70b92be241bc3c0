/*
 * Mutable holder for one Cursor; both constructors leave it null.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder2 {
    public Cursor cursor;

    public CursorHolder2() {
    }

    public CursorHolder2(int i) {
    }
}
