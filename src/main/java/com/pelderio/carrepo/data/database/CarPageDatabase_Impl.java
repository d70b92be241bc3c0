/*
 * Room-backed database holding a single Car table keyed by vin. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, validates, drops and opens the schema at version 3, then
 * hands it to the configured SQLite open helper factory. onOpen stores the opened database and
 * starts the invalidation tracker, which watches only the Car table. carDao lazily builds one
 * CarDaoImpl bound to this database, and clearAllTables empties Car inside a transaction. The
 * create, open and destructive-drop hooks also forward to the registered callbacks after their own
 * work.
 */
package com.pelderio.carrepo.data.database;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import unnamed.CarDao;
import unnamed.CarDaoImpl;
import androidx.room.DatabaseConfiguration;
import unnamed.HashUtils2;
import androidx.room.util.DBUtil;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class CarPageDatabase_Impl extends CarPageDatabase {
    /**
     * Cached DAO; volatile so that a thread seeing it non-null outside the lock also sees a fully
     * constructed CarDaoImpl.
     */
    public volatile CarDaoImpl carDaoInstance;

    public static final int DEFAULT_INDEX;

    @Override
    public final CarDao carDao() {
        // Fast path without locking once the DAO has been built.
        if (this.carDaoInstance != null) {
            return this.carDaoInstance;
        }
        CarDaoImpl carDao;
        synchronized (this) {
            // Checked again under the lock so two threads that both passed the first check still
            // create only one CarDaoImpl.
            if (this.carDaoInstance == null) {
                this.carDaoInstance = new CarDaoImpl(this);
            }
            carDao = this.carDaoInstance;
        }
        return carDao;
    }

    @Override
    public final void clearAllTables() {
        // Fails fast when called on the main thread, since the delete, checkpoint and vacuum below
        // block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase writableDb = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the delete back.
            super.beginTransaction();
            writableDb.execSQL("DELETE FROM `Car`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            if (!HashUtils2.runQuery(writableDb, "PRAGMA wal_checkpoint(FULL)")) {
                writableDb.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps stay empty and only Car is
        // tracked.
        final HashMap<String, String> shadowDb = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> existingTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowDb, existingTables, "Car");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration databaseConfiguration) {
        // Schema version 3; Room compares the identity hash passed after the delegate with the one
        // createAllTables writes into room_master_table when the database is opened.
        final RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // vin is the primary key and the only NOT NULL column; every other column is
                // nullable TEXT.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Car` (`vin` TEXT NOT NULL, `brand` TEXT, `modelLabel` TEXT, `version` TEXT, `registrationNumber` TEXT, `imageUrl` TEXT, `vehicleVisualUrl` TEXT, PRIMARY KEY(`vin`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row id is fixed, so INSERT OR REPLACE overwrites the stored hash on a rerun
                // instead of adding a second row.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9f2a04686fab6671177cceb029151af')");
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Only Car is dropped here, not room_master_table; callbacks then learn of the
                // destructive migration.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Car`");
                final int DEFAULT_INDEX = CarPageDatabase_Impl.DEFAULT_INDEX;
                final List<? extends Callback> callbacks = CarPageDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int size = callbacks.size(), i = 0; i < size; ++i) {
                        CarPageDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                final int DEFAULT_INDEX = CarPageDatabase_Impl.DEFAULT_INDEX;
                final List<? extends Callback> callbacks = CarPageDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int size = callbacks.size(), i = 0; i < size; ++i) {
                        CarPageDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase supportSQLiteDatabase) {
                final int DEFAULT_INDEX = CarPageDatabase_Impl.DEFAULT_INDEX;
                // mDatabase is set and the invalidation tracker initialised before callbacks run,
                // so a callback querying the database finds the tracker ready.
                CarPageDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                CarPageDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                final List<? extends Callback> callbacks = CarPageDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (int size = callbacks.size(), i = 0; i < size; ++i) {
                        CarPageDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes any FTS sync triggers before migrations run, although this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase supportSQLiteDatabase) {
                final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(7);
                // Arguments are name, SQL type, not-null flag, primary key position (1 for vin, 0
                // for non-key columns), default value and created-from marker.
                columns.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
                columns.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
                columns.put("modelLabel", new TableInfo.Column("modelLabel", "TEXT", false, 0, null, 1));
                columns.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
                columns.put("registrationNumber", new TableInfo.Column("registrationNumber", "TEXT", false, 0, null, 1));
                columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                columns.put("vehicleVisualUrl", new TableInfo.Column("vehicleVisualUrl", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
                final TableInfo tableInfo = new TableInfo("Car", columns, foreignKeys, indices);
                // Reads the actual Car layout from the opened database; any difference in columns,
                // foreign keys or indices fails validation, and the message prints both layouts.
                final TableInfo read = TableInfo.read(supportSQLiteDatabase, "Car");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, ("Car(com.pelderio.carrepo.data.entity.CarEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a9f2a04686fab6671177cceb029151af", "65663af13442504f975c5fc9ac685dba");
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so the spec map is ignored.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> hashMap = new HashMap<Class<?>, List<Class<?>>>();
        // CarDao needs no type converters, hence the empty list.
        hashMap.put(CarDao.class, Collections.emptyList());
        return hashMap;
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
