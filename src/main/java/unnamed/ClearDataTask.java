/*
 * Runnable that clears the Instabug database through DatabaseManager. It then deletes every row of
 * the bugs and fatal hangs tables, since a null where clause matches all rows.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;

public final class ClearDataTask implements Runnable {
    @Override
    public void run() {
        DatabaseManager.clearAll();
        IBGDbManager.getInstance().delete("bugs_table", null, null);
        IBGDbManager.getInstance().delete("fatal_hangs_table", null, null);
    }
}
