/*
 * Room open-helper delegate for a database with three tables: credentials keyed by car id, an
 * auto-numbered unlock history, and feature state keyed by car id. Room's open helper calls
 * createAllTables on a new database, dropAllTables on a destructive migration, onPreMigrate before
 * migrations and onValidateSchema to compare the live schema with the expected one. The create,
 * drop and open hooks also notify the callbacks list held by the wrapped database instance. onOpen
 * also binds that instance to the opened SQLite handle.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.google.android.libraries.car.trusteddevice.storage.TrustedDeviceDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.room.util.DBUtil;

public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Wrapped database whose callback list and invalidation tracker the hooks use; onOpen also
     * stores the opened handle on it.
     */
    public final TrustedDeviceDatabase_Impl database;

    public DatabaseOpenDelegate(TrustedDeviceDatabase_Impl impl) {
        this.database = impl;
        // The delegate receives 4 as its schema version number.
        super(4);
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // IF NOT EXISTS lets this run without failing when some tables already exist; the last
        // statement creates Room's bookkeeping table.
        CollectionUtils2.executeAll(
                supportSQLiteDatabase,
                "CREATE TABLE IF NOT EXISTS `credentials` (`carId` TEXT NOT NULL, `token` BLOB NOT NULL, `handle` BLOB, PRIMARY KEY(`carId`))",
                "CREATE TABLE IF NOT EXISTS `unlock_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `carId` TEXT NOT NULL, `instant` INTEGER NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `feature_state` (`carId` TEXT NOT NULL, `state` BLOB NOT NULL, PRIMARY KEY(`carId`))",
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running creation again overwrites
        // the stored identity hash instead of adding a second row.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30dc8996668da1a2986a85e31975b6c4')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only the three data tables are dropped; room_master_table stays, and a later
        // createAllTables replaces its row.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `credentials`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `unlock_history`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `feature_state`");

        int i = TrustedDeviceDatabase_Impl.classInitMarker;
        List list = this.database.mCallbacks;
        // A null callback list means none were registered, so nothing is notified; the same check
        // is used in onCreate and onOpen.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        int i = TrustedDeviceDatabase_Impl.classInitMarker;
        List list = this.database.mCallbacks;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        RoomDatabase roomDatabase = this.database;
        int i = TrustedDeviceDatabase_Impl.classInitMarker;
        // The handle is set first so the tracker setup and the callbacks that follow run against
        // the database just opened.
        roomDatabase.mDatabase = supportSQLiteDatabase;

        this.database.internalInitInvalidationTracker(supportSQLiteDatabase);

        List list = this.database.mCallbacks;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase sQLiteDatabase) {
        // Removes FTS sync triggers before migration steps change the tables.
        DbUtil.dropFtsSyncTriggers(sQLiteDatabase);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each table is checked in turn: build the expected TableInfo, read the actual one, and
        // return a failure on the first mismatch, so later tables go unchecked. Column arguments
        // are name, type, not-null, primary-key position, default and creation source; position 1
        // marks the key column, 0 a non-key column.
        HashMap<String, TableInfo.Column> map = new HashMap<>(3);
        map.put("carId", new TableInfo.Column("carId", "TEXT", true, 1, null, 1));
        map.put("token", new TableInfo.Column("token", "BLOB", true, 0, null, 1));
        HashSet set = CommonUtils2.putAndCreateSet(map, "handle", new TableInfo.Column("handle", "BLOB", false, 0, null, 1), 0);
        HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
        TableInfo tableInfo = new TableInfo("credentials", map, set, hashSet);
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "credentials");

        if (!tableInfo.equals(read)) {
            // Example: if credentials lacked the handle column, the result is invalid with a
            // message giving the expected and found layouts; String.valueOf prints null when
            // nothing was read.
            return new RoomOpenHelper.ValidationResult(false, StringBuilderAppender.append("credentials(com.google.android.libraries.car.trusteddevice.storage.Credential).\n Expected:\n", tableInfo.toString(), "\n Found:\n", String.valueOf(read)));
        }

        HashMap<String, TableInfo.Column> map2 = new HashMap<>(3);
        map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        map2.put("carId", new TableInfo.Column("carId", "TEXT", true, 0, null, 1));
        HashSet set2 = CommonUtils2.putAndCreateSet(map2, "instant", new TableInfo.Column("instant", "INTEGER", true, 0, null, 1), 0);
        HashSet<TableInfo.ForeignKey> hashSet2 = new HashSet<>(0);
        TableInfo tableInfo2 = new TableInfo("unlock_history", map2, set2, hashSet2);
        TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "unlock_history");

        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, StringBuilderAppender.append("unlock_history(com.google.android.libraries.car.trusteddevice.storage.UnlockHistory).\n Expected:\n", tableInfo2.toString(), "\n Found:\n", String.valueOf(read2)));
        }

        HashMap<String, TableInfo.Column> map3 = new HashMap<>(2);
        map3.put("carId", new TableInfo.Column("carId", "TEXT", true, 1, null, 1));
        HashSet set3 = CommonUtils2.putAndCreateSet(map3, "state", new TableInfo.Column("state", "BLOB", true, 0, null, 1), 0);
        HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
        TableInfo tableInfo3 = new TableInfo("feature_state", map3, set3, hashSet3);
        TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "feature_state");

        // Reaching here means the first two tables matched, so a match here makes the whole schema
        // valid.
        if (tableInfo3.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, StringBuilderAppender.append("feature_state(com.google.android.libraries.car.trusteddevice.storage.FeatureState).\n Expected:\n", tableInfo3.toString(), "\n Found:\n", String.valueOf(read3)));
    }
}
