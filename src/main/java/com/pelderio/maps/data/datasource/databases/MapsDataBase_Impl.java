/*
 * Room's implementation of MapsDataBase, at schema version 3, over two tables: pinned_positions
 * and charging_spot_filter. createOpenHelper supplies a delegate that creates, drops and validates
 * those tables and passes lifecycle events to the registered callbacks. The two DAO getters each
 * create their instance lazily, once per database, under the database's own lock. clearAllTables,
 * the invalidation tracker and the schema checks must all name the same two tables.
 */
package com.pelderio.maps.data.datasource.databases;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.ChargingSpotFilterDao;
import unnamed.ChargingSpotFilterDaoImpl;
import unnamed.AutoMigrationStep;
import androidx.room.InvalidationTracker;
import unnamed.ZePassRepository;
import unnamed.PinnedPositionDao_Impl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import unnamed.HashUtils2;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;
import unnamed.LayoutInflaterUtils;
import androidx.room.DatabaseConfiguration;

public final class MapsDataBase_Impl extends MapsDataBase {
    public static final int outerIndex = 0;
    /**
     * The DAO fields are volatile so that the unlocked first check in each getter sees a fully
     * built instance published by another thread.
     */
    public volatile PinnedPositionDao_Impl pinnedPositionDaoInstance;
    public volatile ChargingSpotFilterDaoImpl chargingSpotFilterDaoInstance;

