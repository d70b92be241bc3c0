package unnamed;

import android.database.Cursor;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Helpers shared by generated code: the checkpoint query the Room databases run after clearing
 * their tables, hash code steps and string building of toString methods, and error logging.
 */
public final class HashUtils2 {
    private HashUtils2() {
    }

    /**
     * Runs the query, closes its cursor and tells whether the database is still inside a
     * transaction (callers run VACUUM only when it is not).
     */
    public static boolean runQuery(SupportSQLiteDatabase db, String sql) {
        Cursor cursor = db.query(sql);
        cursor.close();
        return db.inTransaction();
    }

    public static boolean queryInTransaction(SupportSQLiteDatabase db, String sql) {
        return runQuery(db, sql);
    }

    public static boolean walCheckpointDone(SupportSQLiteDatabase db, String sql) {
        return runQuery(db, sql);
    }

    public static boolean queryAndIsInTransaction(SupportSQLiteDatabase db, String sql) {
        return runQuery(db, sql);
    }

    public static boolean queryAndCheckTransaction(SupportSQLiteDatabase db, String sql) {
        return runQuery(db, sql);
    }

    /** One step of a hash code: (hash + value's hash code) * multiplier; null counts as 0. */
    public static int d(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return d(value, hash, multiplier);
    }

    public static String j(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Logs the message followed by the error's message at the given android.util.Log priority. */
    public static void logError(Throwable error, StringBuilder message, int priority, String tag) {
        message.append(error.getMessage());
        Log.println(priority, tag, message.toString());
    }
}
