/*
 * Runs as a task that removes the row whose _id equals the request's id. It holds the
 * FeatureRequestsDbHelper class lock, so it cannot overlap other code that locks that same class.
 */
package unnamed;

import com.instabug.library.diagnostics.nonfatals.NonFatals;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

/**
 * Feature Requests deleter, deletes feature request from local db
 **/
public final class FeatureRequestDeleter implements Runnable {

    public final FeatureRequestSync.DeleteCallback request;

    public FeatureRequestDeleter(FeatureRequestSync.DeleteCallback request) {
        this.request = request;
    }

    @Override
    public final void run() {
        // The id is turned into a string because the delete selection takes string arguments.
        String[] whereArgs = {"" + request.featureRequest.getId()};

        synchronized (FeatureRequestsDbHelper.class) {
            SQLiteDatabaseWrapper db = DatabaseManager.getInstance().openDatabase();

            db.beginTransaction();
            try {
                db.delete("feature_requests_table", "_id=? ", whereArgs);
                db.setTransactionSuccessful();
            } catch (OutOfMemoryError | Exception e) {
                // Failures, including out of memory, are reported instead of thrown, and
                // setTransactionSuccessful is then skipped.
                NonFatals.reportNonFatal(e, "Error while deleting feature-request: " + e.getMessage());
            } finally {
                // Runs on every path, so the transaction is ended and the database closed even
                // after a failure.
                db.endTransaction();
                db.close();
            }
        }
    }
}
