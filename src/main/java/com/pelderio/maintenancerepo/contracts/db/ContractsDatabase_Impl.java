/*
 * Room database implementation with a single table, contracts. createOpenHelper supplies a
 * delegate that creates the table and the room_master_table identity row, drops the table and
 * notifies callbacks on destructive migration, and checks on open that the stored columns match
 * the expected ones. clearAllTables deletes every row inside a transaction. contractDao creates
 * one ContractDao per database instance, lazily and under a lock.
 */
package com.pelderio.maintenancerepo.contracts.db;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ContractDao;
import androidx.room.util.DBUtil;
import unnamed.HashUtils2;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class ContractsDatabase_Impl extends ContractsDatabase {
    public static final int version = 0;
    /**
     * Declared volatile so that the unlocked first read in contractDao sees an instance that was
     * fully set inside the synchronized block.
     */
    public volatile ContractDao _contractDao;

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 13 given to Delegate is the schema version. The two strings after the delegate are
        // the identity hash and the legacy hash that RoomOpenHelper checks against the stored row.
        // The first of them must equal the value inserted in createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
            @Override // unnamed.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // id is the autoincrement primary key, and code and lastUpdateCacheInMilli are the
                // only NOT NULL columns. onValidateSchema must list the same columns with the same
                // types and flags.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contracts` (`vin` TEXT, `type` TEXT, `contractId` TEXT, `code` TEXT NOT NULL, `group` TEXT, `durationMonths` INTEGER, `startDate` TEXT, `endDate` TEXT, `status` TEXT, `statusLabel` TEXT, `description` TEXT, `imageUrl` TEXT, `marketingTeaser` TEXT, `conditions` TEXT, `groupLabel` TEXT, `lastUpdateCacheInMilli` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 combined with INSERT OR REPLACE keeps exactly one identity
                // row in the table.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f286295c4cbd3de19eed0a443ab8e59')");
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // After the table is dropped, each registered callback's onDestructiveMigration
                // runs in list order.
                db.execSQL("DROP TABLE IF EXISTS `contracts`");
                int i = ContractsDatabase_Impl.version;
                List<? extends RoomDatabase.Callback> list = ContractsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ContractsDatabase_Impl.this.mCallbacks.get(i2).onDestructiveMigration(db);
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase db) {
                int i = ContractsDatabase_Impl.version;
                List<? extends RoomDatabase.Callback> list = ContractsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ContractsDatabase_Impl.this.mCallbacks.get(i2).onCreate(db);
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase db) {
                int i = ContractsDatabase_Impl.version;
                // mDatabase is set and the invalidation tracker is initialised with this db before
                // any callback's onOpen runs.
                ContractsDatabase_Impl.this.mDatabase = db;
                ContractsDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = ContractsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ContractsDatabase_Impl.this.mCallbacks.get(i2).onOpen(db);
                    }
                }
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // unnamed.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity of 17 matches the seventeen columns. The third argument is notNull,
                // which is true only for code and lastUpdateCacheInMilli. The fourth is the
                // primary-key position, which is 1 only for id.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(17);
                hashMap.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap.put("contractId", new TableInfo.Column("contractId", "TEXT", false, 0, null, 1));
                hashMap.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                hashMap.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, 1));
                hashMap.put("durationMonths", new TableInfo.Column("durationMonths", "INTEGER", false, 0, null, 1));
                hashMap.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
                hashMap.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                hashMap.put("statusLabel", new TableInfo.Column("statusLabel", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                hashMap.put("marketingTeaser", new TableInfo.Column("marketingTeaser", "TEXT", false, 0, null, 1));
                hashMap.put("conditions", new TableInfo.Column("conditions", "TEXT", false, 0, null, 1));
                hashMap.put("groupLabel", new TableInfo.Column("groupLabel", "TEXT", false, 0, null, 1));
                hashMap.put("lastUpdateCacheInMilli", new TableInfo.Column("lastUpdateCacheInMilli", "INTEGER", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                // The expected table has no foreign keys and no indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo infoFromDatabase = new TableInfo("contracts", hashMap, hashSet, hashSet2);
                TableInfo existingTableInfo = TableInfo.read(db, "contracts");
                // Any difference in columns, types, nullability or key position fails validation.
                // The message shows both the expected and the found table info.
                if (!infoFromDatabase.equals(existingTableInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "contracts(com.pelderio.maintenancerepo.contracts.models.db.Contract).\n Expected:\n" + infoFromDatabase + "\n Found:\n" + existingTableInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0f286295c4cbd3de19eed0a443ab8e59", "dd622824fb17e422dc56970112ebb433");
        // Builds the SQLite helper configuration from the database's context and name, with the
        // RoomOpenHelper as its callback. The configured factory then creates the helper.
        SupportSQLiteOpenHelper.Configuration _sqCfg = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqCfg);
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // There are no shadow tables and no view-to-table links, so only the contracts table is
        // tracked.
        return new InvalidationTracker(this, hashMap, hashMap2, "contracts");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes all rows but keeps the table and its schema.
            db.execSQL("DELETE FROM `contracts`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            if (!HashUtils2.walCheckpointDone(db, "PRAGMA wal_checkpoint(FULL)")) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> map = new HashMap<>();
        // ContractDao is registered with an empty list, meaning it needs no type converters.
        map.put(ContractDao.class, Collections.emptyList());
        return map;
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The database declares no auto-migration specs, and getAutoMigrations below returns an
        // empty list.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.pelderio.maintenancerepo.contracts.db.ContractsDatabase
    public final ContractDao contractDao() {
        ContractDao contractDao;
        // Fast path that skips the lock once the DAO exists. The second null check inside the lock
        // stops two threads from each creating a DAO.
        if (this._contractDao != null) {
            return this._contractDao;
        }
        synchronized (this) {
            if (this._contractDao == null) {
                this._contractDao = new ContractDao(this);
            }
            contractDao = this._contractDao;
        }
        return contractDao;
    }
}
