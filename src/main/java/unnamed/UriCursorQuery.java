/*
 * Contract for querying a URI and returning the resulting Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorQuery {
   Cursor query(Uri uri);
}