    @Override
    public ChargingSpotFilterDao chargingSpotFilterDao() {
        ChargingSpotFilterDaoImpl chargingSpotFilterDaoImpl;
        // Uses double-checked locking. The fast path skips the lock once the instance exists. The
        // second check inside the lock stops two racing threads from each building a DAO, and the
        // local variable returns the value read under the lock.
        if (this.chargingSpotFilterDaoInstance != null) {
            return this.chargingSpotFilterDaoInstance;
        }
        synchronized (this) {
            if (this.chargingSpotFilterDaoInstance == null) {
                this.chargingSpotFilterDaoInstance = new ChargingSpotFilterDaoImpl(this);
            }
            chargingSpotFilterDaoImpl = this.chargingSpotFilterDaoInstance;
        }
        return chargingSpotFilterDaoImpl;
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, since the deletes below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If either fails, setTransactionSuccessful is
            // skipped and endTransaction in the finally block rolls both back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `pinned_positions`");
            writableDatabase.execSQL("DELETE FROM `charging_spot_filter`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run only after endTransaction, because SQLite cannot
            // VACUUM inside a transaction. VACUUM runs only when this call returns false.
            if (!HashUtils2.queryAndIsInTransaction(writableDatabase, "PRAGMA wal_checkpoint(FULL)")) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Takes empty shadow-table and view maps, and tracks the two table names. Observers of
        // either table get notified when it changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "pinned_positions", "charging_spot_filter");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Passes 3 as the schema version. The first hash after the delegate must match the
        // identity_hash that createAllTables stores in room_master_table, so a schema change means
        // updating both.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override // unnamed.SchemaOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // IF NOT EXISTS makes a repeated create harmless. INSERT OR REPLACE on the fixed
                // id 42 keeps room_master_table at a single row.
                LayoutInflaterUtils.execStatements(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `pinned_positions` (`vin` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT, PRIMARY KEY(`vin`))", "CREATE TABLE IF NOT EXISTS `charging_spot_filter` (`personId` TEXT NOT NULL, `isAvailable` INTEGER, `isRFID` INTEGER, `isPNC` INTEGER, `plugFilter` TEXT, `powerFilter` TEXT, PRIMARY KEY(`personId`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a758142caf1329fb810722a0fdce104')");
            }

            @Override // unnamed.SchemaOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops both tables first, then tells each callback about the destructive
                // migration, in list order.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `pinned_positions`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `charging_spot_filter`");
                int i = MapsDataBase_Impl.outerIndex;
                List list = MapsDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        MapsDataBase_Impl.this.mCallbacks.get(i2).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // unnamed.SchemaOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                int i = MapsDataBase_Impl.outerIndex;
                List list = MapsDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        // Forwards creation to every registered callback. A null list skips the
                        // loop.
                        MapsDataBase_Impl.this.mCallbacks.get(i2).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // unnamed.SchemaOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // unnamed.SchemaOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // unnamed.SchemaOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                int i = MapsDataBase_Impl.outerIndex;
                // The order matters: mDatabase is set first, so the invalidation tracker can be
                // initialized against this database, and only then are callbacks notified.
                MapsDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                MapsDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = MapsDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        MapsDataBase_Impl.this.mCallbacks.get(i2).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // unnamed.SchemaOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(4);
                // Column arguments are name, type, notNull, primary key position, default and
                // origin. For example, vin is TEXT NOT NULL and is primary key column 1, while
                // address is nullable with position 0, meaning it is not part of the key.
                hashMap.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
                hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                hashMap.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                HashSet putAndCreateSet = new HashSet(0);
                HashSet<TableInfo.Index> hashSet = new HashSet<>(0);
                // The expected table has no foreign keys or indices. TableInfo.read loads the
                // schema that is on disk, and any difference fails validation with both
                // descriptions in the message.
                TableInfo pinnedPositionsInfo = new TableInfo("pinned_positions", hashMap, putAndCreateSet, hashSet);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "pinned_positions");
                if (!pinnedPositionsInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "pinned_positions(com.pelderio.maps.data.models.PinnedPositionEntity).\n Expected:\n" + pinnedPositionsInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("personId", new TableInfo.Column("personId", "TEXT", true, 1, null, 1));
                hashMap2.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", false, 0, null, 1));
                hashMap2.put("isRFID", new TableInfo.Column("isRFID", "INTEGER", false, 0, null, 1));
                hashMap2.put("isPNC", new TableInfo.Column("isPNC", "INTEGER", false, 0, null, 1));
                hashMap2.put("plugFilter", new TableInfo.Column("plugFilter", "TEXT", false, 0, null, 1));
                hashMap2.put("powerFilter", new TableInfo.Column("powerFilter", "TEXT", false, 0, null, 1));
                HashSet putAndCreateSet2 = new HashSet(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo chargingSpotFilterInfo = new TableInfo("charging_spot_filter", hashMap2, putAndCreateSet2, hashSet2);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "charging_spot_filter");
                // The second table is checked only after the first one passes. Every column except
                // personId is nullable.
                if (!chargingSpotFilterInfo.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "charging_spot_filter(com.pelderio.maps.data.models.ChargingSpotFilterEntity).\n Expected:\n" + chargingSpotFilterInfo + "\n Found:\n" + read2);
                }
                // Both tables matched, so the open proceeds with no error message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5a758142caf1329fb810722a0fdce104", "65c0ecaa2cf370ef77f19b31718d05e4");
        // The helper is named after config.name and takes the RoomOpenHelper as its callback. The
        // configured factory then builds the actual SQLite helper.
        SupportSQLiteOpenHelper.Configuration openHelperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(openHelperConfiguration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Declares a single automatic migration from version 2 to version 3. No spec class is
        // needed for it, which matches the empty set returned below.
        return Arrays.asList(new Migration[]{new AutoMigrationStep(2, 3)});
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Lists each DAO type with an empty list of required type converters.
        hashMap.put(ZePassRepository.class, Collections.emptyList());
        hashMap.put(ChargingSpotFilterDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.pelderio.maps.data.datasource.databases.MapsDataBase
    public ZePassRepository pinnedPositionDao() {
        PinnedPositionDao_Impl pinnedPositionDao_Impl;
        // Uses the same double-checked lazy creation as chargingSpotFilterDao, but locks on this
        // same object, so the two getters also wait on each other.
        if (this.pinnedPositionDaoInstance != null) {
            return this.pinnedPositionDaoInstance;
        }
        synchronized (this) {
            if (this.pinnedPositionDaoInstance == null) {
                this.pinnedPositionDaoInstance = new PinnedPositionDao_Impl(this);
            }
            pinnedPositionDao_Impl = this.pinnedPositionDaoInstance;
        }
        return pinnedPositionDao_Impl;
    }
}
